/*
 * Holds typed references to the views of the activity_wz_videodetail layout. The layout has a
 * RelativeLayout root with a MyYSNYVideo player, a ListView, a SwipeRefreshLayout and several
 * text, image and plain views. Callers get an instance from inflate, which builds the view tree
 * from the layout resource and passes its root to bind, or they call bind on a tree they already
 * have. bind looks up eight required child views by ID in a fixed order and throws if any is
 * absent, so every public field of a returned instance is non-null. getRoot returns the root,
 * ready for setContentView or for adding to a parent.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;

public final class ActivityWzVideodetailBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, so callers reach it only through getRoot; it is the same
   * object that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView channelnameText;

  @NonNull
  public final MyYSNYVideo customvideoview;

  @NonNull
  public final ImageView headimg;

  @NonNull
  public final ListView listview;

  @NonNull
  public final View statusbar;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final LinearLayout wzlayout;

  @NonNull
  public final TextView wztext;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaching here
   * is null.
   */
  private ActivityWzVideodetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView channelnameText, @NonNull MyYSNYVideo customvideoview,
      @NonNull ImageView headimg, @NonNull ListView listview, @NonNull View statusbar,
      @NonNull SwipeRefreshLayout swiperefreshlayout, @NonNull LinearLayout wzlayout,
      @NonNull TextView wztext) {
    this.rootView = rootView;
    this.channelnameText = channelnameText;
    this.customvideoview = customvideoview;
    this.headimg = headimg;
    this.listview = listview;
    this.statusbar = statusbar;
    this.swiperefreshlayout = swiperefreshlayout;
    this.wzlayout = wzlayout;
    this.wztext = wztext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWzVideodetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWzVideodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent without adding it. Adding is done explicitly below, so one path serves both
    // values of attachToParent.
    View root = inflater.inflate(R.layout.activity_wz_videodetail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWzVideodetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, on failure, it still holds the ID that was
      // not found.
      id = R.id.channelnameText;
      TextView channelnameText = ViewBindings.findChildViewById(rootView, id);
      if (channelnameText == null) {
        break missingId;
      }

      id = R.id.customvideoview;
      MyYSNYVideo customvideoview = ViewBindings.findChildViewById(rootView, id);
      if (customvideoview == null) {
        break missingId;
      }

      id = R.id.headimg;
      ImageView headimg = ViewBindings.findChildViewById(rootView, id);
      if (headimg == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      SwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.wzlayout;
      LinearLayout wzlayout = ViewBindings.findChildViewById(rootView, id);
      if (wzlayout == null) {
        break missingId;
      }

      id = R.id.wztext;
      TextView wztext = ViewBindings.findChildViewById(rootView, id);
      if (wztext == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RelativeLayout; any other view type fails here
      // even when all eight children were found.
      return new ActivityWzVideodetailBinding((RelativeLayout) rootView, channelnameText,
          customvideoview, headimg, listview, statusbar, swiperefreshlayout, wzlayout, wztext);
    }
    // Reached only by break. This turns the failing ID into its full resource name; a missing
    // customvideoview, for example, gives a message ending in the package name followed by
    // :id/customvideoview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
