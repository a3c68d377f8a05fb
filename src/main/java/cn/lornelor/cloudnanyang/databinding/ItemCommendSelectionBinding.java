/*
 * Gives typed access to the item_commend_selection layout: a LinearLayout root with two
 * ImageViews, a RoundAngleImageView and five TextViews. Inflating the layout or wrapping an
 * existing view both end in bind. bind looks up the eight children one by one, in constructor
 * order, and creates the binding only when every lookup succeeds. A missing child stops the search
 * and throws an exception naming its resource, so later children are never checked.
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
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class ItemCommendSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentimg;

  @NonNull
  public final ImageView icViewNum;

  @NonNull
  public final RoundAngleImageView imgItemConver;

  @NonNull
  public final TextView tvItemRecommendComNum;

  @NonNull
  public final TextView tvItemRecommendTime;

  @NonNull
  public final TextView tvItemRecommendTitle;

  @NonNull
  public final TextView tvItemRecommendType;

  @NonNull
  public final TextView tvItemRecommendViewNum;

  /**
   * Private so that bind is the only source of instances, which keeps every public field non-null.
   */
  private ItemCommendSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commentimg, @NonNull ImageView icViewNum,
      @NonNull RoundAngleImageView imgItemConver, @NonNull TextView tvItemRecommendComNum,
      @NonNull TextView tvItemRecommendTime, @NonNull TextView tvItemRecommendTitle,
      @NonNull TextView tvItemRecommendType, @NonNull TextView tvItemRecommendViewNum) {
    this.rootView = rootView;
    this.commentimg = commentimg;
    this.icViewNum = icViewNum;
    this.imgItemConver = imgItemConver;
    this.tvItemRecommendComNum = tvItemRecommendComNum;
    this.tvItemRecommendTime = tvItemRecommendTime;
    this.tvItemRecommendTitle = tvItemRecommendTitle;
    this.tvItemRecommendType = tvItemRecommendType;
    this.tvItemRecommendViewNum = tvItemRecommendViewNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommendSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build params from, so
    // they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommendSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater does not attach. The manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_commend_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommendSelectionBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break, it points at the failing child.
    // For example, if tv_item_recommend_time is absent, the first four lookups pass and the fifth
    // breaks.
    missingId: {
      id = R.id.commentimg;
      // findChildViewById searches the root's descendants and returns null when none has the id,
      // or when the root is not a ViewGroup.
      ImageView commentimg = ViewBindings.findChildViewById(rootView, id);
      if (commentimg == null) {
        break missingId;
      }

      id = R.id.ic_view_num;
      ImageView icViewNum = ViewBindings.findChildViewById(rootView, id);
      if (icViewNum == null) {
        break missingId;
      }

      id = R.id.img_item_conver;
      RoundAngleImageView imgItemConver = ViewBindings.findChildViewById(rootView, id);
      if (imgItemConver == null) {
        break missingId;
      }

      id = R.id.tv_item_recommend_comNum;
      TextView tvItemRecommendComNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRecommendComNum == null) {
        break missingId;
      }

      id = R.id.tv_item_recommend_time;
      TextView tvItemRecommendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRecommendTime == null) {
        break missingId;
      }

      id = R.id.tv_item_recommend_title;
      TextView tvItemRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRecommendTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_recommend_type;
      TextView tvItemRecommendType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRecommendType == null) {
        break missingId;
      }

      id = R.id.tv_item_recommend_viewNum;
      TextView tvItemRecommendViewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRecommendViewNum == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; a different root type throws ClassCastException.
      return new ItemCommendSelectionBinding((LinearLayout) rootView, commentimg, icViewNum,
          imgItemConver, tvItemRecommendComNum, tvItemRecommendTime, tvItemRecommendTitle,
          tvItemRecommendType, tvItemRecommendViewNum);
    }
    // getResourceName turns the id into a package-qualified name, so in the example above the
    // message ends with id/tv_item_recommend_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
