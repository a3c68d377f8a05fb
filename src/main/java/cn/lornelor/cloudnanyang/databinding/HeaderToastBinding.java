/*
 * Binds header_toast and holds eight children of a RelativeLayout root, among them a GzLayout, an
 * AvatarImageView and four TextViews. Unlike HeaderTjAdBinding and HeaderTjCurrencyBinding, its
 * root field is found among descendants by the ID root rather than being the top view, so root and
 * getRoot() are different views. bind checks the IDs in field order and throws a
 * NullPointerException naming the first missing one. The inflate methods build the tree and
 * delegate to bind.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

public final class HeaderToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be a GzLayout or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GzLayout gzlayout;

  @NonNull
  public final AvatarImageView iconimg;

  @NonNull
  public final RelativeLayout rlOperate;

  /**
   * A descendant carrying the ID root. findChildViewById searches only children and below, so the
   * top view is never matched even if it has that ID.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  private HeaderToastBinding(@NonNull RelativeLayout rootView, @NonNull GzLayout gzlayout,
      @NonNull AvatarImageView iconimg, @NonNull RelativeLayout rlOperate,
      @NonNull RelativeLayout root, @NonNull TextView tvContent, @NonNull TextView tvReply,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.gzlayout = gzlayout;
    this.iconimg = iconimg;
    this.rlOperate = rlOperate;
    this.root = root;
    this.tvContent = tvContent;
    this.tvReply = tvReply;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here. Attachment happens in the branch below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.header_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderToastBinding bind(@NonNull View rootView) {
    int id;
    // Eight checks run in field order. Each records its ID and breaks out on a null result.
    missingId: {
      GzLayout gzlayout = ViewBindings.findChildViewById(rootView, R.id.gzlayout);
      if (gzlayout == null) {
        id = R.id.gzlayout;
        break missingId;
      }
      AvatarImageView iconimg = ViewBindings.findChildViewById(rootView, R.id.iconimg);
      if (iconimg == null) {
        id = R.id.iconimg;
        break missingId;
      }
      RelativeLayout rlOperate = ViewBindings.findChildViewById(rootView, R.id.rl_operate);
      if (rlOperate == null) {
        id = R.id.rl_operate;
        break missingId;
      }
      // Unlike rootView, this is searched for, so a layout without a descendant with ID root fails
      // here.
      RelativeLayout root = ViewBindings.findChildViewById(rootView, R.id.root);
      if (root == null) {
        id = R.id.root;
        break missingId;
      }
      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }
      TextView tvReply = ViewBindings.findChildViewById(rootView, R.id.tv_reply);
      if (tvReply == null) {
        id = R.id.tv_reply;
        break missingId;
      }
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, R.id.tv_title1);
      if (tvTitle1 == null) {
        id = R.id.tv_title1;
        break missingId;
      }
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, R.id.tv_title2);
      if (tvTitle2 == null) {
        id = R.id.tv_title2;
        break missingId;
      }
      // Reached only after all eight lookups succeed. The top view must be a RelativeLayout for
      // the cast.
      return new HeaderToastBinding((RelativeLayout) rootView, gzlayout, iconimg, rlOperate, root,
          tvContent, tvReply, tvTitle1, tvTitle2);
    }
    // Resolves the stored ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
