/*
 * Binds the pop_publish_origin layout to typed fields: a LinearLayout root holding four
 * LinearLayout children and a RelativeLayout. Both inflate overloads funnel into bind. bind looks
 * up each child by ID in a fixed order and stops at the first one that is absent, reporting it.
 * Otherwise it builds the instance with every view present.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class PopPublishOriginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBl;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final RelativeLayout rlClose;

  private PopPublishOriginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBl,
      @NonNull LinearLayout llImg, @NonNull LinearLayout llLive, @NonNull LinearLayout llVideo,
      @NonNull RelativeLayout rlClose) {
    this.rootView = rootView;
    this.llBl = llBl;
    this.llImg = llImg;
    this.llLive = llLive;
    this.llVideo = llVideo;
    this.rlClose = rlClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and the caller must add it to a
   * container itself.
   */
  @NonNull
  public static PopPublishOriginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPublishOriginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater and attaching happens below with addView. This keeps
    // the result of inflate the new root rather than the parent.
    View root = inflater.inflate(R.layout.pop_publish_origin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPublishOriginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_bl;
      // findChildViewById searches below rootView, not rootView itself, and the assignment casts
      // the match. A view with this ID but another type therefore fails with ClassCastException
      // instead of reaching the null check.
      LinearLayout llBl = ViewBindings.findChildViewById(rootView, id);
      if (llBl == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayout llLive = ViewBindings.findChildViewById(rootView, id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose top view is not a LinearLayout fails here,
      // after all lookups succeed.
      return new PopPublishOriginBinding((LinearLayout) rootView, llBl, llImg, llLive, llVideo,
          rlClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
