/*
 * Wraps the activity_podcast layout, whose top view is a RelativeLayout, in typed fields for its
 * required children. These are two ImageView/TextView pairs, three LinearLayouts, a ViewPager and
 * a TextView. The inflate overloads inflate without attaching, optionally add the root to a
 * parent, and call bind. bind looks the children up in a fixed order, throws on the first absent
 * one, and otherwise builds the binding through the private constructor.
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
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;

/**
 * Fields are final and set once, so they keep pointing to the views found when bind ran.
 */
public final class ActivityPodcastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView hotImageview;

  @NonNull
  public final TextView hotTextview;

  @NonNull
  public final ImageView newImageview;

  @NonNull
  public final TextView newTextview;

  @NonNull
  public final LinearLayout outLinearlayout;

  @NonNull
  public final LinearLayout podcostHot;

  @NonNull
  public final LinearLayout podcostNew;

  /**
   * Typed as the androidx ViewPager, so the view with this id must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final ViewPager podcostViewpager;

  @NonNull
  public final TextView textText01;

  private ActivityPodcastBinding(@NonNull RelativeLayout rootView, @NonNull ImageView hotImageview,
      @NonNull TextView hotTextview, @NonNull ImageView newImageview, @NonNull TextView newTextview,
      @NonNull LinearLayout outLinearlayout, @NonNull LinearLayout podcostHot,
      @NonNull LinearLayout podcostNew, @NonNull ViewPager podcostViewpager,
      @NonNull TextView textText01) {
    this.rootView = rootView;
    this.hotImageview = hotImageview;
    this.hotTextview = hotTextview;
    this.newImageview = newImageview;
    this.newTextview = newTextview;
    this.outLinearlayout = outLinearlayout;
    this.podcostHot = podcostHot;
    this.podcostNew = podcostNew;
    this.podcostViewpager = podcostViewpager;
    this.textText01 = textText01;
  }

  /**
   * Returns the root as a RelativeLayout instead of a plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root that bind casts, not the parent.
    View root = inflater.inflate(R.layout.activity_podcast, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPodcastBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each lookup assigns id before searching, so breaking out leaves id naming the missing view.
    missingId: {
      // The fixed order decides the report: with hot_imageview and podcost_viewpager both absent,
      // only hot_imageview is named.
      id = R.id.hot_imageview;
      ImageView hotImageview = ViewBindings.findChildViewById(rootView, id);
      if (hotImageview == null) {
        break missingId;
      }

      id = R.id.hot_textview;
      TextView hotTextview = ViewBindings.findChildViewById(rootView, id);
      if (hotTextview == null) {
        break missingId;
      }

      id = R.id.new_imageview;
      ImageView newImageview = ViewBindings.findChildViewById(rootView, id);
      if (newImageview == null) {
        break missingId;
      }

      id = R.id.new_textview;
      TextView newTextview = ViewBindings.findChildViewById(rootView, id);
      if (newTextview == null) {
        break missingId;
      }

      id = R.id.out_linearlayout;
      LinearLayout outLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (outLinearlayout == null) {
        break missingId;
      }

      id = R.id.podcost_hot;
      LinearLayout podcostHot = ViewBindings.findChildViewById(rootView, id);
      if (podcostHot == null) {
        break missingId;
      }

      id = R.id.podcost_new;
      LinearLayout podcostNew = ViewBindings.findChildViewById(rootView, id);
      if (podcostNew == null) {
        break missingId;
      }

      id = R.id.podcost_viewpager;
      // The type check for the generic lookup happens at this assignment, throwing
      // ClassCastException for a view of another class.
      ViewPager podcostViewpager = ViewBindings.findChildViewById(rootView, id);
      if (podcostViewpager == null) {
        break missingId;
      }

      id = R.id.text_text_01;
      TextView textText01 = ViewBindings.findChildViewById(rootView, id);
      if (textText01 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new ActivityPodcastBinding((RelativeLayout) rootView, hotImageview, hotTextview,
          newImageview, newTextview, outLinearlayout, podcostHot, podcostNew, podcostViewpager,
          textText01);
    }
    // Produces a package:id/entry name, for example ending in :id/text_text_01 when only that view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
