/*
 * Wraps the header_news_zbhn layout, a LinearLayout root containing twenty required child views:
 * layouts, a ViewPager, image views including an AvatarImageView, a GzLayout and several
 * TextViews. The inflate overloads build the tree and pass it to bind, and bind can also wrap a
 * tree inflated elsewhere. bind looks up each id in the same order as the fields are declared,
 * then passes all of them with the root to the private constructor. If any single view is absent,
 * bind throws instead of returning a partial binding, so every field of an instance is non-null.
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

public final class HeaderNewsZbhnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout dotslinner;

  /**
   * Typed as the app's GzLayout; bind's assignment casts the found view to that class, so an
   * element of another class at gzlayout throws ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final GzLayout gzlayout;

  @NonNull
  public final ImageView imgTop1;

  @NonNull
  public final ImageView imgTop1Live;

  /**
   * Declared as AvatarImageView, unlike the two sibling image fields, so the XML element at
   * img_top1_ori must be that class or a subclass.
   */
  @NonNull
  public final AvatarImageView imgTop1Ori;

  /**
   * Bound from the id lin_top_1, which has an extra underscore compared with lin_top1_live and
   * lin_top1_ori; a search for the id must use that spelling.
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
  public final RelativeLayout relBanner;

  @NonNull
  public final RelativeLayout relFlsq;

  @NonNull
  public final RelativeLayout relMhsh;

  /**
   * Holds the same LinearLayout as the private rootView, so getRoot() and this field return the
   * same object.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textSlider;

  @NonNull
  public final TextView tvTop1ComNum;

  @NonNull
  public final TextView tvTop1Live;

  @NonNull
  public final TextView tvTop1Ori;

  @NonNull
  public final TextView tvTop1Title;

  @NonNull
  public final TextView tvTop1Title2;

  @NonNull
  public final TextView tvTop1ViewNum;

  /**
   * The twenty-two parameters are positional and match the argument list in bind one for one.
   * Because several share a type, for example seven TextViews and four LinearLayouts, swapping two
   * of them still compiles but wires the wrong view to a field.
   */
  private HeaderNewsZbhnBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull LinearLayout dotslinner, @NonNull GzLayout gzlayout, @NonNull ImageView imgTop1,
      @NonNull ImageView imgTop1Live, @NonNull AvatarImageView imgTop1Ori,
      @NonNull LinearLayout linTop1, @NonNull LinearLayout linTop1Live,
      @NonNull LinearLayout linTop1Ori, @NonNull ViewPager pager,
      @NonNull RelativeLayout relBanner, @NonNull RelativeLayout relFlsq,
      @NonNull RelativeLayout relMhsh, @NonNull LinearLayout root, @NonNull TextView textSlider,
      @NonNull TextView tvTop1ComNum, @NonNull TextView tvTop1Live, @NonNull TextView tvTop1Ori,
      @NonNull TextView tvTop1Title, @NonNull TextView tvTop1Title2,
      @NonNull TextView tvTop1ViewNum) {
    this.rootView = rootView;
    this.card = card;
    this.dotslinner = dotslinner;
    this.gzlayout = gzlayout;
    this.imgTop1 = imgTop1;
    this.imgTop1Live = imgTop1Live;
    this.imgTop1Ori = imgTop1Ori;
    this.linTop1 = linTop1;
    this.linTop1Live = linTop1Live;
    this.linTop1Ori = linTop1Ori;
    this.pager = pager;
    this.relBanner = relBanner;
    this.relFlsq = relFlsq;
    this.relMhsh = relMhsh;
    this.root = root;
    this.textSlider = textSlider;
    this.tvTop1ComNum = tvTop1ComNum;
    this.tvTop1Live = tvTop1Live;
    this.tvTop1Ori = tvTop1Ori;
    this.tvTop1Title = tvTop1Title;
    this.tvTop1Title2 = tvTop1Title2;
    this.tvTop1ViewNum = tvTop1ViewNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderNewsZbhnBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes get no parent LayoutParams and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderNewsZbhnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because true would make inflate return
    // parent and bind would then look up ids in the parent's tree. parent is still supplied so the
    // root receives LayoutParams of the right type. The addView below requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.header_news_zbhn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderNewsZbhnBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. id always holds the id just searched, so the throw after the
    // block names exactly that view. For example, if everything up to pager is found but
    // rel_banner is missing, the message names rel_banner, and rel_flsq and all later ids are
    // never searched.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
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

      id = R.id.img_top1;
      // findChildViewById is generic, so the cast to each declared type happens at the assignment;
      // a view of the wrong class fails there with ClassCastException.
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
      AvatarImageView imgTop1Ori = ViewBindings.findChildViewById(rootView, id);
      if (imgTop1Ori == null) {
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

      id = R.id.rel_banner;
      RelativeLayout relBanner = ViewBindings.findChildViewById(rootView, id);
      if (relBanner == null) {
        break missingId;
      }

      id = R.id.rel_flsq;
      RelativeLayout relFlsq = ViewBindings.findChildViewById(rootView, id);
      if (relFlsq == null) {
        break missingId;
      }

      id = R.id.rel_mhsh;
      RelativeLayout relMhsh = ViewBindings.findChildViewById(rootView, id);
      if (relMhsh == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, but only after the
      // first thirteen lookups have succeeded.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.text_slider;
      TextView textSlider = ViewBindings.findChildViewById(rootView, id);
      if (textSlider == null) {
        break missingId;
      }

      // The ids tv_top1_comNum and tv_top1_viewNum keep mixed case, and the field names follow
      // them as tvTop1ComNum and tvTop1ViewNum.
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

      id = R.id.tv_top1_title2;
      TextView tvTop1Title2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTop1Title2 == null) {
        break missingId;
      }

      id = R.id.tv_top1_viewNum;
      TextView tvTop1ViewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTop1ViewNum == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null, which is what lets every field
      // carry @NonNull.
      return new HeaderNewsZbhnBinding((LinearLayout) rootView, card, dotslinner, gzlayout, imgTop1,
          imgTop1Live, imgTop1Ori, linTop1, linTop1Live, linTop1Ori, pager, relBanner, relFlsq,
          relMhsh, root, textSlider, tvTop1ComNum, tvTop1Live, tvTop1Ori, tvTop1Title, tvTop1Title2,
          tvTop1ViewNum);
    }
    // getResourceName yields the package:id/name text of the first missing id, and that text is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
