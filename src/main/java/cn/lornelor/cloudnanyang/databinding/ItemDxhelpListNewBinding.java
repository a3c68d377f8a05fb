/*
 * Wraps the item_dxhelp_list_new layout, whose root is a RelativeLayout, holding references to
 * nineteen required descendants: an InnerGridview, three ImageViews, five LinearLayouts, a plain
 * View and nine TextViews, among them tvHot and tvStatus. inflate creates the tree from the layout
 * and hands it to bind. bind searches for each child by id in alphabetical order of id name and
 * constructs the instance only once all nineteen have been found. The first absent id aborts the
 * search and is reported by resource name in a NullPointerException.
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
import cn.lornelor.cloudnanyang.widgets.InnerGridview;

public final class ItemDxhelpListNewBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout; getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InnerGridview gridview;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgPraise;

  @NonNull
  public final LinearLayout linCom;

  @NonNull
  public final LinearLayout linGuanfang;

  @NonNull
  public final LinearLayout linMeiti;

  @NonNull
  public final LinearLayout linPraise;

  @NonNull
  public final LinearLayout linShare;

  @NonNull
  public final View line;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvComNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGuanfang;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvMeiti;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all nineteen lookups return non-null views, which keeps every
   * field non-null.
   */
  private ItemDxhelpListNewBinding(@NonNull RelativeLayout rootView,
      @NonNull InnerGridview gridview, @NonNull ImageView imgFlag, @NonNull ImageView imgMore,
      @NonNull ImageView imgPraise, @NonNull LinearLayout linCom, @NonNull LinearLayout linGuanfang,
      @NonNull LinearLayout linMeiti, @NonNull LinearLayout linPraise,
      @NonNull LinearLayout linShare, @NonNull View line, @NonNull TextView time,
      @NonNull TextView tvComNum, @NonNull TextView tvContent, @NonNull TextView tvGuanfang,
      @NonNull TextView tvHot, @NonNull TextView tvMeiti, @NonNull TextView tvPraiseNum,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.imgFlag = imgFlag;
    this.imgMore = imgMore;
    this.imgPraise = imgPraise;
    this.linCom = linCom;
    this.linGuanfang = linGuanfang;
    this.linMeiti = linMeiti;
    this.linPraise = linPraise;
    this.linShare = linShare;
    this.line = line;
    this.time = time;
    this.tvComNum = tvComNum;
    this.tvContent = tvContent;
    this.tvGuanfang = tvGuanfang;
    this.tvHot = tvHot;
    this.tvMeiti = tvMeiti;
    this.tvPraiseNum = tvPraiseNum;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDxhelpListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root is inflated without layout params from any parent and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDxhelpListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being added to it yet.
    View root = inflater.inflate(R.layout.item_dxhelp_list_new, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDxhelpListNewBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup is still available after the
    // break.
    int id;
    missingId: {
      id = R.id.gridview;
      // ViewBindings.findChildViewById looks only among rootView's descendants; a view of another
      // class under this id makes the assignment throw ClassCastException.
      InnerGridview gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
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
      id = R.id.img_praise;
      ImageView imgPraise = ViewBindings.findChildViewById(rootView, id);
      if (imgPraise == null) {
        break missingId;
      }
      id = R.id.lin_com;
      LinearLayout linCom = ViewBindings.findChildViewById(rootView, id);
      if (linCom == null) {
        break missingId;
      }
      id = R.id.lin_guanfang;
      LinearLayout linGuanfang = ViewBindings.findChildViewById(rootView, id);
      if (linGuanfang == null) {
        break missingId;
      }
      id = R.id.lin_meiti;
      LinearLayout linMeiti = ViewBindings.findChildViewById(rootView, id);
      if (linMeiti == null) {
        break missingId;
      }
      id = R.id.lin_praise;
      LinearLayout linPraise = ViewBindings.findChildViewById(rootView, id);
      if (linPraise == null) {
        break missingId;
      }
      id = R.id.lin_share;
      LinearLayout linShare = ViewBindings.findChildViewById(rootView, id);
      if (linShare == null) {
        break missingId;
      }
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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
      id = R.id.tv_guanfang;
      TextView tvGuanfang = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanfang == null) {
        break missingId;
      }
      // tv_hot sits between tv_guanfang and tv_meiti to keep the alphabetical order; if both
      // tv_hot and tv_status are missing, tv_hot is the one reported.
      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }
      id = R.id.tv_meiti;
      TextView tvMeiti = ViewBindings.findChildViewById(rootView, id);
      if (tvMeiti == null) {
        break missingId;
      }
      id = R.id.tv_praise_num;
      TextView tvPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNum == null) {
        break missingId;
      }
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the tree's root is of another
      // type, even though every child was found.
      return new ItemDxhelpListNewBinding((RelativeLayout) rootView, gridview, imgFlag, imgMore,
          imgPraise, linCom, linGuanfang, linMeiti, linPraise, linShare, line, time, tvComNum,
          tvContent, tvGuanfang, tvHot, tvMeiti, tvPraiseNum, tvStatus, tvTitle);
    }
    // getResourceName turns the saved id into a full name of the form package:id/entry, e.g.
    // package:id/tv_status when only tv_status is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
