/*
 * Binds the multi_news_1img_flat_exa layout, which has the same eight children as the
 * multi_news_1img_flat binding plus img_tg_zt and rl_bottom, ten in all. inflate inflates the
 * layout and defers to bind. bind resolves the children in ID order and calls the private
 * constructor only when all ten are found, so every public field is non-null and fixed for the
 * binding's lifetime. Any missing child ends binding with a NullPointerException naming it.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

@SuppressWarnings("all")
public final class MultiNews1imgFlatExaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView divider;

  @NonNull
  public final ImageView img;

  /**
   * Required like every other field, so a layout without img_tg_zt cannot be bound by this class.
   */
  @NonNull
  public final ImageView imgTgZt;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final TextView origintext;

  /**
   * Extra RelativeLayout that the non-exa binding lacks. bind looks it up like any other child and
   * fails if it is absent.
   */
  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView timetext;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final TextView tvSpecialTopic;

  /**
   * Private; reached only from bind after all ten lookups returned views, so it assigns without
   * checks.
   */
  private MultiNews1imgFlatExaBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
      @NonNull TextView divider, @NonNull ImageView img, @NonNull ImageView imgTgZt,
      @NonNull ImageView ivComment, @NonNull TextView origintext,
      @NonNull RelativeLayout rlBottom, @NonNull TextView timetext, @NonNull TextView titletext,
      @NonNull TextView tvSpecialTopic) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.divider = divider;
    this.img = img;
    this.imgTgZt = imgTgZt;
    this.ivComment = ivComment;
    this.origintext = origintext;
    this.rlBottom = rlBottom;
    this.timetext = timetext;
    this.titletext = titletext;
    this.tvSpecialTopic = tvSpecialTopic;
  }

  /**
   * Returns the same object that bind received, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiNews1imgFlatExaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiNews1imgFlatExaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the inflated root as the return value. parent, if any,
    // only contributes LayoutParams.
    View root = inflater.inflate(R.layout.multi_news_1img_flat_exa, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout for the final cast. The lookups follow the IDs
   * alphabetically, from cardview through img_tg_zt and rl_bottom to tv_special_topic, which
   * decides which ID is reported when several are missing.
   */
  @NonNull
  public static MultiNews1imgFlatExaBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Checked after img and before iv_comment, so a layout missing both img_tg_zt and iv_comment
      // reports img_tg_zt.
      id = R.id.img_tg_zt;
      ImageView imgTgZt = ViewBindings.findChildViewById(rootView, id);
      if (imgTgZt == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.origintext;
      TextView origintext = ViewBindings.findChildViewById(rootView, id);
      if (origintext == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.timetext;
      TextView timetext = ViewBindings.findChildViewById(rootView, id);
      if (timetext == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      id = R.id.tv_special_topic;
      TextView tvSpecialTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialTopic == null) {
        break missingId;
      }

      return new MultiNews1imgFlatExaBinding((RelativeLayout) rootView, cardview, divider, img,
          imgTgZt, ivComment, origintext, rlBottom, timetext, titletext, tvSpecialTopic);
    }
    // getResourceName expands id into its package:type/entry name. For example, a missing
    // rl_bottom yields a message ending in id/rl_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
