/*
 * Binds the activity_public_new_media_regionorigins layout, a LinearLayout root holding a divider,
 * a ListView, a RecyclerView, a SwipeRefreshContainer and a TitleLayout, to final typed fields.
 * Its fields and lookup sequence match ActivityPublicRegionoriginsBinding, and only the layout
 * resource given to the inflater differs. Both classes rely on those layouts sharing the same five
 * IDs. inflate produces the tree and bind resolves every child before the constructor runs, so any
 * absent child aborts with an exception instead of yielding a partial binding.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.SwipeRefreshContainer;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

public final class ActivityPublicNewMediaRegionoriginsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under this ID satisfies the lookup; only its presence
   * is checked.
   */
  @NonNull
  public final View dividerline;

  @NonNull
  public final ListView listview;

  @NonNull
  public final RecyclerView regionrecycler;

  @NonNull
  public final SwipeRefreshContainer swiperefreshlayout;

  @NonNull
  public final TitleLayout titlebar;

  private ActivityPublicNewMediaRegionoriginsBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerline, @NonNull ListView listview,
      @NonNull RecyclerView regionrecycler, @NonNull SwipeRefreshContainer swiperefreshlayout,
      @NonNull TitleLayout titlebar) {
    this.rootView = rootView;
    this.dividerline = dividerline;
    this.listview = listview;
    this.regionrecycler = regionrecycler;
    this.swiperefreshlayout = swiperefreshlayout;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicNewMediaRegionoriginsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater solely for layout params, with attaching left to addView.
   * attachToParent true with a null parent therefore fails with NullPointerException at addView.
   */
  @NonNull
  public static ActivityPublicNewMediaRegionoriginsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_public_new_media_regionorigins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is dividerline, listview, regionrecycler, swiperefreshlayout, titlebar, and the first
   * absent ID is the one reported. A view of the wrong class under one of these IDs surfaces as
   * ClassCastException at the assignment, not as the missing-view message.
   */
  @NonNull
  public static ActivityPublicNewMediaRegionoriginsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.dividerline;
      View dividerline = ViewBindings.findChildViewById(rootView, id);
      if (dividerline == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.regionrecycler;
      RecyclerView regionrecycler = ViewBindings.findChildViewById(rootView, id);
      if (regionrecycler == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      SwipeRefreshContainer swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityPublicNewMediaRegionoriginsBinding((LinearLayout) rootView, dividerline,
          listview, regionrecycler, swiperefreshlayout, titlebar);
    }
    // id still holds the ID whose lookup failed, and getResourceName renders it in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
