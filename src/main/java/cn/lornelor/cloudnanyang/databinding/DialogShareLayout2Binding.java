/*
 * Holds typed references to every view of the dialog_share_layout2 layout, so callers can reach
 * them without their own ID lookups. Both inflate overloads end in bind, which finds each required
 * child by ID and passes all of them to the private constructor. The fields are final, so a
 * binding points at one view tree for its whole life. If any child is missing, bind throws instead
 * of returning a partly filled binding.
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
import cn.lornelor.cloudnanyang.widgets.GzImage;

public final class DialogShareLayout2Binding implements ViewBinding {
  /**
   * Top-level view of the layout; getRoot returns it, and bind stores the same object in root as
   * well.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only field typed as GzImage; if the layout puts another view class under this ID, the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final GzImage attentionimg;

  @NonNull
  public final ImageView collectimg;

  @NonNull
  public final ImageView copyimg;

  @NonNull
  public final ImageView dingdingimg;

  @NonNull
  public final ImageView qqimg;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RelativeLayout shareAttention;

  @NonNull
  public final RelativeLayout shareCollect;

  @NonNull
  public final RelativeLayout shareCopy;

  @NonNull
  public final RelativeLayout shareDingding;

  @NonNull
  public final TextView shareDismiss;

  @NonNull
  public final RelativeLayout shareQq;

  @NonNull
  public final RelativeLayout shareWechat;

  @NonNull
  public final RelativeLayout shareWechatmoment;

  @NonNull
  public final RelativeLayout shareWeibo;

  @NonNull
  public final ImageView wechatimg;

  @NonNull
  public final ImageView wechatmomentimg;

  @NonNull
  public final ImageView weiboimg;

  /**
   * Takes views that bind has already found and does no checks of its own, which is why only bind
   * calls it.
   */
  private DialogShareLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull GzImage attentionimg, @NonNull ImageView collectimg, @NonNull ImageView copyimg,
      @NonNull ImageView dingdingimg, @NonNull ImageView qqimg, @NonNull LinearLayout root,
      @NonNull RelativeLayout shareAttention, @NonNull RelativeLayout shareCollect,
      @NonNull RelativeLayout shareCopy, @NonNull RelativeLayout shareDingding,
      @NonNull TextView shareDismiss, @NonNull RelativeLayout shareQq,
      @NonNull RelativeLayout shareWechat, @NonNull RelativeLayout shareWechatmoment,
      @NonNull RelativeLayout shareWeibo, @NonNull ImageView wechatimg,
      @NonNull ImageView wechatmomentimg, @NonNull ImageView weiboimg) {
    this.rootView = rootView;
    this.attentionimg = attentionimg;
    this.collectimg = collectimg;
    this.copyimg = copyimg;
    this.dingdingimg = dingdingimg;
    this.qqimg = qqimg;
    this.root = root;
    this.shareAttention = shareAttention;
    this.shareCollect = shareCollect;
    this.shareCopy = shareCopy;
    this.shareDingding = shareDingding;
    this.shareDismiss = shareDismiss;
    this.shareQq = shareQq;
    this.shareWechat = shareWechat;
    this.shareWechatmoment = shareWechatmoment;
    this.shareWeibo = shareWeibo;
    this.wechatimg = wechatimg;
    this.wechatmomentimg = wechatmomentimg;
    this.weiboimg = weiboimg;
  }

  /**
   * Returns the view that was passed to bind, never a parent it was added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the returned view is the layout's own root; with true, LayoutInflater
    // would return parent and bind would search the wrong tree. Passing parent still lets the
    // root's layout parameters be built for that parent type.
    View root = inflater.inflate(R.layout.dialog_share_layout2, parent, false);
    // Attaching by hand gives the same result, but if attachToParent is true while parent is null,
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareLayout2Binding bind(@NonNull View rootView) {
    // Set before every lookup so that, when a lookup fails and the block is left, it still names
    // the view that was missing.
    int id;
    // A null from any lookup breaks out of this labeled block, skipping the return and falling
    // through to the throw. Lookups run in a fixed order, so only the first missing ID is
    // reported: if attentionimg is found but collectimg is not, id equals R.id.collectimg on exit.
    missingId: {
      id = R.id.attentionimg;
      GzImage attentionimg = ViewBindings.findChildViewById(rootView, id);
      if (attentionimg == null) {
        break missingId;
      }

      id = R.id.collectimg;
      ImageView collectimg = ViewBindings.findChildViewById(rootView, id);
      if (collectimg == null) {
        break missingId;
      }

      id = R.id.copyimg;
      ImageView copyimg = ViewBindings.findChildViewById(rootView, id);
      if (copyimg == null) {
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

      // Cast rather than looked up, because findChildViewById searches only the views below
      // rootView; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.share_attention;
      RelativeLayout shareAttention = ViewBindings.findChildViewById(rootView, id);
      if (shareAttention == null) {
        break missingId;
      }

      id = R.id.share_collect;
      RelativeLayout shareCollect = ViewBindings.findChildViewById(rootView, id);
      if (shareCollect == null) {
        break missingId;
      }

      id = R.id.share_copy;
      RelativeLayout shareCopy = ViewBindings.findChildViewById(rootView, id);
      if (shareCopy == null) {
        break missingId;
      }

      id = R.id.share_dingding;
      RelativeLayout shareDingding = ViewBindings.findChildViewById(rootView, id);
      if (shareDingding == null) {
        break missingId;
      }

      id = R.id.share_dismiss;
      TextView shareDismiss = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all seventeen child lookups succeeded.
      return new DialogShareLayout2Binding((LinearLayout) rootView, attentionimg, collectimg,
          copyimg, dingdingimg, qqimg, root, shareAttention, shareCollect, shareCopy, shareDingding,
          shareDismiss, shareQq, shareWechat, shareWechatmoment, shareWeibo, wechatimg,
          wechatmomentimg, weiboimg);
    }
    // Turns the numeric ID into its full resource name, so in the case traced above the message
    // names collectimg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
