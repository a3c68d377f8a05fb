/*
 * Binds R.layout.activity_newsfragment, whose LinearLayout root must contain a FrameLayout and a
 * TitleLayout. The inflate overloads build the tree and pass it to bind. bind looks up frameLayout
 * first and titlelayout second, and throws naming the first id it cannot find. On success, the
 * private constructor stores both views together with the root.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

public final class ActivityNewsfragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TitleLayout titlelayout;

  private ActivityNewsfragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TitleLayout titlelayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.titlelayout = titlelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters only; the root is added to it by hand, and only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityNewsfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_newsfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsfragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource id.
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.titlelayout;
      TitleLayout titlelayout = ViewBindings.findChildViewById(rootView, id);
      if (titlelayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, before any instance
      // is created.
      return new ActivityNewsfragmentBinding((LinearLayout) rootView, frameLayout, titlelayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
