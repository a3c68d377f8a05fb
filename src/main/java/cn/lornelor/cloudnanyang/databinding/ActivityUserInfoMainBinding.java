/*
 * Binds the activity_user_info_main layout, whose root must be a LinearLayout. inflate parses the
 * layout, optionally adds it to a parent, and passes the root to bind, which finds the four
 * required child views by id or throws naming the first one missing. The private constructor means
 * only bind creates instances, so every field holds a found view.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ActivityUserInfoMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backimg;

  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final ImageView shareimg;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayout;

  private ActivityUserInfoMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView backimg,
      @NonNull RecyclerView rcy, @NonNull ImageView shareimg,
      @NonNull SwipeRefreshLayout swiperefreshlayout) {
    this.rootView = rootView;
    this.backimg = backimg;
    this.rcy = rcy;
    this.shareimg = shareimg;
    this.swiperefreshlayout = swiperefreshlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation. The root is added to it explicitly
   * when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityUserInfoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_info_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoMainBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run backimg, rcy, shareimg, then swiperefreshlayout. A view of the wrong class
      // throws ClassCastException at its assignment.
      id = R.id.backimg;
      ImageView backimg = ViewBindings.findChildViewById(rootView, id);
      if (backimg == null) {
        break missingId;
      }

      id = R.id.rcy;
      RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      id = R.id.shareimg;
      ImageView shareimg = ViewBindings.findChildViewById(rootView, id);
      if (shareimg == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      SwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException after
      // all the child views were found.
      return new ActivityUserInfoMainBinding((LinearLayout) rootView, backimg, rcy, shareimg,
          swiperefreshlayout);
    }
    // If rcy is missing, id is R.id.rcy and the message carries its full resource name, ending in
    // id/rcy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
