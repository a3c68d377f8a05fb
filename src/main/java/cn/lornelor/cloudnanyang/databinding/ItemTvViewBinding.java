/*
 * Gives typed, non-null access to the views of the item_tv_view layout, a LinearLayout root
 * holding a MyYSNYVideo and two plain views. Both inflate overloads inflate the layout and hand
 * the result to bind, and bind can also be called on a root inflated elsewhere. bind resolves each
 * child by ID once and keeps the references in final fields, so a layout lacking a required ID
 * fails at bind time instead of on first use.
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

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;

public final class ItemTvViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyYSNYVideo myVideoView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  private ItemTvViewBinding(@NonNull LinearLayout rootView, @NonNull MyYSNYVideo myVideoView,
      @NonNull LinearLayout root, @NonNull View viewLeft, @NonNull View viewRight) {
    this.rootView = rootView;
    this.myVideoView = myVideoView;
    this.root = root;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params. The
    // manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_tv_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its ID into id first, so breaking out leaves id naming the first view
    // that was not found.
    missingId: {
      id = R.id.myVideoView;
      MyYSNYVideo myVideoView = ViewBindings.findChildViewById(rootView, id);
      if (myVideoView == null) {
        break missingId;
      }

      // The root field is the root view itself, taken by cast. A root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      return new ItemTvViewBinding((LinearLayout) rootView, myVideoView, root, viewLeft,
          viewRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
