/*
 * Gives typed, non-null access to the activity_more_list layout: four images, a RefreshRecylerView
 * and a name TextView under a RelativeLayout root. inflate builds the layout and sends its root to
 * bind. bind checks the six child ids in turn and either builds the binding through the private
 * constructor or throws an exception that names the first id not found. Callers use getRoot for
 * the root and the public fields for the children.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class ActivityMoreListBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete type. The cast in bind makes RelativeLayout the required
   * type for the layout root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Three ImageView fields follow this one, so the constructor's argument order, which mirrors the
   * lookup order in bind, is what keeps each image tied to its own id.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBgTitle;

  @NonNull
  public final ImageView imgBgTitleContent;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RefreshRecylerView refreshMore;

  @NonNull
  public final TextView tvName;

  private ActivityMoreListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgBgTitle, @NonNull ImageView imgBgTitleContent,
      @NonNull ImageView imgIcon, @NonNull RefreshRecylerView refreshMore,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgBgTitle = imgBgTitle;
    this.imgBgTitleContent = imgBgTitleContent;
    this.imgIcon = imgIcon;
    this.refreshMore = refreshMore;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is built without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; a non-null parent only lends layout params, and
    // attaching, when requested, is done below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_more_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The six lookups run in order and leave the block at the first null. If img_icon and tv_name
    // were both missing, only img_icon would be reported.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_bg_title;
      ImageView imgBgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgBgTitle == null) {
        break missingId;
      }

      id = R.id.img_bg_title_content;
      ImageView imgBgTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (imgBgTitleContent == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.refresh_more;
      // The generic lookup casts to RefreshRecylerView, so a view with this id of another class
      // throws a ClassCastException here.
      RefreshRecylerView refreshMore = ViewBindings.findChildViewById(rootView, id);
      if (refreshMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Runs only when all six views were found; the root is cast to RelativeLayout, so a
      // different root type throws here.
      return new ActivityMoreListBinding((RelativeLayout) rootView, imgBack, imgBgTitle,
          imgBgTitleContent, imgIcon, refreshMore, tvName);
    }
    // Reached only through a break; id names the first failed lookup, and getResourceName turns it
    // into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
