/*
 * Binds the item_hotline_media layout, whose root is itself the single TextView, so no child
 * lookup is done. Both the root and tagtext end up as the same TextView object.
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

public final class ItemHotlineMediaBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tagtext;

  private ItemHotlineMediaBinding(@NonNull TextView rootView, @NonNull TextView tagtext) {
    this.rootView = rootView;
    this.tagtext = tagtext;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotlineMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotlineMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hotline_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root fails at once with a named exception. A root that is not a TextView fails the cast
   * with a ClassCastException.
   */
  @NonNull
  public static ItemHotlineMediaBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tagtext and rootView hold the same object, so setting text through either one changes the
    // view getRoot returns.
    TextView tagtext = (TextView) rootView;

    return new ItemHotlineMediaBinding((TextView) rootView, tagtext);
  }
}
