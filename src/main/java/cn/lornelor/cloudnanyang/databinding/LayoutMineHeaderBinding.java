/*
 * Binds the views of the layout_mine_header layout to typed final fields, so callers reach each
 * child without their own lookups. Either inflate overload creates the layout and hands its root
 * to bind, or a caller passes an already inflated root straight to bind. bind finds each required
 * child by id in a fixed order and only then calls the private constructor, so every field of a
 * returned instance is set. A missing child stops the lookups at the first gap and raises a
 * NullPointerException naming that id, and a root that is not a RelativeLayout fails its cast.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;

public final class LayoutMineHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. rlContent holds the same object, because
   * bind casts the root for both fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView act;

  @NonNull
  public final RelativeLayout actArea;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RelativeLayout contentArea;

  @NonNull
  public final TextView feature;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final TextView integral;

  @NonNull
  public final AvatarImageView ivLoginhead;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RelativeLayout loginArea;

  @NonNull
  public final View mineBack;

  /**
   * Not found by id: bind takes the root view itself for this field, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlFeatureArea;

  @NonNull
  public final RelativeLayout rlIntegralArea;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlUnlogin;

  @NonNull
  public final RecyclerView rlvFeature;

  @NonNull
  public final RecyclerView rlvIntegral;

  @NonNull
  public final RecyclerView rlvRegular;

  @NonNull
  public final TextView tvIdentifyInfo;

  @NonNull
  public final TextView tvLogintext;

  /**
   * Private so instances come only from bind, which passes views it has already checked for null.
   * The constructor stores them without further checks.
   */
  private LayoutMineHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView act,
      @NonNull RelativeLayout actArea, @NonNull ImageView arrow,
      @NonNull RelativeLayout contentArea, @NonNull TextView feature,
      @NonNull ImageView imageMore, @NonNull TextView integral,
      @NonNull AvatarImageView ivLoginhead, @NonNull ImageView ivSetting,
      @NonNull RelativeLayout loginArea, @NonNull View mineBack,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlFeatureArea,
      @NonNull RelativeLayout rlIntegralArea, @NonNull RelativeLayout rlMore,
      @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlUnlogin,
      @NonNull RecyclerView rlvFeature, @NonNull RecyclerView rlvIntegral,
      @NonNull RecyclerView rlvRegular, @NonNull TextView tvIdentifyInfo,
      @NonNull TextView tvLogintext) {
    this.rootView = rootView;
    this.act = act;
    this.actArea = actArea;
    this.arrow = arrow;
    this.contentArea = contentArea;
    this.feature = feature;
    this.imageMore = imageMore;
    this.integral = integral;
    this.ivLoginhead = ivLoginhead;
    this.ivSetting = ivSetting;
    this.loginArea = loginArea;
    this.mineBack = mineBack;
    this.rlContent = rlContent;
    this.rlFeatureArea = rlFeatureArea;
    this.rlIntegralArea = rlIntegralArea;
    this.rlMore = rlMore;
    this.rlTop = rlTop;
    this.rlUnlogin = rlUnlogin;
    this.rlvFeature = rlvFeature;
    this.rlvIntegral = rlvIntegral;
    this.rlvRegular = rlvRegular;
    this.tvIdentifyInfo = tvIdentifyInfo;
    this.tvLogintext = tvLogintext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is asked for. A non-null parent still supplies layout
    // params for the root, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_mine_header, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException, so a
    // caller asking to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child under rootView in declaration order. The first id that resolves
   * to null breaks out of the labeled block, so only that id is reported even if later ones are
   * missing too. For example, if both iv_setting and rl_top are absent, the lookups stop at
   * iv_setting and the message names iv_setting.
   */
  @NonNull
  public static LayoutMineHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // Any break lands just after this block and skips the constructor. Falling through to the
    // return is the only way to get a binding.
    missingId: {
      id = R.id.act;
      // findChildViewById searches the views below rootView, not rootView itself. That is why the
      // root-level field further down is taken by a direct cast instead of a lookup.
      TextView act = ViewBindings.findChildViewById(rootView, id);
      if (act == null) {
        break missingId;
      }

      id = R.id.act_area;
      RelativeLayout actArea = ViewBindings.findChildViewById(rootView, id);
      if (actArea == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.content_area;
      RelativeLayout contentArea = ViewBindings.findChildViewById(rootView, id);
      if (contentArea == null) {
        break missingId;
      }

      id = R.id.feature;
      TextView feature = ViewBindings.findChildViewById(rootView, id);
      if (feature == null) {
        break missingId;
      }

      id = R.id.image_more;
      ImageView imageMore = ViewBindings.findChildViewById(rootView, id);
      if (imageMore == null) {
        break missingId;
      }

      id = R.id.integral;
      TextView integral = ViewBindings.findChildViewById(rootView, id);
      if (integral == null) {
        break missingId;
      }

      id = R.id.iv_loginhead;
      AvatarImageView ivLoginhead = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginhead == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.login_area;
      RelativeLayout loginArea = ViewBindings.findChildViewById(rootView, id);
      if (loginArea == null) {
        break missingId;
      }

      id = R.id.mine_back;
      View mineBack = ViewBindings.findChildViewById(rootView, id);
      if (mineBack == null) {
        break missingId;
      }

      // This field is the root view itself, so it is cast rather than looked up. A root that is
      // not a RelativeLayout throws ClassCastException here, before the remaining ids are checked.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rl_feature_area;
      RelativeLayout rlFeatureArea = ViewBindings.findChildViewById(rootView, id);
      if (rlFeatureArea == null) {
        break missingId;
      }

      id = R.id.rl_integral_area;
      RelativeLayout rlIntegralArea = ViewBindings.findChildViewById(rootView, id);
      if (rlIntegralArea == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_unlogin;
      RelativeLayout rlUnlogin = ViewBindings.findChildViewById(rootView, id);
      if (rlUnlogin == null) {
        break missingId;
      }

      id = R.id.rlv_feature;
      RecyclerView rlvFeature = ViewBindings.findChildViewById(rootView, id);
      if (rlvFeature == null) {
        break missingId;
      }

      id = R.id.rlv_integral;
      RecyclerView rlvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (rlvIntegral == null) {
        break missingId;
      }

      id = R.id.rlv_regular;
      RecyclerView rlvRegular = ViewBindings.findChildViewById(rootView, id);
      if (rlvRegular == null) {
        break missingId;
      }

      id = R.id.tv_identify_info;
      TextView tvIdentifyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentifyInfo == null) {
        break missingId;
      }

      id = R.id.tv_logintext;
      TextView tvLogintext = ViewBindings.findChildViewById(rootView, id);
      if (tvLogintext == null) {
        break missingId;
      }

      // Casts rootView again for the root field, so rootView and rlContent end up as one object.
      return new LayoutMineHeaderBinding((RelativeLayout) rootView, act, actArea, arrow,
          contentArea, feature, imageMore, integral, ivLoginhead, ivSetting, loginArea, mineBack,
          rlContent, rlFeatureArea, rlIntegralArea, rlMore, rlTop, rlUnlogin, rlvFeature, rlvIntegral,
          rlvRegular, tvIdentifyInfo, tvLogintext);
    }
    // Turns the id of the failed lookup back into its resource name, so the error names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
