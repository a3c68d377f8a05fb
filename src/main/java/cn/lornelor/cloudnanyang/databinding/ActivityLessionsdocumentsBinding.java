/*
 * Binds the activity_lessionsdocuments layout, a LinearLayout holding a TabLayout and a ViewPager.
 * bind looks up the two children by id, but videoRoot is not looked up at all: it is the root
 * itself. Either a complete holder is returned or a NullPointerException names the missing id.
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

import com.google.android.material.tabs.TabLayout;

public final class ActivityLessionsdocumentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayout;

  /**
   * This is the same object as rootView, so any change made through videoRoot also affects the
   * view that getRoot returns.
   */
  @NonNull
  public final LinearLayout videoRoot;

  @NonNull
  public final ViewPager viewpager;

  private ActivityLessionsdocumentsBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tablayout, @NonNull LinearLayout videoRoot, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.videoRoot = videoRoot;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessionsdocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessionsdocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here, and attaching happens below. That path
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_lessionsdocuments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessionsdocumentsBinding bind(@NonNull View rootView) {
    int id;
    // When the viewpager lookup fails, id is R.id.viewpager, and the message names that view. The
    // earlier videoRoot step never changes id.
    missingId: {
      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      // No lookup runs for videoRoot, so it can never be reported missing. A root that is not a
      // LinearLayout fails here with ClassCastException instead.
      LinearLayout videoRoot = (LinearLayout) rootView;

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityLessionsdocumentsBinding((LinearLayout) rootView, tablayout, videoRoot,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
