/*
 * Holds typed references to the views inside the item_my_hotline_publish layout, so callers can
 * reach them without looking each one up. The inflate methods inflate the layout and pass its root
 * to bind. bind can also be called directly on a view that already holds this layout. bind looks
 * up every required child by id in a fixed order, and it either builds the binding from all of
 * them or throws on the first id it cannot find. The references are final, so each one stays tied
 * to the view it was bound from.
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
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.widgets.FiveStarView;

public final class ItemMyHotlinePublishBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is LinearLayout because bind
   * cast the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a lookup that bind has already
   * checked for null, so no binding a caller can obtain holds a null view.
   */
  @NonNull
  public final FiveStarView fiveStar;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final LinearLayout linBtn;

  @NonNull
  public final LinearLayout linCom;

  @NonNull
  public final LinearLayout linState;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvCom;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvJizheFlag;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvRongmeitiFlag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only way to create a binding. The constructor stores the references
   * and does no checking of its own.
   */
  private ItemMyHotlinePublishBinding(@NonNull LinearLayout rootView,
      @NonNull FiveStarView fiveStar, @NonNull RoundAngleImageView img,
      @NonNull ImageView ivLabel, @NonNull LinearLayout linBtn, @NonNull LinearLayout linCom,
      @NonNull LinearLayout linState, @NonNull View line, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvCom, @NonNull TextView tvDelete, @NonNull TextView tvEdit,
      @NonNull TextView tvJizheFlag, @NonNull TextView tvReply, @NonNull TextView tvRongmeitiFlag,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.fiveStar = fiveStar;
    this.img = img;
    this.ivLabel = ivLabel;
    this.linBtn = linBtn;
    this.linCom = linCom;
    this.linState = linState;
    this.line = line;
    this.rlContent = rlContent;
    this.tvCom = tvCom;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvJizheFlag = tvJizheFlag;
    this.tvReply = tvReply;
    this.tvRongmeitiFlag = tvRongmeitiFlag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the inflated root gets no
   * layout params from a parent.
   */
  @NonNull
  public static ItemMyHotlinePublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach fixed at false, so the root's layout params are
   * made for that parent but the root is not yet added. It is added by hand only when
   * attachToParent is true. Passing true with a null parent fails at parent.addView with a
   * NullPointerException.
   */
  @NonNull
  public static ItemMyHotlinePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_hotline_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyHotlinePublishBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so after a break it still
    // holds the id that was not found.
    int id;
    // Any failed lookup breaks out to the error path below, and only a run with every view present
    // reaches the return. When several views are absent, the first one in this order is the one
    // reported.
    missingId: {
      id = R.id.five_star;
      FiveStarView fiveStar = ViewBindings.findChildViewById(rootView, id);
      if (fiveStar == null) {
        break missingId;
      }

      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.lin_btn;
      LinearLayout linBtn = ViewBindings.findChildViewById(rootView, id);
      if (linBtn == null) {
        break missingId;
      }

      id = R.id.lin_com;
      LinearLayout linCom = ViewBindings.findChildViewById(rootView, id);
      if (linCom == null) {
        break missingId;
      }

      id = R.id.lin_state;
      LinearLayout linState = ViewBindings.findChildViewById(rootView, id);
      if (linState == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_com;
      TextView tvCom = ViewBindings.findChildViewById(rootView, id);
      if (tvCom == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_jizhe_flag;
      TextView tvJizheFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvJizheFlag == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_rongmeiti_flag;
      TextView tvRongmeitiFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvRongmeitiFlag == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout,
      // even when every child was found.
      return new ItemMyHotlinePublishBinding((LinearLayout) rootView, fiveStar, img, ivLabel,
          linBtn, linCom, linState, line, rlContent, tvCom, tvDelete, tvEdit, tvJizheFlag, tvReply,
          tvRongmeitiFlag, tvTime, tvTitle, tvType);
    }
    // Reached only through a break. For example, if tv_edit is absent, the lookups through
    // tv_delete succeed, id becomes R.id.tv_edit, and the message is the prefix followed by that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
