/*
 * Wraps an inflated header layout whose root is a LinearLayout and exposes twenty-one of its
 * descendants plus the root as non-null final fields. Callers either use one of the two inflate
 * methods, which both end in bind, or pass an already inflated view straight to bind. bind looks
 * up every child by ID and throws a NullPointerException naming the first ID it cannot find.
 * Otherwise it hands all the views to the private constructor, so every instance holds a full set
 * of references that never change afterwards.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;

public final class HeaderRecommendTabBinding implements ViewBinding {
  /**
   * The same LinearLayout that bind received; getRoot returns it, and linTabRoot refers to the
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields ending in 1 to 5 form five parallel sets: an AvatarImageView, a LinearLayout, a
   * RelativeLayout and a TextView each. Their IDs differ only in that digit, e.g. img_tab_3,
   * lin_tab_3, rel_img_tab_3 and tv_tab_3 for set 3.
   */
  @NonNull
  public final AvatarImageView imgTab1;

  @NonNull
  public final AvatarImageView imgTab2;

  @NonNull
  public final AvatarImageView imgTab3;

  @NonNull
  public final AvatarImageView imgTab4;

  @NonNull
  public final AvatarImageView imgTab5;

  @NonNull
  public final LinearLayout linTab1;

  @NonNull
  public final LinearLayout linTab2;

  @NonNull
  public final LinearLayout linTab3;

  @NonNull
  public final LinearLayout linTab4;

  @NonNull
  public final LinearLayout linTab5;

  /**
   * Not looked up by ID: bind assigns the root view itself, so this field and getRoot() return one
   * object.
   */
  @NonNull
  public final LinearLayout linTabRoot;

  /**
   * Bound from rcy_tab; like the other looked-up views it is searched for beneath the root and is
   * never the root itself.
   */
  @NonNull
  public final RecyclerView rcyTab;

  @NonNull
  public final RelativeLayout relImgTab1;

  @NonNull
  public final RelativeLayout relImgTab2;

  @NonNull
  public final RelativeLayout relImgTab3;

  @NonNull
  public final RelativeLayout relImgTab4;

  @NonNull
  public final RelativeLayout relImgTab5;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final TextView tvTab5;

  /**
   * Private, so bind is the only way to get an instance; it stores the references as given and
   * checks nothing, relying on bind to have rejected nulls.
   */
  private HeaderRecommendTabBinding(@NonNull LinearLayout rootView, @NonNull AvatarImageView imgTab1,
      @NonNull AvatarImageView imgTab2, @NonNull AvatarImageView imgTab3,
      @NonNull AvatarImageView imgTab4, @NonNull AvatarImageView imgTab5,
      @NonNull LinearLayout linTab1, @NonNull LinearLayout linTab2, @NonNull LinearLayout linTab3,
      @NonNull LinearLayout linTab4, @NonNull LinearLayout linTab5, @NonNull LinearLayout linTabRoot,
      @NonNull RecyclerView rcyTab, @NonNull RelativeLayout relImgTab1,
      @NonNull RelativeLayout relImgTab2, @NonNull RelativeLayout relImgTab3,
      @NonNull RelativeLayout relImgTab4, @NonNull RelativeLayout relImgTab5,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvTab3,
      @NonNull TextView tvTab4, @NonNull TextView tvTab5) {
    this.rootView = rootView;
    this.imgTab1 = imgTab1;
    this.imgTab2 = imgTab2;
    this.imgTab3 = imgTab3;
    this.imgTab4 = imgTab4;
    this.imgTab5 = imgTab5;
    this.linTab1 = linTab1;
    this.linTab2 = linTab2;
    this.linTab3 = linTab3;
    this.linTab4 = linTab4;
    this.linTab5 = linTab5;
    this.linTabRoot = linTabRoot;
    this.rcyTab = rcyTab;
    this.relImgTab1 = relImgTab1;
    this.relImgTab2 = relImgTab2;
    this.relImgTab3 = relImgTab3;
    this.relImgTab4 = relImgTab4;
    this.relImgTab5 = relImgTab5;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvTab5 = tvTab5;
  }

  /**
   * Returns the root passed to bind, already typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the view is created with no parent, is not attached
   * anywhere, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static HeaderRecommendTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRecommendTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when parent is given. parent only supplies layout
    // params, and the inflater returns the layout's own root rather than parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.header_recommend_tab, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated from any source, as long as its root is a LinearLayout and every
   * required ID holds a view of the matching class.
   */
  @NonNull
  public static HeaderRecommendTabBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out to the throw below, with id still holding the ID that failed;
    // the success path returns from inside, so the throw runs only on failure. Checks follow field
    // order, so if img_tab_2 and tv_tab_5 were both absent, only img_tab_2 would be named.
    missingId: {
      id = R.id.img_tab_1;
      // findChildViewById returns null when nothing matches; a match of another class throws
      // ClassCastException on this assignment instead of being reported as missing.
      AvatarImageView imgTab1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTab1 == null) {
        break missingId;
      }

      id = R.id.img_tab_2;
      AvatarImageView imgTab2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTab2 == null) {
        break missingId;
      }

      id = R.id.img_tab_3;
      AvatarImageView imgTab3 = ViewBindings.findChildViewById(rootView, id);
      if (imgTab3 == null) {
        break missingId;
      }

      id = R.id.img_tab_4;
      AvatarImageView imgTab4 = ViewBindings.findChildViewById(rootView, id);
      if (imgTab4 == null) {
        break missingId;
      }

      id = R.id.img_tab_5;
      AvatarImageView imgTab5 = ViewBindings.findChildViewById(rootView, id);
      if (imgTab5 == null) {
        break missingId;
      }

      id = R.id.lin_tab_1;
      LinearLayout linTab1 = ViewBindings.findChildViewById(rootView, id);
      if (linTab1 == null) {
        break missingId;
      }

      id = R.id.lin_tab_2;
      LinearLayout linTab2 = ViewBindings.findChildViewById(rootView, id);
      if (linTab2 == null) {
        break missingId;
      }

      id = R.id.lin_tab_3;
      LinearLayout linTab3 = ViewBindings.findChildViewById(rootView, id);
      if (linTab3 == null) {
        break missingId;
      }

      id = R.id.lin_tab_4;
      LinearLayout linTab4 = ViewBindings.findChildViewById(rootView, id);
      if (linTab4 == null) {
        break missingId;
      }

      id = R.id.lin_tab_5;
      LinearLayout linTab5 = ViewBindings.findChildViewById(rootView, id);
      if (linTab5 == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a LinearLayout throws ClassCastException here, and only
      // after all ten lookups above have succeeded.
      LinearLayout linTabRoot = (LinearLayout) rootView;

      id = R.id.rcy_tab;
      RecyclerView rcyTab = ViewBindings.findChildViewById(rootView, id);
      if (rcyTab == null) {
        break missingId;
      }

      id = R.id.rel_img_tab_1;
      RelativeLayout relImgTab1 = ViewBindings.findChildViewById(rootView, id);
      if (relImgTab1 == null) {
        break missingId;
      }

      id = R.id.rel_img_tab_2;
      RelativeLayout relImgTab2 = ViewBindings.findChildViewById(rootView, id);
      if (relImgTab2 == null) {
        break missingId;
      }

      id = R.id.rel_img_tab_3;
      RelativeLayout relImgTab3 = ViewBindings.findChildViewById(rootView, id);
      if (relImgTab3 == null) {
        break missingId;
      }

      id = R.id.rel_img_tab_4;
      RelativeLayout relImgTab4 = ViewBindings.findChildViewById(rootView, id);
      if (relImgTab4 == null) {
        break missingId;
      }

      id = R.id.rel_img_tab_5;
      RelativeLayout relImgTab5 = ViewBindings.findChildViewById(rootView, id);
      if (relImgTab5 == null) {
        break missingId;
      }

      id = R.id.tv_tab_1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab_3;
      TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tv_tab_4;
      TextView tvTab4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab4 == null) {
        break missingId;
      }

      id = R.id.tv_tab_5;
      TextView tvTab5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab5 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null; the root is cast again for the
      // rootView parameter.
      return new HeaderRecommendTabBinding((LinearLayout) rootView, imgTab1, imgTab2, imgTab3,
          imgTab4, imgTab5, linTab1, linTab2, linTab3, linTab4, linTab5, linTabRoot, rcyTab,
          relImgTab1, relImgTab2, relImgTab3, relImgTab4, relImgTab5, tvTab1, tvTab2, tvTab3, tvTab4,
          tvTab5);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form, e.g. a name
    // ending in id/tv_tab_3 when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so callers that want to catch a layout
    // mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
