/*
 * Holds typed references to the views of the header_header_lines_trends layout: a header row with
 * a column name and a more icon, a top entry with an image and several TextViews, a
 * MyYSListVideoView inside RelativeLayouts, and a RecyclerView. inflate creates the view tree and
 * passes it to bind, which resolves twelve children by id in a fixed order. Only when every lookup
 * succeeds does bind call the private constructor; otherwise it throws a NullPointerException
 * naming the first missing id. Unlike the other header bindings here, the root has no second
 * public field and is reached only through getRoot.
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

public final class HeaderHeaderLinesTrendsBinding implements ViewBinding {
  /**
   * This is the only route to the root LinearLayout. No public field mirrors it, so callers must
   * go through getRoot.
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
  public final LinearLayout linTop1;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final TextView tvColumnName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTop1ViewNum;

  /**
   * bind finds this view the same way as the plain views and calls nothing on it. Any setup of the
   * video view is left to whoever holds the binding.
   */
  @NonNull
  public final MyYSListVideoView videoView;

  @NonNull
  public final RelativeLayout videofram;

  /**
   * The constructor is private, so the only way to get an instance is bind, which guarantees all
   * twelve views plus the root are non-null before any field is set.
   */
  private HeaderHeaderLinesTrendsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout coverRoot, @NonNull ImageView imgMore, @NonNull ImageView imgTop1,
      @NonNull LinearLayout linTop1, @NonNull LinearLayout llHead,
      @NonNull RecyclerView recyclerView, @NonNull TextView titletext,
      @NonNull TextView tvColumnName, @NonNull TextView tvName,
      @NonNull TextView tvTop1ViewNum, @NonNull MyYSListVideoView videoView,
      @NonNull RelativeLayout videofram) {
    this.rootView = rootView;
    this.coverRoot = coverRoot;
    this.imgMore = imgMore;
    this.imgTop1 = imgTop1;
    this.linTop1 = linTop1;
    this.llHead = llHead;
    this.recyclerView = recyclerView;
    this.titletext = titletext;
    this.tvColumnName = tvColumnName;
    this.tvName = tvName;
    this.tvTop1ViewNum = tvTop1ViewNum;
    this.videoView = videoView;
    this.videofram = videofram;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHeaderLinesTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root element's layout_ attributes have no container to
    // resolve against until the returned root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHeaderLinesTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a non-null parent only determines the layout
    // params, and attachment is the explicit addView below. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.header_header_lines_trends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHeaderLinesTrendsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve children are checked in this order, and id tracks the one being tried. If cover_root
    // through tv_top1_viewNum all exist but video_view does not, id holds R.id.video_view at the
    // break, and the exception names video_view.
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

      id = R.id.lin_top_1;
      LinearLayout linTop1 = ViewBindings.findChildViewById(rootView, id);
      if (linTop1 == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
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

      id = R.id.tv_column_name;
      TextView tvColumnName = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // The root is cast only here, after all twelve lookups. A root of the wrong type therefore
      // passes every check and then fails with ClassCastException rather than the missing-view
      // exception.
      return new HeaderHeaderLinesTrendsBinding((LinearLayout) rootView, coverRoot, imgMore, imgTop1,
          linTop1, llHead, recyclerView, titletext, tvColumnName, tvName, tvTop1ViewNum, videoView,
          videofram);
    }
    // Control reaches this line only through a break, so id is always the first id whose lookup
    // returned null. getResourceName turns it into the readable package:type/entry form used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
