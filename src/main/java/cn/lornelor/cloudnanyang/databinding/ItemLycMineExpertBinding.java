/*
 * Keeps typed references to five child views of the item_lyc_mine_expert layout, under a
 * LinearLayout root. inflate builds the layout and hands its root to bind. bind resolves each
 * child in a fixed order and either returns a binding with every field set or throws on the first
 * absent view. getRoot returns the view that bind received, so the binding and the inflated tree
 * share the same objects.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class ItemLycMineExpertBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RoundAngleImageView imgHot;

  public final TextView tvComment;

  public final TextView tvDetail;

  public final TextView tvTime;

  public final TextView tvTitle;

  private ItemLycMineExpertBinding(LinearLayout rootView, RoundAngleImageView imgHot,
      TextView tvComment, TextView tvDetail, TextView tvTime, TextView tvTitle) {
    this.rootView = rootView;
    this.imgHot = imgHot;
    this.tvComment = tvComment;
    this.tvDetail = tvDetail;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemLycMineExpertBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the root is built with the parent's layout parameters
   * but stays detached, leaving the caller or an adapter to add it later.
   */
  public static ItemLycMineExpertBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lyc_mine_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLycMineExpertBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run img_hot, tv_comment, tv_detail, tv_time, tv_title. If tv_detail and tv_time
    // are both absent, id still holds tv_detail when the break fires, so only that name appears in
    // the exception message.
    missingId: {
      id = R.id.img_hot;
      RoundAngleImageView imgHot = ViewBindings.findChildViewById(rootView, id);
      if (imgHot == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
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

      // The cast assumes the layout root is a LinearLayout. Another root type fails here with
      // ClassCastException instead of the missing-view error.
      return new ItemLycMineExpertBinding((LinearLayout) rootView, imgHot, tvComment, tvDetail,
          tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
