/*
 * Gives typed access to the views of R.layout.activity_origin_page_b under a RelativeLayout root.
 * The inflate overloads create the tree and delegate to bind. bind checks nine ids in field order
 * and reports the first one it cannot find, by resource name, in a NullPointerException. The
 * private constructor runs only when all nine are present, so every public field is non-null from
 * then on.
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

public final class ActivityOriginPageBBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backimg;

  @NonNull
  public final View bd;

  @NonNull
  public final View bd2;

  @NonNull
  public final RelativeLayout dingyue;

  @NonNull
  public final ImageView imgDisDingyue;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final RelativeLayout originFrag;

  @NonNull
  public final TextView tvDingyue;

  /**
   * Called only from bind after each of the nine views has been found; it just stores the
   * references.
   */
  private ActivityOriginPageBBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backimg,
      @NonNull View bd, @NonNull View bd2, @NonNull RelativeLayout dingyue,
      @NonNull ImageView imgDisDingyue, @NonNull ImageView imgSearch, @NonNull ImageView imgShare,
      @NonNull RelativeLayout originFrag, @NonNull TextView tvDingyue) {
    this.rootView = rootView;
    this.backimg = backimg;
    this.bd = bd;
    this.bd2 = bd2;
    this.dingyue = dingyue;
    this.imgDisDingyue = imgDisDingyue;
    this.imgSearch = imgSearch;
    this.imgShare = imgShare;
    this.originFrag = originFrag;
    this.tvDingyue = tvDingyue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached and without layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityOriginPageBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters for the root, while attaching stays
   * under attachToParent's control. A caller that sets attachToParent must also pass a non-null
   * parent, since addView is called on it.
   */
  @NonNull
  public static ActivityOriginPageBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_origin_page_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if img_search is missing, backimg through img_dis_dingyue are found, id is left
   * at R.id.img_search, and the exception names that id.
   */
  @NonNull
  public static ActivityOriginPageBBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource id.
    int id;
    missingId: {
      id = R.id.backimg;
      ImageView backimg = ViewBindings.findChildViewById(rootView, id);
      if (backimg == null) {
        break missingId;
      }

      id = R.id.bd;
      View bd = ViewBindings.findChildViewById(rootView, id);
      if (bd == null) {
        break missingId;
      }

      // The field bd2 is filled from the resource id bd_2, so a search for the field's own name
      // would not match it.
      id = R.id.bd_2;
      View bd2 = ViewBindings.findChildViewById(rootView, id);
      if (bd2 == null) {
        break missingId;
      }

      id = R.id.dingyue;
      RelativeLayout dingyue = ViewBindings.findChildViewById(rootView, id);
      if (dingyue == null) {
        break missingId;
      }

      id = R.id.img_dis_dingyue;
      ImageView imgDisDingyue = ViewBindings.findChildViewById(rootView, id);
      if (imgDisDingyue == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.origin_frag;
      RelativeLayout originFrag = ViewBindings.findChildViewById(rootView, id);
      if (originFrag == null) {
        break missingId;
      }

      id = R.id.tv_dingyue;
      TextView tvDingyue = ViewBindings.findChildViewById(rootView, id);
      if (tvDingyue == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root of any other type, before the constructor
      // runs.
      return new ActivityOriginPageBBinding((RelativeLayout) rootView, backimg, bd, bd2, dingyue,
          imgDisDingyue, imgSearch, imgShare, originFrag, tvDingyue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
