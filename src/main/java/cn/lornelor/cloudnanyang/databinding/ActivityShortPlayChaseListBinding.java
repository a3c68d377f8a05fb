/*
 * Holds direct references to the views of the activity_short_play_chase_list layout. The root is a
 * LinearLayout holding an ImageView, a TabLayout, a ViewPager, a RelativeLayout, a TitleLayout and
 * an inner LinearLayout. inflate builds the tree without attaching it, adds it to the parent if
 * asked, then passes it to bind. bind checks the six children in declaration order and either
 * returns a binding holding all of them or throws naming the first id it could not find.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

import com.google.android.material.tabs.TabLayout;

public final class ActivityShortPlayChaseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addimg;

  @NonNull
  public final TabLayout horscrollview;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final TitleLayout titlePodSelection;

  @NonNull
  public final LinearLayout titlebar;

  /**
   * Private, so bind is the only path to an instance, and every field is non-null once it exists.
   */
  private ActivityShortPlayChaseListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addimg, @NonNull TabLayout horscrollview, @NonNull ViewPager pager,
      @NonNull RelativeLayout rlAdd, @NonNull TitleLayout titlePodSelection,
      @NonNull LinearLayout titlebar) {
    this.rootView = rootView;
    this.addimg = addimg;
    this.horscrollview = horscrollview;
    this.pager = pager;
    this.rlAdd = rlAdd;
    this.titlePodSelection = titlePodSelection;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortPlayChaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortPlayChaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_short_play_chase_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view that was already inflated. The lookups search the root's descendants, so each id
   * must sit below rootView.
   */
  @NonNull
  public static ActivityShortPlayChaseListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.addimg;
      ImageView addimg = ViewBindings.findChildViewById(rootView, id);
      if (addimg == null) {
        break missingId;
      }

      id = R.id.horscrollview;
      TabLayout horscrollview = ViewBindings.findChildViewById(rootView, id);
      if (horscrollview == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.title_pod_selection;
      TitleLayout titlePodSelection = ViewBindings.findChildViewById(rootView, id);
      if (titlePodSelection == null) {
        break missingId;
      }

      id = R.id.titlebar;
      LinearLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // Casting to LinearLayout ties bind to a layout whose root is a LinearLayout; any other root
      // type throws ClassCastException here.
      return new ActivityShortPlayChaseListBinding((LinearLayout) rootView, addimg, horscrollview,
          pager, rlAdd, titlePodSelection, titlebar);
    }
    // Reached only through break, so id is the first absent view in the order above. For example,
    // it is R.id.pager when addimg and horscrollview were found but pager was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
