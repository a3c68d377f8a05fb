/*
 * Binds the header_political_info layout, a lone RecyclerView root, to a typed object so callers
 * need no findViewById. inflate creates the view and delegates to bind, and the single public
 * field rlv aliases the root that getRoot returns.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.lornelor.cloudnanyang.R;

public final class HeaderPoliticalInfoBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rlv;

  private HeaderPoliticalInfoBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rlv) {
    this.rootView = rootView;
    this.rlv = rlv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPoliticalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPoliticalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_political_info, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPoliticalInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView. Apart from the null test above, this cast is the only check, and a
    // wrong view type throws ClassCastException.
    RecyclerView rlv = (RecyclerView) rootView;

    return new HeaderPoliticalInfoBinding((RecyclerView) rootView, rlv);
  }
}
