/*
 * Inflates or wraps a layout whose root is a LinearLayout and keeps typed, final references to its
 * fourteen named child views, among them a RecyclerView and a MyYSListVideoView. Both inflate
 * overloads pass the new root to bind. bind looks up each child by id in a fixed order. It then
 * either builds the object through the private constructor or throws, naming the first id it could
 * not find. Callers read the public fields after construction, and nothing is reassigned, so every
 * reference stays tied to this one inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.video.MyYSListVideoView;

public final class HeaderHeaderLinesZbBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot. It is never looked up by id, only cast from the
   * view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout coverRoot;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgTop1;

  @NonNull
  public final ImageView imgTop1Live;

  @NonNull
  public final LinearLayout linTop1;

  @NonNull
  public final LinearLayout linTop1Live;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final TextView tvLanmuName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTop1Live;

  @NonNull
  public final TextView tvTop1ViewNum;

  /**
   * Typed as the app's own MyYSListVideoView, so the generic lookup in bind assigns it without an
   * explicit cast. If the view carrying that id is of another type, the assignment throws
   * ClassCastException at runtime.
   */
  @NonNull
  public final MyYSListVideoView videoView;

  @NonNull
  public final RelativeLayout videofram;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   * Arguments are stored exactly as given.
   */
  private HeaderHeaderLinesZbBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout coverRoot, @NonNull ImageView imgMore, @NonNull ImageView imgTop1,
      @NonNull ImageView imgTop1Live, @NonNull LinearLayout linTop1,
      @NonNull LinearLayout linTop1Live, @NonNull RecyclerView recyclerView,
      @NonNull TextView titletext, @NonNull TextView tvLanmuName, @NonNull TextView tvName,
      @NonNull TextView tvTop1Live, @NonNull TextView tvTop1ViewNum,
      @NonNull MyYSListVideoView videoView, @NonNull RelativeLayout videofram) {
    this.rootView = rootView;
    this.coverRoot = coverRoot;
    this.imgMore = imgMore;
    this.imgTop1 = imgTop1;
    this.imgTop1Live = imgTop1Live;
    this.linTop1 = linTop1;
    this.linTop1Live = linTop1Live;
    this.recyclerView = recyclerView;
    this.titletext = titletext;
    this.tvLanmuName = tvLanmuName;
    this.tvName = tvName;
    this.tvTop1Live = tvTop1Live;
    this.tvTop1ViewNum = tvTop1ViewNum;
    this.videoView = videoView;
    this.videofram = videofram;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add getRoot() itself.
   */
  @NonNull
  public static HeaderHeaderLinesZbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static HeaderHeaderLinesZbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false still lets a non-null parent supply layout params for the root.
    // Attaching is done by hand below, so the value handed to bind is the new root and not the
    // parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.header_header_lines_zb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view already inflated from the matching layout. Each child is searched among
   * rootView's descendants, and the first null result stops the search. For example, if both
   * img_top1 and tv_name are absent, the exception names only img_top1.
   */
  @NonNull
  public static HeaderHeaderLinesZbBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id still held in `id`.
    int id;
    // Labeled block: only a pass where every lookup succeeds reaches the return inside it, and
    // each break drops straight to the throw after it.
    missingId: {
      id = R.id.cover_root;
      RelativeLayout coverRoot = ViewBindings.findChildViewById(rootView, id);
      if (coverRoot == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_top1;
      ImageView imgTop1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTop1 == null) {
        break missingId;
      }

      id = R.id.img_top1_live;
      ImageView imgTop1Live = ViewBindings.findChildViewById(rootView, id);
      if (imgTop1Live == null) {
        break missingId;
      }

      id = R.id.lin_top_1;
      LinearLayout linTop1 = ViewBindings.findChildViewById(rootView, id);
      if (linTop1 == null) {
        break missingId;
      }

      id = R.id.lin_top1_live;
      LinearLayout linTop1Live = ViewBindings.findChildViewById(rootView, id);
      if (linTop1Live == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      id = R.id.tv_lanmu_name;
      TextView tvLanmuName = ViewBindings.findChildViewById(rootView, id);
      if (tvLanmuName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_top1_live;
      TextView tvTop1Live = ViewBindings.findChildViewById(rootView, id);
      if (tvTop1Live == null) {
        break missingId;
      }

      id = R.id.tv_top1_viewNum;
      TextView tvTop1ViewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTop1ViewNum == null) {
        break missingId;
      }

      id = R.id.video_view;
      MyYSListVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.videofram;
      RelativeLayout videofram = ViewBindings.findChildViewById(rootView, id);
      if (videofram == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The root is cast here without a
      // check, so a root that is not a LinearLayout throws ClassCastException.
      return new HeaderHeaderLinesZbBinding((LinearLayout) rootView, coverRoot, imgMore, imgTop1,
          imgTop1Live, linTop1, linTop1Live, recyclerView, titletext, tvLanmuName, tvName,
          tvTop1Live, tvTop1ViewNum, videoView, videofram);
    }
    // getResourceName turns the int id into its package:type/entry form for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
