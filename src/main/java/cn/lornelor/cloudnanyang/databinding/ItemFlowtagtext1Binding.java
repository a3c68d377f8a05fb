/*
 * Binds the item_flowtagtext1 layout, whose root is the only TextView, so tagTv and getRoot return
 * the same view. bind performs no ID lookup, only a null check and a cast.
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

public final class ItemFlowtagtext1Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tagTv;

  private ItemFlowtagtext1Binding(@NonNull TextView rootView, @NonNull TextView tagTv) {
    this.rootView = rootView;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowtagtext1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowtagtext1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view; the parent, if any, only shapes
    // layout params.
    View root = inflater.inflate(R.layout.item_flowtagtext1, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowtagtext1Binding bind(@NonNull View rootView) {
    // Checks for null at runtime even though the parameter is marked @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as tagTv; a root of another class throws ClassCastException.
    TextView tagTv = (TextView) rootView;

    return new ItemFlowtagtext1Binding((TextView) rootView, tagTv);
  }
}
