/*
 * Holds typed references to the views of the activity_origin_page_c layout, whose root is a
 * RelativeLayout. Either inflate overload builds the view tree and passes its root to bind, which
 * looks up all thirteen child IDs in a fixed order and only then calls the private constructor, so
 * every public field of a returned instance is non-null. If any of those IDs is absent, bind
 * throws before an instance exists, and callers never receive a partly filled binding.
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

public final class ActivityOriginPageCBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot, which returns it typed
   * as RelativeLayout rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backimg;

  /**
   * bd and bd2 are typed as plain View, so reaching any widget-specific method on them needs a
   * cast by the caller.
   */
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
  public final RelativeLayout rlBackimg;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlTitleButton;

  @NonNull
  public final TextView tvDingyue;

  private ActivityOriginPageCBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backimg,
      @NonNull View bd, @NonNull View bd2, @NonNull RelativeLayout dingyue,
      @NonNull ImageView imgDisDingyue, @NonNull ImageView imgSearch, @NonNull ImageView imgShare,
      @NonNull RelativeLayout originFrag, @NonNull RelativeLayout rlBackimg,
      @NonNull RelativeLayout rlSearch, @NonNull RelativeLayout rlShare,
      @NonNull RelativeLayout rlTitleButton, @NonNull TextView tvDingyue) {
    // Only stores references; every null check has already happened in bind, the sole caller of
    // this private constructor.
    this.rootView = rootView;
    this.backimg = backimg;
    this.bd = bd;
    this.bd2 = bd2;
    this.dingyue = dingyue;
    this.imgDisDingyue = imgDisDingyue;
    this.imgSearch = imgSearch;
    this.imgShare = imgShare;
    this.originFrag = originFrag;
    this.rlBackimg = rlBackimg;
    this.rlSearch = rlSearch;
    this.rlShare = rlShare;
    this.rlTitleButton = rlTitleButton;
    this.tvDingyue = tvDingyue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance on every call, the view a caller hands to setContentView or
    // adds to a container.
    return rootView;
  }

  @NonNull
  public static ActivityOriginPageCBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOriginPageCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root instead of
    // parent, which bind needs; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_origin_page_c, parent, false);
    // A true flag requires a non-null parent because addView is called on it directly; attaching
    // happens before bind, so a failing bind leaves the view already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOriginPageCBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // A break jumps past the return to the error path below; falling through to the return means
    // all thirteen lookups succeeded.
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

      id = R.id.rl_backimg;
      RelativeLayout rlBackimg = ViewBindings.findChildViewById(rootView, id);
      if (rlBackimg == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_title_button;
      RelativeLayout rlTitleButton = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleButton == null) {
        break missingId;
      }

      id = R.id.tv_dingyue;
      TextView tvDingyue = ViewBindings.findChildViewById(rootView, id);
      if (tvDingyue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here even after every lookup succeeded.
      return new ActivityOriginPageCBinding((RelativeLayout) rootView, backimg, bd, bd2, dingyue,
          imgDisDingyue, imgSearch, imgShare, originFrag, rlBackimg, rlSearch, rlShare,
          rlTitleButton, tvDingyue);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing
    // tv_dingyue appears in the message by its resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
