/*
 * Gives typed, non-null access to the views of the activity_metting_list layout. inflate builds
 * the view tree from that layout and passes its root to bind. bind looks up seven child views by
 * id and either wraps them, with the root, in a new instance or throws an exception naming the
 * first id it could not find. The constructor is private and is called only from bind, so every
 * public field has already been checked for null before a caller can read it.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityMettingListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind casts it to
   * RelativeLayout, so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is set once by the constructor, from a lookup in bind, and cannot be
   * reassigned.
   */
  @NonNull
  public final FrameLayout linear;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final RelativeLayout titlebar;

  @NonNull
  public final FrameLayout titlelayout;

  @NonNull
  public final TextView titlerightText;

  @NonNull
  public final ImageView toleftImg;

  @NonNull
  public final ViewPager walkViewpager;

  private ActivityMettingListBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout linear,
      @NonNull TabLayout tablayout, @NonNull RelativeLayout titlebar,
      @NonNull FrameLayout titlelayout, @NonNull TextView titlerightText,
      @NonNull ImageView toleftImg, @NonNull ViewPager walkViewpager) {
    this.rootView = rootView;
    this.linear = linear;
    this.tablayout = tablayout;
    this.titlebar = titlebar;
    this.titlelayout = titlelayout;
    this.titlerightText = titlerightText;
    this.toleftImg = toleftImg;
    this.walkViewpager = walkViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMettingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMettingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the root itself is returned. A non-null
    // parent still supplies the layout params for the root. When attachToParent is true the root
    // is added on the next lines, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_metting_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMettingListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Lookups run in the
    // listed order, so if both tablayout and walk_viewpager were missing, only tablayout would be
    // reported.
    missingId: {
      id = R.id.linear;
      FrameLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.titlebar;
      RelativeLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.titlelayout;
      FrameLayout titlelayout = ViewBindings.findChildViewById(rootView, id);
      if (titlelayout == null) {
        break missingId;
      }

      id = R.id.titlerightText;
      TextView titlerightText = ViewBindings.findChildViewById(rootView, id);
      if (titlerightText == null) {
        break missingId;
      }

      id = R.id.toleftImg;
      ImageView toleftImg = ViewBindings.findChildViewById(rootView, id);
      if (toleftImg == null) {
        break missingId;
      }

      id = R.id.walk_viewpager;
      ViewPager walkViewpager = ViewBindings.findChildViewById(rootView, id);
      if (walkViewpager == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new ActivityMettingListBinding((RelativeLayout) rootView, linear, tablayout, titlebar,
          titlelayout, titlerightText, toleftImg, walkViewpager);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
