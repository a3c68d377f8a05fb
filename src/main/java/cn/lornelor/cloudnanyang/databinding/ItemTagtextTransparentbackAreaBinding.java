/*
 * Wraps the item_tagtext_transparentback_area layout, made of a single TextView root. bind needs
 * no child search: after a null check it casts the root and stores it as both rootView and
 * nametext. inflate only adds view creation and optional attaching in front of bind.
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

public final class ItemTagtextTransparentbackAreaBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView nametext;

  /**
   * Private, so instances come only from bind, which has already checked the root.
   */
  private ItemTagtextTransparentbackAreaBinding(@NonNull TextView rootView,
      @NonNull TextView nametext) {
    this.rootView = rootView;
    this.nametext = nametext;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagtextTransparentbackAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagtextTransparentbackAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tagtext_transparentback_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagtextTransparentbackAreaBinding bind(@NonNull View rootView) {
    // Needed because the casts below accept null and would build a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Because the root itself is used, no id is read and any TextView root is accepted.
    TextView nametext = (TextView) rootView;

    return new ItemTagtextTransparentbackAreaBinding((TextView) rootView, nametext);
  }
}
