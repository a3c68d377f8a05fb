/*
 * Wraps the view tree inflated from R.layout.activity_home, whose root is a DrawerLayout, and
 * gives typed references to its named child views. Both inflate overloads build the tree and pass
 * it to bind. bind looks up each required child by id in a fixed order and builds the holder only
 * when every lookup succeeds. The first id that finds nothing stops the search and becomes a
 * NullPointerException naming that resource, so a caller gets either a fully populated object or
 * an exception. Every reference is final and set once in the constructor.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.MyViewPager;

import com.google.android.material.navigation.NavigationView;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind fills it from the same object as
   * drawerLayout, so both fields refer to one view.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RelativeLayout activityroot;

  /**
   * Not found by id: bind casts the root view itself to DrawerLayout, so this is the same instance
   * as rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout linTab;

  @NonNull
  public final LinearLayout llPage;

  @NonNull
  public final NavigationView navigationView;

  /**
   * The lookup result in bind is assigned to this widgets-package type. A view with this id but of
   * another class fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final MyViewPager newmainViewpager;

  @NonNull
  public final ImageView tabimgMine;

  @NonNull
  public final ImageView tabimgMineHb;

  @NonNull
  public final ImageView tabimgPublish;

  @NonNull
  public final ImageView tabimgSp;

  @NonNull
  public final ImageView tabimgSy;

  @NonNull
  public final ImageView tabimgWalkmusic;

  @NonNull
  public final RelativeLayout tablayoutMine;

  @NonNull
  public final RelativeLayout tablayoutPublish;

  @NonNull
  public final RelativeLayout tablayoutSp;

  @NonNull
  public final RelativeLayout tablayoutSy;

  @NonNull
  public final RelativeLayout tablayoutWalkmusic;

  @NonNull
  public final TextView tabtextMine;

  @NonNull
  public final TextView tabtextPublish;

  @NonNull
  public final TextView tabtextSp;

  @NonNull
  public final TextView tabtextSy;

  @NonNull
  public final TextView tabtextWalkmusic;

  @NonNull
  public final TextView tvUnRead;

  /**
   * Private and called only from bind after every view has been found, so no argument reaches it
   * as null.
   */
  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull RelativeLayout activityroot,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout linTab,
      @NonNull LinearLayout llPage, @NonNull NavigationView navigationView,
      @NonNull MyViewPager newmainViewpager, @NonNull ImageView tabimgMine,
      @NonNull ImageView tabimgMineHb, @NonNull ImageView tabimgPublish,
      @NonNull ImageView tabimgSp, @NonNull ImageView tabimgSy,
      @NonNull ImageView tabimgWalkmusic, @NonNull RelativeLayout tablayoutMine,
      @NonNull RelativeLayout tablayoutPublish, @NonNull RelativeLayout tablayoutSp,
      @NonNull RelativeLayout tablayoutSy, @NonNull RelativeLayout tablayoutWalkmusic,
      @NonNull TextView tabtextMine, @NonNull TextView tabtextPublish, @NonNull TextView tabtextSp,
      @NonNull TextView tabtextSy, @NonNull TextView tabtextWalkmusic,
      @NonNull TextView tvUnRead) {
    this.rootView = rootView;
    this.activityroot = activityroot;
    this.drawerLayout = drawerLayout;
    this.linTab = linTab;
    this.llPage = llPage;
    this.navigationView = navigationView;
    this.newmainViewpager = newmainViewpager;
    this.tabimgMine = tabimgMine;
    this.tabimgMineHb = tabimgMineHb;
    this.tabimgPublish = tabimgPublish;
    this.tabimgSp = tabimgSp;
    this.tabimgSy = tabimgSy;
    this.tabimgWalkmusic = tabimgWalkmusic;
    this.tablayoutMine = tablayoutMine;
    this.tablayoutPublish = tablayoutPublish;
    this.tablayoutSp = tablayoutSp;
    this.tablayoutSy = tablayoutSy;
    this.tablayoutWalkmusic = tablayoutWalkmusic;
    this.tabtextMine = tabtextMine;
    this.tabtextPublish = tabtextPublish;
    this.tabtextSp = tabtextSp;
    this.tabtextSy = tabtextSy;
    this.tabtextWalkmusic = tabtextWalkmusic;
    this.tvUnRead = tvUnRead;
  }

  /**
   * Satisfies ViewBinding; the return type is narrowed to DrawerLayout so callers need no cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent without adding the view. Attaching happens separately below, so bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // id holds the id being searched when the break happens. For example, if linTab is absent, id
    // equals R.id.lin_tab at the break, and that is the view named in the exception.
    missingId: {
      // Lookups run in this order, and only the first missing id is reported even if several are
      // absent.
      id = R.id.activityroot;
      RelativeLayout activityroot = ViewBindings.findChildViewById(rootView, id);
      if (activityroot == null) {
        break missingId;
      }

      // The cast runs after activityroot is found. A tree lacking activityroot therefore reports
      // the missing id before any ClassCastException from a root that is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.lin_tab;
      LinearLayout linTab = ViewBindings.findChildViewById(rootView, id);
      if (linTab == null) {
        break missingId;
      }

      id = R.id.ll_page;
      LinearLayout llPage = ViewBindings.findChildViewById(rootView, id);
      if (llPage == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.newmain_viewpager;
      MyViewPager newmainViewpager = ViewBindings.findChildViewById(rootView, id);
      if (newmainViewpager == null) {
        break missingId;
      }

      id = R.id.tabimg_mine;
      ImageView tabimgMine = ViewBindings.findChildViewById(rootView, id);
      if (tabimgMine == null) {
        break missingId;
      }

      id = R.id.tabimg_mine_hb;
      ImageView tabimgMineHb = ViewBindings.findChildViewById(rootView, id);
      if (tabimgMineHb == null) {
        break missingId;
      }

      id = R.id.tabimg_publish;
      ImageView tabimgPublish = ViewBindings.findChildViewById(rootView, id);
      if (tabimgPublish == null) {
        break missingId;
      }

      id = R.id.tabimg_sp;
      ImageView tabimgSp = ViewBindings.findChildViewById(rootView, id);
      if (tabimgSp == null) {
        break missingId;
      }

      id = R.id.tabimg_sy;
      ImageView tabimgSy = ViewBindings.findChildViewById(rootView, id);
      if (tabimgSy == null) {
        break missingId;
      }

      id = R.id.tabimg_walkmusic;
      ImageView tabimgWalkmusic = ViewBindings.findChildViewById(rootView, id);
      if (tabimgWalkmusic == null) {
        break missingId;
      }

      id = R.id.tablayout_mine;
      RelativeLayout tablayoutMine = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutMine == null) {
        break missingId;
      }

      id = R.id.tablayout_publish;
      RelativeLayout tablayoutPublish = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutPublish == null) {
        break missingId;
      }

      id = R.id.tablayout_sp;
      RelativeLayout tablayoutSp = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutSp == null) {
        break missingId;
      }

      id = R.id.tablayout_sy;
      RelativeLayout tablayoutSy = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutSy == null) {
        break missingId;
      }

      id = R.id.tablayout_walkmusic;
      RelativeLayout tablayoutWalkmusic = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutWalkmusic == null) {
        break missingId;
      }

      id = R.id.tabtext_mine;
      TextView tabtextMine = ViewBindings.findChildViewById(rootView, id);
      if (tabtextMine == null) {
        break missingId;
      }

      id = R.id.tabtext_publish;
      TextView tabtextPublish = ViewBindings.findChildViewById(rootView, id);
      if (tabtextPublish == null) {
        break missingId;
      }

      id = R.id.tabtext_sp;
      TextView tabtextSp = ViewBindings.findChildViewById(rootView, id);
      if (tabtextSp == null) {
        break missingId;
      }

      id = R.id.tabtext_sy;
      TextView tabtextSy = ViewBindings.findChildViewById(rootView, id);
      if (tabtextSy == null) {
        break missingId;
      }

      id = R.id.tabtext_walkmusic;
      TextView tabtextWalkmusic = ViewBindings.findChildViewById(rootView, id);
      if (tabtextWalkmusic == null) {
        break missingId;
      }

      id = R.id.tv_un_read;
      TextView tvUnRead = ViewBindings.findChildViewById(rootView, id);
      if (tvUnRead == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The root is cast again for the
      // rootView parameter, giving the same object that was stored as drawerLayout.
      return new ActivityHomeBinding((DrawerLayout) rootView, activityroot, drawerLayout, linTab,
          llPage, navigationView, newmainViewpager, tabimgMine, tabimgMineHb, tabimgPublish,
          tabimgSp, tabimgSy, tabimgWalkmusic, tablayoutMine, tablayoutPublish, tablayoutSp,
          tablayoutSy, tablayoutWalkmusic, tabtextMine, tabtextPublish, tabtextSp, tabtextSy,
          tabtextWalkmusic, tvUnRead);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message reads
    // like …:id/lin_tab rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return promise. A caller seeing this
    // has a layout that does not contain every view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
