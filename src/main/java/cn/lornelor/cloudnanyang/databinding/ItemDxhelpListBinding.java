/*
 * Wraps the item_dxhelp_list layout, whose root is a RelativeLayout, and holds references to
 * seventeen required descendants: an InnerGridview, three ImageViews, five LinearLayouts, a plain
 * View and seven TextViews. inflate builds the tree and passes it to bind, which resolves each
 * child by id in alphabetical order of id name, from gridview to tv_title. The instance is
 * constructed only after all seventeen lookups succeed; the first absent id stops the search and
 * is reported in a NullPointerException.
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

public final class ItemDxhelpListBinding implements ViewBinding {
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
  public final TextView tvMeiti;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind, after every one of the seventeen lookups has returned a
   * view.
   */
  private ItemDxhelpListBinding(@NonNull RelativeLayout rootView,
      @NonNull InnerGridview gridview, @NonNull ImageView imgFlag, @NonNull ImageView imgMore,
      @NonNull ImageView imgPraise, @NonNull LinearLayout linCom, @NonNull LinearLayout linGuanfang,
      @NonNull LinearLayout linMeiti, @NonNull LinearLayout linPraise,
      @NonNull LinearLayout linShare, @NonNull View line, @NonNull TextView time,
      @NonNull TextView tvComNum, @NonNull TextView tvContent, @NonNull TextView tvGuanfang,
      @NonNull TextView tvMeiti, @NonNull TextView tvPraiseNum, @NonNull TextView tvTitle) {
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
    this.tvMeiti = tvMeiti;
    this.tvPraiseNum = tvPraiseNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDxhelpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDxhelpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets layout params from it; attaching
    // is a separate step below.
    View root = inflater.inflate(R.layout.item_dxhelp_list, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDxhelpListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and can be named in
    // the error.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with a single
    // break, skipping the constructor call.
    missingId: {
      // Lookups run in alphabetical id order; when several ids are missing, the earliest in this
      // order is reported, e.g. missing lin_share and tv_title reports lin_share.
      id = R.id.gridview;
      // If the view found here is not an InnerGridview, the assignment throws ClassCastException
      // rather than taking the missing-id path.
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
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Each field receives the view found for its own id; the root cast to RelativeLayout throws
      // ClassCastException for any other root type.
      return new ItemDxhelpListBinding((RelativeLayout) rootView, gridview, imgFlag, imgMore,
          imgPraise, linCom, linGuanfang, linMeiti, linPraise, linShare, line, time, tvComNum,
          tvContent, tvGuanfang, tvMeiti, tvPraiseNum, tvTitle);
    }
    // id holds the value assigned just before the failing lookup, and getResourceName turns it
    // into a full name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
