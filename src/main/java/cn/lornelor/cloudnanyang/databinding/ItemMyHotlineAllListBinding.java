/*
 * Binds the item_my_hotline_all_list layout, whose root is a RelativeLayout, to five typed child
 * fields. inflate creates the view tree and passes its root to bind, which finds com, img,
 * rl_content, tv_time and tv_title by ID in that order and throws at the first one that is absent.
 * getRoot then returns the root view, while the public fields give direct access to each child.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

/**
 * 我的  热线
 */
public final class ItemMyHotlineAllListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView com;

  @NonNull
  public final RoundAngleImageView img;

  /**
   * Resolved by an ID lookup, whereas rootView is simply the view handed to bind.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow the field order; tvTime and tvTitle share a type, so swapping them would
   * still compile but bind each field to the wrong text view.
   */
  private ItemMyHotlineAllListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView com,
      @NonNull RoundAngleImageView img, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.com = com;
    this.img = img;
    this.rlContent = rlContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyHotlineAllListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyHotlineAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root, which bind later
    // requires to be a RelativeLayout.
    View root = inflater.inflate(R.layout.item_my_hotline_all_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyHotlineAllListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break jumps past the return with id set to the missing view's ID; for example, with no
    // tv_time, tv_title is never searched and the error names tv_time.
    missingId: {
      id = R.id.com;
      ImageView com = ViewBindings.findChildViewById(rootView, id);
      if (com == null) {
        break missingId;
      }

      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups; a root that is not a RelativeLayout
      // fails with ClassCastException.
      return new ItemMyHotlineAllListBinding((RelativeLayout) rootView, com, img, rlContent,
          tvTime, tvTitle);
    }
    // getResourceName turns the failing numeric ID into its full name for the message thrown
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
