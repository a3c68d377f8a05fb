/*
 * Binds header_tj_live_layout and holds nine children found under a LinearLayout root. They are a
 * RelativeLayout cover_root, two ImageViews, two LinearLayouts, two TextViews, a MyYSListVideoView
 * and the RelativeLayout videofram. bind resolves them in a fixed order and aborts on the first
 * absent ID with a NullPointerException naming it, so no partly filled binding is ever returned.
 * inflate builds the tree from the layout, optionally attaches it, and then delegates to bind;
 * callers afterwards read the public final fields and getRoot.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.video.MyYSListVideoView;

public final class HeaderTjLiveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout coverRoot;

  @NonNull
  public final ImageView imgTop1;

  @NonNull
  public final ImageView imgTop1Live;

  @NonNull
  public final LinearLayout linTop1;

  @NonNull
  public final LinearLayout linTop1Live;

  @NonNull
  public final TextView tvTop1Live;

  @NonNull
  public final TextView tvTop1Title;

  /**
   * Typed as MyYSListVideoView, so the view under video_view must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyYSListVideoView videoView;

  @NonNull
  public final RelativeLayout videofram;

  private HeaderTjLiveLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout coverRoot, @NonNull ImageView imgTop1,
      @NonNull ImageView imgTop1Live, @NonNull LinearLayout linTop1,
      @NonNull LinearLayout linTop1Live, @NonNull TextView tvTop1Live,
      @NonNull TextView tvTop1Title, @NonNull MyYSListVideoView videoView,
      @NonNull RelativeLayout videofram) {
    this.rootView = rootView;
    this.coverRoot = coverRoot;
    this.imgTop1 = imgTop1;
    this.imgTop1Live = imgTop1Live;
    this.linTop1 = linTop1;
    this.linTop1Live = linTop1Live;
    this.tvTop1Live = tvTop1Live;
    this.tvTop1Title = tvTop1Title;
    this.videoView = videoView;
    this.videofram = videofram;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTjLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent, so nothing is attached and no parent
    // layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTjLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here because false is passed. Attaching
    // is handled separately just below.
    View root = inflater.inflate(R.layout.header_tj_live_layout, parent, false);
    if (attachToParent) {
      // Manual attachment after inflation. With a null parent this call throws, so true only works
      // with a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTjLiveLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Nine checks follow in field order. Each stores its ID and leaves the block on a null result.
    missingId: {
      RelativeLayout coverRoot = ViewBindings.findChildViewById(rootView, R.id.cover_root);
      if (coverRoot == null) {
        id = R.id.cover_root;
        break missingId;
      }
      ImageView imgTop1 = ViewBindings.findChildViewById(rootView, R.id.img_top1);
      if (imgTop1 == null) {
        id = R.id.img_top1;
        break missingId;
      }
      ImageView imgTop1Live = ViewBindings.findChildViewById(rootView, R.id.img_top1_live);
      if (imgTop1Live == null) {
        id = R.id.img_top1_live;
        break missingId;
      }
      // The resource ID is lin_top_1, with an underscore before the 1, unlike lin_top1_live; the
      // field name linTop1 does not show this difference.
      LinearLayout linTop1 = ViewBindings.findChildViewById(rootView, R.id.lin_top_1);
      if (linTop1 == null) {
        id = R.id.lin_top_1;
        break missingId;
      }
      LinearLayout linTop1Live = ViewBindings.findChildViewById(rootView, R.id.lin_top1_live);
      if (linTop1Live == null) {
        id = R.id.lin_top1_live;
        break missingId;
      }
      TextView tvTop1Live = ViewBindings.findChildViewById(rootView, R.id.tv_top1_live);
      if (tvTop1Live == null) {
        id = R.id.tv_top1_live;
        break missingId;
      }
      TextView tvTop1Title = ViewBindings.findChildViewById(rootView, R.id.tv_top1_title);
      if (tvTop1Title == null) {
        id = R.id.tv_top1_title;
        break missingId;
      }
      // findChildViewById is generic, so its result is cast to MyYSListVideoView on assignment.
      MyYSListVideoView videoView = ViewBindings.findChildViewById(rootView, R.id.video_view);
      if (videoView == null) {
        id = R.id.video_view;
        break missingId;
      }
      RelativeLayout videofram = ViewBindings.findChildViewById(rootView, R.id.videofram);
      if (videofram == null) {
        id = R.id.videofram;
        break missingId;
      }
      // The LinearLayout cast matches the field type. A layout whose top view is another class
      // throws ClassCastException here.
      return new HeaderTjLiveLayoutBinding((LinearLayout) rootView, coverRoot, imgTop1, imgTop1Live,
          linTop1, linTop1Live, tvTop1Live, tvTop1Title, videoView, videofram);
    }
    // Reached only through a break, when id holds the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
