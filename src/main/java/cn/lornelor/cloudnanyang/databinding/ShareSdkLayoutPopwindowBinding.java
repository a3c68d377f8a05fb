/*
 * Binds the share pop-up layout, giving typed access to the root and its children: five
 * RelativeLayouts and five ImageViews, a CardView, a LinearLayout and a plain View. The inflate
 * overloads create the view tree and pass it to bind. bind resolves thirteen children by id, one
 * after another, and throws a NullPointerException naming the first that is not found. Only a
 * fully resolved set of views reaches the private constructor, so every public field is non-null
 * for the life of the object.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ShareSdkLayoutPopwindowBinding implements ViewBinding {
  /**
   * Holds the same RelativeLayout as the public root field; getRoot returns this one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as View, so a widget of any type carrying this id satisfies bind.
   */
  @NonNull
  public final View alphaview;

  @NonNull
  public final ImageView dingdingimg;

  @NonNull
  public final ImageView qqimg;

  /**
   * The layout's own root, exposed to callers; bind takes it from rootView rather than by id
   * lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout shareDingding;

  /**
   * If the view with this id is not a CardView, the assignment in bind throws ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final CardView shareDismiss;

  @NonNull
  public final RelativeLayout shareQq;

  @NonNull
  public final RelativeLayout shareWechat;

  @NonNull
  public final RelativeLayout shareWechatmoment;

  @NonNull
  public final RelativeLayout shareWeibo;

  @NonNull
  public final LinearLayout translationlayout;

  @NonNull
  public final ImageView wechatimg;

  @NonNull
  public final ImageView wechatmomentimg;

  @NonNull
  public final ImageView weiboimg;

  /**
   * Called only from bind, once all thirteen lookups have returned non-null views.
   */
  private ShareSdkLayoutPopwindowBinding(@NonNull RelativeLayout rootView, @NonNull View alphaview,
      @NonNull ImageView dingdingimg, @NonNull ImageView qqimg, @NonNull RelativeLayout root,
      @NonNull RelativeLayout shareDingding, @NonNull CardView shareDismiss,
      @NonNull RelativeLayout shareQq, @NonNull RelativeLayout shareWechat,
      @NonNull RelativeLayout shareWechatmoment, @NonNull RelativeLayout shareWeibo,
      @NonNull LinearLayout translationlayout, @NonNull ImageView wechatimg,
      @NonNull ImageView wechatmomentimg, @NonNull ImageView weiboimg) {
    this.rootView = rootView;
    this.alphaview = alphaview;
    this.dingdingimg = dingdingimg;
    this.qqimg = qqimg;
    this.root = root;
    this.shareDingding = shareDingding;
    this.shareDismiss = shareDismiss;
    this.shareQq = shareQq;
    this.shareWechat = shareWechat;
    this.shareWechatmoment = shareWechatmoment;
    this.shareWeibo = shareWeibo;
    this.translationlayout = translationlayout;
    this.wechatimg = wechatimg;
    this.wechatmomentimg = wechatmomentimg;
    this.weiboimg = weiboimg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareSdkLayoutPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached, with no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareSdkLayoutPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the layout params fit parent. The add then
    // happens here only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.share_sdk_layout_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareSdkLayoutPopwindowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the order of the fields, so with both alphaview and qqimg absent the error
      // names alphaview.
      id = R.id.alphaview;
      View alphaview = ViewBindings.findChildViewById(rootView, id);
      if (alphaview == null) {
        break missingId;
      }

      id = R.id.dingdingimg;
      ImageView dingdingimg = ViewBindings.findChildViewById(rootView, id);
      if (dingdingimg == null) {
        break missingId;
      }

      id = R.id.qqimg;
      ImageView qqimg = ViewBindings.findChildViewById(rootView, id);
      if (qqimg == null) {
        break missingId;
      }

      // Cast here, after three lookups have passed; a root that is not a RelativeLayout throws
      // ClassCastException at this point.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.share_dingding;
      RelativeLayout shareDingding = ViewBindings.findChildViewById(rootView, id);
      if (shareDingding == null) {
        break missingId;
      }

      id = R.id.share_dismiss;
      CardView shareDismiss = ViewBindings.findChildViewById(rootView, id);
      if (shareDismiss == null) {
        break missingId;
      }

      id = R.id.share_qq;
      RelativeLayout shareQq = ViewBindings.findChildViewById(rootView, id);
      if (shareQq == null) {
        break missingId;
      }

      id = R.id.share_wechat;
      RelativeLayout shareWechat = ViewBindings.findChildViewById(rootView, id);
      if (shareWechat == null) {
        break missingId;
      }

      id = R.id.share_wechatmoment;
      RelativeLayout shareWechatmoment = ViewBindings.findChildViewById(rootView, id);
      if (shareWechatmoment == null) {
        break missingId;
      }

      id = R.id.share_weibo;
      RelativeLayout shareWeibo = ViewBindings.findChildViewById(rootView, id);
      if (shareWeibo == null) {
        break missingId;
      }

      id = R.id.translationlayout;
      LinearLayout translationlayout = ViewBindings.findChildViewById(rootView, id);
      if (translationlayout == null) {
        break missingId;
      }

      id = R.id.wechatimg;
      ImageView wechatimg = ViewBindings.findChildViewById(rootView, id);
      if (wechatimg == null) {
        break missingId;
      }

      id = R.id.wechatmomentimg;
      ImageView wechatmomentimg = ViewBindings.findChildViewById(rootView, id);
      if (wechatmomentimg == null) {
        break missingId;
      }

      id = R.id.weiboimg;
      ImageView weiboimg = ViewBindings.findChildViewById(rootView, id);
      if (weiboimg == null) {
        break missingId;
      }

      // rootView is cast a second time for the private rootView field, so it and root refer to one
      // object.
      return new ShareSdkLayoutPopwindowBinding((RelativeLayout) rootView, alphaview, dingdingimg,
          qqimg, root, shareDingding, shareDismiss, shareQq, shareWechat, shareWechatmoment,
          shareWeibo, translationlayout, wechatimg, wechatmomentimg, weiboimg);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
