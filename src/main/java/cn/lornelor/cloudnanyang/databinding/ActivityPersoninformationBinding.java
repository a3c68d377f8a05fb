/*
 * Wraps the views of the activity_personinformation layout in typed fields. Either inflate
 * overload inflates the layout without attaching it, optionally adds it to a parent, then hands
 * the tree to bind. bind finds each required child by id in a fixed order. It throws on the first
 * one absent and otherwise passes them all to the private constructor. The tree's top view must be
 * a LinearLayout, since both bind and getRoot treat it as one.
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
import cn.lornelor.cloudnanyang.personview.AvatarImageView;

/**
 * Fields are final and assigned once, so the binding stays tied to the views present when bind
 * ran.
 */
public final class ActivityPersoninformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backimg;

  @NonNull
  public final LinearLayout birthlayout;

  @NonNull
  public final TextView birthtext;

  @NonNull
  public final LinearLayout genderlayout;

  @NonNull
  public final TextView gendertext;

  @NonNull
  public final AvatarImageView headimg;

  @NonNull
  public final LinearLayout nicklayout;

  @NonNull
  public final TextView nicktext;

  @NonNull
  public final LinearLayout regionlayout;

  @NonNull
  public final TextView regiontext;

  @NonNull
  public final LinearLayout signaturelayout;

  @NonNull
  public final TextView signaturetext;

  /**
   * Typed RelativeLayout in this layout, so the view behind R.id.titlebar here must be a
   * RelativeLayout or a subclass, whatever type the same id has in other layouts.
   */
  @NonNull
  public final RelativeLayout titlebar;

  @NonNull
  public final TextView titletext;

  /**
   * Reachable only through bind, which calls it after every lookup returned a view, so no field is
   * null.
   */
  private ActivityPersoninformationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backimg, @NonNull LinearLayout birthlayout, @NonNull TextView birthtext,
      @NonNull LinearLayout genderlayout, @NonNull TextView gendertext,
      @NonNull AvatarImageView headimg, @NonNull LinearLayout nicklayout,
      @NonNull TextView nicktext, @NonNull LinearLayout regionlayout,
      @NonNull TextView regiontext, @NonNull LinearLayout signaturelayout,
      @NonNull TextView signaturetext, @NonNull RelativeLayout titlebar,
      @NonNull TextView titletext) {
    this.rootView = rootView;
    this.backimg = backimg;
    this.birthlayout = birthlayout;
    this.birthtext = birthtext;
    this.genderlayout = genderlayout;
    this.gendertext = gendertext;
    this.headimg = headimg;
    this.nicklayout = nicklayout;
    this.nicktext = nicktext;
    this.regionlayout = regionlayout;
    this.regiontext = regiontext;
    this.signaturelayout = signaturelayout;
    this.signaturetext = signaturetext;
    this.titlebar = titlebar;
    this.titletext = titletext;
  }

  /**
   * Returns the LinearLayout root rather than a plain View, which spares callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersoninformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersoninformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's top view that bind casts;
    // parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_personinformation, parent, false);
    // Requires a non-null parent when true, since parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersoninformationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Every lookup sets id first, so breaking out leaves id equal to the missing view's id, which
    // the code after the block turns into a name.
    missingId: {
      // Lookups run in this fixed order, so with both backimg and titletext absent only backimg is
      // reported.
      id = R.id.backimg;
      ImageView backimg = ViewBindings.findChildViewById(rootView, id);
      if (backimg == null) {
        break missingId;
      }

      id = R.id.birthlayout;
      LinearLayout birthlayout = ViewBindings.findChildViewById(rootView, id);
      if (birthlayout == null) {
        break missingId;
      }

      id = R.id.birthtext;
      TextView birthtext = ViewBindings.findChildViewById(rootView, id);
      if (birthtext == null) {
        break missingId;
      }

      id = R.id.genderlayout;
      LinearLayout genderlayout = ViewBindings.findChildViewById(rootView, id);
      if (genderlayout == null) {
        break missingId;
      }

      id = R.id.gendertext;
      TextView gendertext = ViewBindings.findChildViewById(rootView, id);
      if (gendertext == null) {
        break missingId;
      }

      id = R.id.headimg;
      // findChildViewById is generic, so the type check happens at this assignment: a view with
      // this id that is not an AvatarImageView fails with ClassCastException rather than returning
      // null.
      AvatarImageView headimg = ViewBindings.findChildViewById(rootView, id);
      if (headimg == null) {
        break missingId;
      }

      id = R.id.nicklayout;
      LinearLayout nicklayout = ViewBindings.findChildViewById(rootView, id);
      if (nicklayout == null) {
        break missingId;
      }

      id = R.id.nicktext;
      TextView nicktext = ViewBindings.findChildViewById(rootView, id);
      if (nicktext == null) {
        break missingId;
      }

      id = R.id.regionlayout;
      LinearLayout regionlayout = ViewBindings.findChildViewById(rootView, id);
      if (regionlayout == null) {
        break missingId;
      }

      id = R.id.regiontext;
      TextView regiontext = ViewBindings.findChildViewById(rootView, id);
      if (regiontext == null) {
        break missingId;
      }

      id = R.id.signaturelayout;
      LinearLayout signaturelayout = ViewBindings.findChildViewById(rootView, id);
      if (signaturelayout == null) {
        break missingId;
      }

      id = R.id.signaturetext;
      TextView signaturetext = ViewBindings.findChildViewById(rootView, id);
      if (signaturetext == null) {
        break missingId;
      }

      id = R.id.titlebar;
      RelativeLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the inflated top view is not a LinearLayout.
      return new ActivityPersoninformationBinding((LinearLayout) rootView, backimg, birthlayout,
          birthtext, genderlayout, gendertext, headimg, nicklayout, nicktext, regionlayout,
          regiontext, signaturelayout, signaturetext, titlebar, titletext);
    }
    // The resource name has the package:type/entry form, for example ending in :id/nicktext when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
