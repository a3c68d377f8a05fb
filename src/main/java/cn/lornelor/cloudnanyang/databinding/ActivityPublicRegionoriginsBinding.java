/*
 * Binds the activity_public_regionorigins layout, a LinearLayout root with a divider, a ListView,
 * a RecyclerView, a SwipeRefreshContainer and a TitleLayout, to final typed fields. Its fields and
 * lookups match ActivityPublicNewMediaRegionoriginsBinding, and only the inflated layout resource
 * differs, so both layouts have to keep the same five IDs. inflate produces the view tree and bind
 * resolves all children first. Construction happens only when none is missing; otherwise an
 * exception names the first absent ID.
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

public final class ActivityPublicRegionoriginsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View type, so the lookup accepts any view class under this ID and only checks that it
   * exists.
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

  private ActivityPublicRegionoriginsBinding(@NonNull LinearLayout rootView,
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
  public static ActivityPublicRegionoriginsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent feeds only the inflater's layout params. Attaching is a later addView call that throws
   * NullPointerException if attachToParent is true and parent is null.
   */
  @NonNull
  public static ActivityPublicRegionoriginsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_public_regionorigins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks dividerline, listview, regionrecycler, swiperefreshlayout, titlebar in order and stops
   * at the first null. A view of the wrong class under one of these IDs throws ClassCastException
   * at the assignment instead of the missing-view message.
   */
  @NonNull
  public static ActivityPublicRegionoriginsBinding bind(@NonNull View rootView) {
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

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityPublicRegionoriginsBinding((LinearLayout) rootView, dividerline, listview,
          regionrecycler, swiperefreshlayout, titlebar);
    }
    // id is the ID whose lookup failed; getResourceName renders it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
