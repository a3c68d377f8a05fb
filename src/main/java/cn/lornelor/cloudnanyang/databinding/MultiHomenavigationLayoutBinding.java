/*
 * Gives typed access to the views of the layout multi_homenavigation_layout: a RelativeLayout root
 * and three required children. Inflation goes through inflate(inflater, parent, attachToParent),
 * which the one-argument overload calls with no parent. It always finishes in bind. bind looks up
 * home_navigation_back, home_navigation_logo and home_navigation_name in order. It constructs the
 * instance only after all three are found, and throws NullPointerException naming the first absent
 * id otherwise.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;

public final class MultiHomenavigationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout child found by id; it is a different view from the root, even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout homeNavigationBack;

  @NonNull
  public final AvatarImageView homeNavigationLogo;

  @NonNull
  public final TextView homeNavigationName;

  /**
   * The root view itself, assigned by cast in bind.
   */
  @NonNull
  public final RelativeLayout root;

  private MultiHomenavigationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout homeNavigationBack, @NonNull AvatarImageView homeNavigationLogo,
      @NonNull TextView homeNavigationName, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.homeNavigationBack = homeNavigationBack;
    this.homeNavigationLogo = homeNavigationLogo;
    this.homeNavigationName = homeNavigationName;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiHomenavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with no parent and no attach; the caller
    // adds the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiHomenavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is false so that bind gets the inflated root; attaching, if requested,
    // happens in the next step.
    View root = inflater.inflate(R.layout.multi_homenavigation_layout, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiHomenavigationLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so that a break leaves the failing id behind for the message.
    int id;
    missingId: {
      id = R.id.home_navigation_back;
      RelativeLayout homeNavigationBack = ViewBindings.findChildViewById(rootView, id);
      if (homeNavigationBack == null) {
        break missingId;
      }

      id = R.id.home_navigation_logo;
      // The generic result is cast to AvatarImageView on assignment; a view of another class under
      // this id throws ClassCastException.
      AvatarImageView homeNavigationLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeNavigationLogo == null) {
        break missingId;
      }

      id = R.id.home_navigation_name;
      TextView homeNavigationName = ViewBindings.findChildViewById(rootView, id);
      if (homeNavigationName == null) {
        break missingId;
      }

      // Cast without any check; a root of another type throws ClassCastException here after the
      // three children were found.
      RelativeLayout root = (RelativeLayout) rootView;

      return new MultiHomenavigationLayoutBinding((RelativeLayout) rootView, homeNavigationBack,
          homeNavigationLogo, homeNavigationName, root);
    }
    // Converts the int id to its resource name so the exception reads as, for example, the name of
    // home_navigation_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
