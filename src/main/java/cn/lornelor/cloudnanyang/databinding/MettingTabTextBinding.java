/*
 * Wraps metting_tab_text, whose whole layout is a single TextView, so bind has no children to look
 * up. The root and the public text field end up as the same TextView object; inflate creates it
 * and delegates to bind.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lornelor.cloudnanyang.R;

public final class MettingTabTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private MettingTabTextBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MettingTabTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MettingTabTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.metting_tab_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MettingTabTextBinding bind(@NonNull View rootView) {
    // This null check is the only validation; a root that is not a TextView fails at the cast
    // below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text is the root itself, reached by a cast rather than found by id.
    TextView text = (TextView) rootView;

    return new MettingTabTextBinding((TextView) rootView, text);
  }
}
