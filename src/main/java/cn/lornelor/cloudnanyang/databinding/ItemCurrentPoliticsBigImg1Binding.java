/*
 * Holds typed references to the item_current_politics_big_img1 layout: a RelativeLayout root
 * containing a card, several images, live and origin rows, view and comment counts, a topic label
 * and a title. inflate creates the layout and hands it to bind. bind looks up fifteen children one
 * after another and either builds a holder that has all of them or throws, naming the first id it
 * could not find. The root view serves as both getRoot and the public rlContent field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundImageView;

public final class ItemCurrentPoliticsBigImg1Binding implements ViewBinding {
  /**
   * This is the same object as rlContent. bind uses the root view for both, so changing one
   * changes what the other shows.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final CardView cardview;

  @NonNull public final ImageView commentimg;

  @NonNull public final ImageView img;

  @NonNull public final ImageView imgLive;

  @NonNull public final ImageView imgView;

  @NonNull public final RoundImageView ivSign;

  @NonNull public final LinearLayout linLive;

  @NonNull public final LinearLayout linOri;

  @NonNull public final RelativeLayout rlContent;

  /**
   * The rl_origin view is declared as a LinearLayout, and bind looks it up with that type.
   */
  @NonNull public final LinearLayout rlOrigin;

  @NonNull public final TextView tvItemRecommendComNum;

  @NonNull public final TextView tvItemRecommendViewNum;

  @NonNull public final TextView tvLive;

  @NonNull public final TextView tvOrigin;

  @NonNull public final TextView tvSpecialTopic;

  @NonNull public final TextView tvTitle;

  private ItemCurrentPoliticsBigImg1Binding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardview, @NonNull ImageView commentimg, @NonNull ImageView img,
      @NonNull ImageView imgLive, @NonNull ImageView imgView, @NonNull RoundImageView ivSign,
      @NonNull LinearLayout linLive, @NonNull LinearLayout linOri,
      @NonNull RelativeLayout rlContent, @NonNull LinearLayout rlOrigin,
      @NonNull TextView tvItemRecommendComNum, @NonNull TextView tvItemRecommendViewNum,
      @NonNull TextView tvLive, @NonNull TextView tvOrigin, @NonNull TextView tvSpecialTopic,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.commentimg = commentimg;
    this.img = img;
    this.imgLive = imgLive;
    this.imgView = imgView;
    this.ivSign = ivSign;
    this.linLive = linLive;
    this.linOri = linOri;
    this.rlContent = rlContent;
    this.rlOrigin = rlOrigin;
    this.tvItemRecommendComNum = tvItemRecommendComNum;
    this.tvItemRecommendViewNum = tvItemRecommendViewNum;
    this.tvLive = tvLive;
    this.tvOrigin = tvOrigin;
    this.tvSpecialTopic = tvSpecialTopic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentPoliticsBigImg1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until something adds it to
    // one later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentPoliticsBigImg1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, so the parent only lends layout
    // params during inflation. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_current_politics_big_img1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentPoliticsBigImg1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // Each found view is stored in a local, and the constructor runs only if the block finishes
    // without a break. A break leaves id set to whichever child was missing.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.commentimg;
      ImageView commentimg = ViewBindings.findChildViewById(rootView, id);
      if (commentimg == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_live;
      ImageView imgLive = ViewBindings.findChildViewById(rootView, id);
      if (imgLive == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      RoundImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.lin_live;
      LinearLayout linLive = ViewBindings.findChildViewById(rootView, id);
      if (linLive == null) {
        break missingId;
      }

      id = R.id.lin_ori;
      LinearLayout linOri = ViewBindings.findChildViewById(rootView, id);
      if (linOri == null) {
        break missingId;
      }

      // rlContent is the root itself, cast and not searched. So rl_content never appears in the
      // error message, and a non-RelativeLayout root throws ClassCastException only once the eight
      // children checked before this point have been found.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rl_origin;
      LinearLayout rlOrigin = ViewBindings.findChildViewById(rootView, id);
      if (rlOrigin == null) {
        break missingId;
      }

      id = R.id.tv_item_recommend_comNum;
      TextView tvItemRecommendComNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRecommendComNum == null) {
        break missingId;
      }

      id = R.id.tv_item_recommend_viewNum;
      TextView tvItemRecommendViewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRecommendViewNum == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_special_topic;
      TextView tvSpecialTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialTopic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast once more for the first argument. That argument and rlContent are the
      // same instance, and getRoot returns it.
      return new ItemCurrentPoliticsBigImg1Binding((RelativeLayout) rootView, cardview, commentimg,
          img, imgLive, imgView, ivSign, linLive, linOri, rlContent, rlOrigin,
          tvItemRecommendComNum, tvItemRecommendViewNum, tvLive, tvOrigin, tvSpecialTopic, tvTitle);
    }
    // For example, if tv_live and tv_title are both missing, every check up to
    // tv_item_recommend_viewNum passes and tv_live is reported. tv_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
