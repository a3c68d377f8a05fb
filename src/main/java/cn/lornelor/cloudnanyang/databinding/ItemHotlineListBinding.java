/*
 * Maps the item_hotline_list layout to typed references for its 35 child views, so callers can
 * reach each one without their own id lookups. The inflate methods build the view tree from the
 * layout and pass its root to bind; bind can also be called on a root inflated some other way.
 * bind looks up each child by id in a fixed order and throws with the resource name of the first
 * one it cannot find. A returned binding therefore holds a non-null reference for every field, and
 * the binding changes no view state itself.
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
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.personview.RoundImageView;
import cn.lornelor.cloudnanyang.widgets.InnerGridview;

/**
 * Each public field is final and set once in the private constructor, so a binding stays tied to
 * the single view tree it was built from. Callers get instances only through inflate or bind.
 */
public final class ItemHotlineListBinding implements ViewBinding {
  /**
   * Root of the row, handed out only through getRoot; it is typed LinearLayout because bind casts
   * the given root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InnerGridview gridview;

  @NonNull
  public final RoundImageView headimg;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final RoundAngleImageView imgOnly;

  @NonNull
  public final ImageView imgPraise;

  @NonNull
  public final ImageView imgReplyPraise;

  @NonNull
  public final LinearLayout linCom;

  @NonNull
  public final LinearLayout linJizhezhan;

  @NonNull
  public final LinearLayout linPraise;

  @NonNull
  public final LinearLayout linReply;

  @NonNull
  public final LinearLayout linReplyOrgReply;

  @NonNull
  public final LinearLayout linRongmeiti;

  @NonNull
  public final LinearLayout linShare;

  @NonNull
  public final LinearLayout linStar;

  @NonNull
  public final TextView origintext;

  /**
   * rcyStar and tagMedia are bare RecyclerView references: nothing in this class gives them an
   * adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView rcyStar;

  @NonNull
  public final RelativeLayout relImg;

  @NonNull
  public final TextView replyName;

  @NonNull
  public final TextView replyOrgName;

  @NonNull
  public final TextView replyTime;

  @NonNull
  public final RecyclerView tagMedia;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvComNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJizhezhanFlag;

  @NonNull
  public final TextView tvJizhezhanName;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyOrgReplyContent;

  @NonNull
  public final TextView tvReplyPraiseNum;

  @NonNull
  public final TextView tvRongmeitiFlag;

  @NonNull
  public final TextView tvRongmeitiName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView videocenterimg;

  /**
   * Private so that instances come only from bind, which passes a value for each parameter only
   * after finding it. Parameter order must match the argument order in bind's final call.
   */
  private ItemHotlineListBinding(@NonNull LinearLayout rootView, @NonNull InnerGridview gridview,
      @NonNull RoundImageView headimg, @NonNull ImageView imgFlag, @NonNull ImageView imgMore,
      @NonNull RoundAngleImageView imgOnly, @NonNull ImageView imgPraise,
      @NonNull ImageView imgReplyPraise, @NonNull LinearLayout linCom,
      @NonNull LinearLayout linJizhezhan, @NonNull LinearLayout linPraise,
      @NonNull LinearLayout linReply, @NonNull LinearLayout linReplyOrgReply,
      @NonNull LinearLayout linRongmeiti, @NonNull LinearLayout linShare,
      @NonNull LinearLayout linStar, @NonNull TextView origintext, @NonNull RecyclerView rcyStar,
      @NonNull RelativeLayout relImg, @NonNull TextView replyName, @NonNull TextView replyOrgName,
      @NonNull TextView replyTime, @NonNull RecyclerView tagMedia, @NonNull TextView time,
      @NonNull TextView tvComNum, @NonNull TextView tvContent, @NonNull TextView tvJizhezhanFlag,
      @NonNull TextView tvJizhezhanName, @NonNull TextView tvPraiseNum,
      @NonNull TextView tvReplyContent, @NonNull TextView tvReplyOrgReplyContent,
      @NonNull TextView tvReplyPraiseNum, @NonNull TextView tvRongmeitiFlag,
      @NonNull TextView tvRongmeitiName, @NonNull TextView tvTitle,
      @NonNull ImageView videocenterimg) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.headimg = headimg;
    this.imgFlag = imgFlag;
    this.imgMore = imgMore;
    this.imgOnly = imgOnly;
    this.imgPraise = imgPraise;
    this.imgReplyPraise = imgReplyPraise;
    this.linCom = linCom;
    this.linJizhezhan = linJizhezhan;
    this.linPraise = linPraise;
    this.linReply = linReply;
    this.linReplyOrgReply = linReplyOrgReply;
    this.linRongmeiti = linRongmeiti;
    this.linShare = linShare;
    this.linStar = linStar;
    this.origintext = origintext;
    this.rcyStar = rcyStar;
    this.relImg = relImg;
    this.replyName = replyName;
    this.replyOrgName = replyOrgName;
    this.replyTime = replyTime;
    this.tagMedia = tagMedia;
    this.time = time;
    this.tvComNum = tvComNum;
    this.tvContent = tvContent;
    this.tvJizhezhanFlag = tvJizhezhanFlag;
    this.tvJizhezhanName = tvJizhezhanName;
    this.tvPraiseNum = tvPraiseNum;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyOrgReplyContent = tvReplyOrgReplyContent;
    this.tvReplyPraiseNum = tvReplyPraiseNum;
    this.tvRongmeitiFlag = tvRongmeitiFlag;
    this.tvRongmeitiName = tvRongmeitiName;
    this.tvTitle = tvTitle;
    this.videocenterimg = videocenterimg;
  }

  /**
   * Returns the same root object that was passed to bind, not a copy, so adding it to a parent or
   * detaching it affects the views held in the fields too.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Short form with no parent: the inflated root gets no layout params from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static ItemHotlineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent must be non-null when attachToParent is true, since addView is then called on it
   * directly. With attachToParent false, the parent only supplies layout params and the caller
   * attaches the root later.
   */
  @NonNull
  public static ItemHotlineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than the parent; bind needs that root to find the children.
    View root = inflater.inflate(R.layout.item_hotline_list, parent, false);
    // Attaching by hand after inflation gives the same tree as attachToRoot true while still
    // keeping hold of the row's root.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root goes through the same lookups as an externally inflated one, so a layout
    // missing any id fails here.
    return bind(root);
  }

  /**
   * Finds each required child under rootView and builds the binding; the root itself must be a
   * LinearLayout, or the cast in the final call fails. On success no field is null; on failure
   * nothing is built.
   */
  @NonNull
  public static ItemHotlineListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block acts as a single exit for all 35 checks: the return inside it is reached
    // only when each lookup found its view. Any break skips straight to the exception below.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that
      // failed. Lookups run in field order and stop at the first miss; views after it are not
      // checked.
      id = R.id.gridview;
      InnerGridview gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.headimg;
      RoundImageView headimg = ViewBindings.findChildViewById(rootView, id);
      if (headimg == null) {
        break missingId;
      }

      id = R.id.img_flag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_only;
      RoundAngleImageView imgOnly = ViewBindings.findChildViewById(rootView, id);
      if (imgOnly == null) {
        break missingId;
      }

      id = R.id.img_praise;
      ImageView imgPraise = ViewBindings.findChildViewById(rootView, id);
      if (imgPraise == null) {
        break missingId;
      }

      id = R.id.img_reply_praise;
      ImageView imgReplyPraise = ViewBindings.findChildViewById(rootView, id);
      if (imgReplyPraise == null) {
        break missingId;
      }

      id = R.id.lin_com;
      LinearLayout linCom = ViewBindings.findChildViewById(rootView, id);
      if (linCom == null) {
        break missingId;
      }

      id = R.id.lin_jizhezhan;
      LinearLayout linJizhezhan = ViewBindings.findChildViewById(rootView, id);
      if (linJizhezhan == null) {
        break missingId;
      }

      id = R.id.lin_praise;
      LinearLayout linPraise = ViewBindings.findChildViewById(rootView, id);
      if (linPraise == null) {
        break missingId;
      }

      id = R.id.lin_reply;
      LinearLayout linReply = ViewBindings.findChildViewById(rootView, id);
      if (linReply == null) {
        break missingId;
      }

      id = R.id.lin_reply_org_reply;
      LinearLayout linReplyOrgReply = ViewBindings.findChildViewById(rootView, id);
      if (linReplyOrgReply == null) {
        break missingId;
      }

      id = R.id.lin_rongmeiti;
      LinearLayout linRongmeiti = ViewBindings.findChildViewById(rootView, id);
      if (linRongmeiti == null) {
        break missingId;
      }

      id = R.id.lin_share;
      LinearLayout linShare = ViewBindings.findChildViewById(rootView, id);
      if (linShare == null) {
        break missingId;
      }

      id = R.id.lin_star;
      LinearLayout linStar = ViewBindings.findChildViewById(rootView, id);
      if (linStar == null) {
        break missingId;
      }

      id = R.id.origintext;
      TextView origintext = ViewBindings.findChildViewById(rootView, id);
      if (origintext == null) {
        break missingId;
      }

      id = R.id.rcy_star;
      RecyclerView rcyStar = ViewBindings.findChildViewById(rootView, id);
      if (rcyStar == null) {
        break missingId;
      }

      id = R.id.rel_img;
      RelativeLayout relImg = ViewBindings.findChildViewById(rootView, id);
      if (relImg == null) {
        break missingId;
      }

      id = R.id.reply_name;
      TextView replyName = ViewBindings.findChildViewById(rootView, id);
      if (replyName == null) {
        break missingId;
      }

      id = R.id.reply_org_name;
      TextView replyOrgName = ViewBindings.findChildViewById(rootView, id);
      if (replyOrgName == null) {
        break missingId;
      }

      id = R.id.reply_time;
      TextView replyTime = ViewBindings.findChildViewById(rootView, id);
      if (replyTime == null) {
        break missingId;
      }

      id = R.id.tag_media;
      RecyclerView tagMedia = ViewBindings.findChildViewById(rootView, id);
      if (tagMedia == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_com_num;
      TextView tvComNum = ViewBindings.findChildViewById(rootView, id);
      if (tvComNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_jizhezhan_flag;
      TextView tvJizhezhanFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvJizhezhanFlag == null) {
        break missingId;
      }

      id = R.id.tv_jizhezhan_name;
      TextView tvJizhezhanName = ViewBindings.findChildViewById(rootView, id);
      if (tvJizhezhanName == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_reply_org_reply_content;
      TextView tvReplyOrgReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyOrgReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_reply_praise_num;
      TextView tvReplyPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyPraiseNum == null) {
        break missingId;
      }

      id = R.id.tv_rongmeiti_flag;
      TextView tvRongmeitiFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvRongmeitiFlag == null) {
        break missingId;
      }

      id = R.id.tv_rongmeiti_name;
      TextView tvRongmeitiName = ViewBindings.findChildViewById(rootView, id);
      if (tvRongmeitiName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videocenterimg;
      ImageView videocenterimg = ViewBindings.findChildViewById(rootView, id);
      if (videocenterimg == null) {
        break missingId;
      }

      // Reached only after all 35 lookups succeeded. The root is cast rather than looked up, so it
      // fills rootView without a null check.
      return new ItemHotlineListBinding((LinearLayout) rootView, gridview, headimg, imgFlag,
          imgMore, imgOnly, imgPraise, imgReplyPraise, linCom, linJizhezhan, linPraise, linReply,
          linReplyOrgReply, linRongmeiti, linShare, linStar, origintext, rcyStar, relImg, replyName,
          replyOrgName, replyTime, tagMedia, time, tvComNum, tvContent, tvJizhezhanFlag,
          tvJizhezhanName, tvPraiseNum, tvReplyContent, tvReplyOrgReplyContent, tvReplyPraiseNum,
          tvRongmeitiFlag, tvRongmeitiName, tvTitle, videocenterimg);
    }
    // getResourceName turns the numeric id into its readable "package:type/name" form. For
    // example, if img_more is absent from the layout, the loop breaks with id set to
    // R.id.img_more, and the message ends in ":id/img_more".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException carrying the resource name, instead of
    // handing back a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
