/*
 * Binds the item_hl__left_img_right_text layout, whose top view is a LinearLayout, to fields for
 * its tab image, content LinearLayout and tab name text. inflate creates the view tree and hands
 * it to bind, which looks up the three children in a fixed order and either returns a fully
 * populated binding or throws naming the first missing id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ItemHlLeftImgRightTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTab;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final TextView tvTabName;

  private ItemHlLeftImgRightTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTab,
      @NonNull LinearLayout rlContent, @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.imgTab = imgTab;
    this.rlContent = rlContent;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHlLeftImgRightTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHlLeftImgRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the tree is added with addView afterwards, so
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_hl__left_img_right_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHlLeftImgRightTextBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and lands on the throw with id
    // still set to the lookup that failed, e.g. R.id.rl_content when only img_tab was found.
    missingId: {
      id = R.id.img_tab;
      ImageView imgTab = ViewBindings.findChildViewById(rootView, id);
      if (imgTab == null) {
        break missingId;
      }

      id = R.id.rl_content;
      LinearLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_tab_name;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      return new ItemHlLeftImgRightTextBinding((LinearLayout) rootView, imgTab, rlContent,
          tvTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
