/*
 * Binds the header_safe_henan layout, whose root LinearLayout holds a pager with dots and a slider
 * caption, a search area, several clickable LinearLayouts, two horizontal lists with title and
 * "more" views, and a top entry with image, avatar, live and count views. Both inflate overloads
 * end in bind, which checks every required child by ID, in alphabetical field order, through a
 * single labeled block. Success yields a binding whose thirty-four fields all refer to live views
 * under the root; the first missing view stops the walk and raises a NullPointerException naming
 * that view's resource, so no partly filled binding can exist.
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
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.lornelor.cloudnanyang.widgets.MyHorRecyclerView;

/**
 * A view binding which connects the layout file to the code.
 */
public final class HeaderSafeHenanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardDt;

  @NonNull
  public final LinearLayout dotslinner;

  /**
   * GzLayout, AvatarImageView and MyHorRecyclerView are project view classes; the layout must
   * declare exactly these classes at those IDs, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final GzLayout gzlayout;

  @NonNull
  public final ImageView imgGuanggao;

  @NonNull
  public final ImageView imgHb2;

  @NonNull
  public final ImageView imgSpecial1More;

  @NonNull
  public final ImageView imgSpecial2More;

  @NonNull
  public final ImageView imgTop1;

  @NonNull
  public final ImageView imgTop1Live;

  @NonNull
  public final AvatarImageView imgTop1Ori;

  @NonNull
  public final LinearLayout linBtnFzxc;

  @NonNull
  public final LinearLayout linBtnHnfzbd;

  @NonNull
  public final LinearLayout linBtnXhzls;

  @NonNull
  public final LinearLayout linSpecial1Bg;

  @NonNull
  public final LinearLayout linSpecial2Bg;

  /**
   * Bound to the ID lin_top_1, which has an underscore before the digit, unlike lin_top1_live and
   * lin_top1_ori; renaming the layout ID must keep this mapping in step.
   */
  @NonNull
  public final LinearLayout linTop1;

  @NonNull
  public final LinearLayout linTop1Live;

  @NonNull
  public final LinearLayout linTop1Ori;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final MyHorRecyclerView rcySpecial1List;

  @NonNull
  public final MyHorRecyclerView rcySpecial2List;

  @NonNull
  public final RelativeLayout relSearch;

  /**
   * The same object as rootView, exposed as a public field; bind fills both from one cast of the
   * passed view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textSlider;

  @NonNull
  public final TextView tvSpecial1More;

  @NonNull
  public final TextView tvSpecial1Title;

  @NonNull
  public final TextView tvSpecial2More;

  @NonNull
  public final TextView tvSpecial2Title;

  @NonNull
  public final TextView tvTop1ComNum;

  @NonNull
  public final TextView tvTop1Live;

  @NonNull
  public final TextView tvTop1Ori;

  @NonNull
  public final TextView tvTop1Title;

  @NonNull
  public final TextView tvTop1ViewNum;

  /**
   * Parameters follow the field order exactly, with rootView first; bind passes them positionally,
   * so adding or reordering a field means changing the signature and the call together.
   */
  private HeaderSafeHenanBinding(@NonNull LinearLayout rootView, @NonNull CardView cardDt,
      @NonNull LinearLayout dotslinner, @NonNull GzLayout gzlayout, @NonNull ImageView imgGuanggao,
      @NonNull ImageView imgHb2, @NonNull ImageView imgSpecial1More,
      @NonNull ImageView imgSpecial2More, @NonNull ImageView imgTop1,
      @NonNull ImageView imgTop1Live, @NonNull AvatarImageView imgTop1Ori,
      @NonNull LinearLayout linBtnFzxc, @NonNull LinearLayout linBtnHnfzbd,
      @NonNull LinearLayout linBtnXhzls, @NonNull LinearLayout linSpecial1Bg,
      @NonNull LinearLayout linSpecial2Bg, @NonNull LinearLayout linTop1,
      @NonNull LinearLayout linTop1Live, @NonNull LinearLayout linTop1Ori, @NonNull ViewPager pager,
      @NonNull MyHorRecyclerView rcySpecial1List, @NonNull MyHorRecyclerView rcySpecial2List,
      @NonNull RelativeLayout relSearch, @NonNull LinearLayout root, @NonNull TextView textSlider,
      @NonNull TextView tvSpecial1More, @NonNull TextView tvSpecial1Title,
      @NonNull TextView tvSpecial2More, @NonNull TextView tvSpecial2Title,
      @NonNull TextView tvTop1ComNum, @NonNull TextView tvTop1Live, @NonNull TextView tvTop1Ori,
      @NonNull TextView tvTop1Title, @NonNull TextView tvTop1ViewNum) {
    this.rootView = rootView;
    this.cardDt = cardDt;
    this.dotslinner = dotslinner;
    this.gzlayout = gzlayout;
    this.imgGuanggao = imgGuanggao;
    this.imgHb2 = imgHb2;
    this.imgSpecial1More = imgSpecial1More;
    this.imgSpecial2More = imgSpecial2More;
    this.imgTop1 = imgTop1;
    this.imgTop1Live = imgTop1Live;
    this.imgTop1Ori = imgTop1Ori;
    this.linBtnFzxc = linBtnFzxc;
    this.linBtnHnfzbd = linBtnHnfzbd;
    this.linBtnXhzls = linBtnXhzls;
    this.linSpecial1Bg = linSpecial1Bg;
    this.linSpecial2Bg = linSpecial2Bg;
    this.linTop1 = linTop1;
    this.linTop1Live = linTop1Live;
    this.linTop1Ori = linTop1Ori;
    this.pager = pager;
    this.rcySpecial1List = rcySpecial1List;
    this.rcySpecial2List = rcySpecial2List;
    this.relSearch = relSearch;
    this.root = root;
    this.textSlider = textSlider;
    this.tvSpecial1More = tvSpecial1More;
    this.tvSpecial1Title = tvSpecial1Title;
    this.tvSpecial2More = tvSpecial2More;
    this.tvSpecial2Title = tvSpecial2Title;
    this.tvTop1ComNum = tvTop1ComNum;
    this.tvTop1Live = tvTop1Live;
    this.tvTop1Ori = tvTop1Ori;
    this.tvTop1Title = tvTop1Title;
    this.tvTop1ViewNum = tvTop1ViewNum;
  }

  /**
   * Returns the outer LinearLayout, which callers add to a list header or container; the binding
   * itself creates no views after bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSafeHenanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets default layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSafeHenanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout parameters while leaving attachment to the
    // addView below, which runs only when attachToParent is true and therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.header_safe_henan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSafeHenanBinding bind(@NonNull View rootView) {
    // Assigned before each lookup; when the block is left early it still holds the ID that could
    // not be found, and the code after the block relies on that.
    int id;
    missingId: {
      // Each lookup uses findChildViewById, which searches the views under rootView and returns
      // null for an absent ID; a null jumps straight to the error path, skipping every later
      // lookup.
      id = R.id.card_dt;
      CardView cardDt = ViewBindings.findChildViewById(rootView, id);
      if (cardDt == null) {
        break missingId;
      }

      id = R.id.dotslinner;
      LinearLayout dotslinner = ViewBindings.findChildViewById(rootView, id);
      if (dotslinner == null) {
        break missingId;
      }

      id = R.id.gzlayout;
      GzLayout gzlayout = ViewBindings.findChildViewById(rootView, id);
      if (gzlayout == null) {
        break missingId;
      }

      id = R.id.img_guanggao;
      ImageView imgGuanggao = ViewBindings.findChildViewById(rootView, id);
      if (imgGuanggao == null) {
        break missingId;
      }

      id = R.id.img_hb2;
      ImageView imgHb2 = ViewBindings.findChildViewById(rootView, id);
      if (imgHb2 == null) {
        break missingId;
      }

      id = R.id.img_special1_more;
      ImageView imgSpecial1More = ViewBindings.findChildViewById(rootView, id);
      if (imgSpecial1More == null) {
        break missingId;
      }

      id = R.id.img_special2_more;
      ImageView imgSpecial2More = ViewBindings.findChildViewById(rootView, id);
      if (imgSpecial2More == null) {
        break missingId;
      }

      id = R.id.img_top1;
      ImageView imgTop1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTop1 == null) {
        break missingId;
      }

      id = R.id.img_top1_live;
      ImageView imgTop1Live = ViewBindings.findChildViewById(rootView, id);
      if (imgTop1Live == null) {
        break missingId;
      }

      id = R.id.img_top1_ori;
      // The avatar view is cast to AvatarImageView, so the layout must use that class for
      // img_top1_ori.
      AvatarImageView imgTop1Ori = ViewBindings.findChildViewById(rootView, id);
      if (imgTop1Ori == null) {
        break missingId;
      }

      id = R.id.lin_btn_fzxc;
      LinearLayout linBtnFzxc = ViewBindings.findChildViewById(rootView, id);
      if (linBtnFzxc == null) {
        break missingId;
      }

      id = R.id.lin_btn_hnfzbd;
      LinearLayout linBtnHnfzbd = ViewBindings.findChildViewById(rootView, id);
      if (linBtnHnfzbd == null) {
        break missingId;
      }

      id = R.id.lin_btn_xhzls;
      LinearLayout linBtnXhzls = ViewBindings.findChildViewById(rootView, id);
      if (linBtnXhzls == null) {
        break missingId;
      }

      id = R.id.lin_special1_bg;
      LinearLayout linSpecial1Bg = ViewBindings.findChildViewById(rootView, id);
      if (linSpecial1Bg == null) {
        break missingId;
      }

      id = R.id.lin_special2_bg;
      LinearLayout linSpecial2Bg = ViewBindings.findChildViewById(rootView, id);
      if (linSpecial2Bg == null) {
        break missingId;
      }

      id = R.id.lin_top_1;
      LinearLayout linTop1 = ViewBindings.findChildViewById(rootView, id);
      if (linTop1 == null) {
        break missingId;
      }

      id = R.id.lin_top1_live;
      LinearLayout linTop1Live = ViewBindings.findChildViewById(rootView, id);
      if (linTop1Live == null) {
        break missingId;
      }

      id = R.id.lin_top1_ori;
      LinearLayout linTop1Ori = ViewBindings.findChildViewById(rootView, id);
      if (linTop1Ori == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rcy_special1_list;
      // Both special lists are cast to MyHorRecyclerView; a plain RecyclerView at these IDs fails
      // with ClassCastException rather than the missing-view exception.
      MyHorRecyclerView rcySpecial1List = ViewBindings.findChildViewById(rootView, id);
      if (rcySpecial1List == null) {
        break missingId;
      }

      id = R.id.rcy_special2_list;
      MyHorRecyclerView rcySpecial2List = ViewBindings.findChildViewById(rootView, id);
      if (rcySpecial2List == null) {
        break missingId;
      }

      id = R.id.rel_search;
      RelativeLayout relSearch = ViewBindings.findChildViewById(rootView, id);
      if (relSearch == null) {
        break missingId;
      }

      // The root needs no lookup and so cannot take the error path; it sits between relSearch and
      // textSlider only because fields are ordered alphabetically.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.text_slider;
      TextView textSlider = ViewBindings.findChildViewById(rootView, id);
      if (textSlider == null) {
        break missingId;
      }

      id = R.id.tv_special1_more;
      TextView tvSpecial1More = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecial1More == null) {
        break missingId;
      }

      id = R.id.tv_special1_title;
      TextView tvSpecial1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecial1Title == null) {
        break missingId;
      }

      id = R.id.tv_special2_more;
      TextView tvSpecial2More = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecial2More == null) {
        break missingId;
      }

      id = R.id.tv_special2_title;
      TextView tvSpecial2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecial2Title == null) {
        break missingId;
      }

      // The IDs tv_top1_comNum and tv_top1_viewNum use mixed case, which the field names
      // tvTop1ComNum and tvTop1ViewNum follow.
      id = R.id.tv_top1_comNum;
      TextView tvTop1ComNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTop1ComNum == null) {
        break missingId;
      }

      id = R.id.tv_top1_live;
      TextView tvTop1Live = ViewBindings.findChildViewById(rootView, id);
      if (tvTop1Live == null) {
        break missingId;
      }

      id = R.id.tv_top1_ori;
      TextView tvTop1Ori = ViewBindings.findChildViewById(rootView, id);
      if (tvTop1Ori == null) {
        break missingId;
      }

      id = R.id.tv_top1_title;
      TextView tvTop1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvTop1Title == null) {
        break missingId;
      }

      // Last of the thirty-three child lookups; passing it means every @NonNull field below
      // receives a real view.
      id = R.id.tv_top1_viewNum;
      TextView tvTop1ViewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTop1ViewNum == null) {
        break missingId;
      }

      // Argument order mirrors the constructor; root and the cast rootView are the same object
      // passed twice.
      return new HeaderSafeHenanBinding((LinearLayout) rootView, cardDt, dotslinner, gzlayout,
          imgGuanggao, imgHb2, imgSpecial1More, imgSpecial2More, imgTop1, imgTop1Live, imgTop1Ori,
          linBtnFzxc, linBtnHnfzbd, linBtnXhzls, linSpecial1Bg, linSpecial2Bg, linTop1, linTop1Live,
          linTop1Ori, pager, rcySpecial1List, rcySpecial2List, relSearch, root, textSlider,
          tvSpecial1More, tvSpecial1Title, tvSpecial2More, tvSpecial2Title, tvTop1ComNum,
          tvTop1Live, tvTop1Ori, tvTop1Title, tvTop1ViewNum);
    }
    // The resource name comes from the root's resources, so the message names the first absent
    // view in lookup order, for example card_dt when every view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
