/*
 * Binds the activity_logout layout to typed references for its RelativeLayout root and seven child
 * views, among them a RecyclerView and two text views named for cancel and logout. Inflating goes
 * through inflate, which hands the fresh root to bind, or callers call bind on a root they already
 * have. bind searches for each child by ID and, on the first one absent, throws with that ID's
 * resource name instead of returning a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ActivityLogoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backimg;

  @NonNull
  public final LinearLayout bottomButton;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Only the reference is bound here; nothing in this class gives the RecyclerView an adapter or
   * layout manager, so the caller has to set both.
   */
  @NonNull
  public final RecyclerView rlvLogout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLogout;

  /**
   * Reachable only from bind, after each lookup has returned non-null.
   */
  private ActivityLogoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backimg,
      @NonNull LinearLayout bottomButton, @NonNull RelativeLayout relativeLayout,
      @NonNull RecyclerView rlvLogout, @NonNull TextView title, @NonNull TextView tvCancel,
      @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.backimg = backimg;
    this.bottomButton = bottomButton;
    this.relativeLayout = relativeLayout;
    this.rlvLogout = rlvLogout;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the layout root as the return value for bind; attaching, when asked
    // for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still set to the view being searched,
    // which the error path below then names.
    missingId: {
      id = R.id.backimg;
      ImageView backimg = ViewBindings.findChildViewById(rootView, id);
      if (backimg == null) {
        break missingId;
      }

      id = R.id.bottom_button;
      LinearLayout bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rlv_logout;
      RecyclerView rlvLogout = ViewBindings.findChildViewById(rootView, id);
      if (rlvLogout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout means bind accepts only a tree whose top view is a
      // RelativeLayout.
      return new ActivityLogoutBinding((RelativeLayout) rootView, backimg, bottomButton,
          relativeLayout, rlvLogout, title, tvCancel, tvLogout);
    }
    // With tv_logout missing, for instance, every earlier lookup succeeds, id is left at
    // tv_logout, and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
