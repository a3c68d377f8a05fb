/*
 * Binds the activity_public_origins layout, a LinearLayout root with a TabLayout, a TitleLayout
 * and a ViewPager, to final typed fields. inflate creates the tree and hands it to bind. bind
 * resolves all three children, so a caller gets either a fully populated binding or a
 * NullPointerException naming the first missing ID. The binding only holds references, and it does
 * not connect tablayout to viewpager itself.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

import com.google.android.material.tabs.TabLayout;

public final class ActivityPublicOriginsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TitleLayout titlebar;

  @NonNull
  public final ViewPager viewpager;

  private ActivityPublicOriginsBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tablayout, @NonNull TitleLayout titlebar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.titlebar = titlebar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicOriginsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params during inflation. Attaching is a separate addView
   * call, which needs parent non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityPublicOriginsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_public_origins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves tablayout, titlebar, viewpager in that order; with titlebar and viewpager both
   * absent, the message names titlebar. A root that is not a LinearLayout passes every lookup but
   * fails the cast below with ClassCastException.
   */
  @NonNull
  public static ActivityPublicOriginsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityPublicOriginsBinding((LinearLayout) rootView, tablayout, titlebar,
          viewpager);
    }
    // Only reached through a break, so id is the ID just looked up and found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
