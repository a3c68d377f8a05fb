/*
 * Wraps the item_tagsmallrect layout, whose root view is itself a TextView, so no child lookup is
 * needed and both fields point at the same view object.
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

public final class ItemTagsmallrectBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, assigned in bind, so setting text here changes the root view itself.
   */
  @NonNull
  public final TextView tagtext;

  private ItemTagsmallrectBinding(@NonNull TextView rootView, @NonNull TextView tagtext) {
    this.rootView = rootView;
    this.tagtext = tagtext;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagsmallrectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagsmallrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tagsmallrect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagsmallrectBinding bind(@NonNull View rootView) {
    // The casts below would let a null root through, so this check rejects it with a
    // NullPointerException carrying the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a TextView.
    TextView tagtext = (TextView) rootView;

    return new ItemTagsmallrectBinding((TextView) rootView, tagtext);
  }
}
