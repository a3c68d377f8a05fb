/*
 * Connects layout activity_my_publish to typed fields: a back ImageView, a plain View, a
 * FrameLayout, a RelativeLayout title bar and a material TabLayout, all under a RelativeLayout
 * root. inflate produces the tree and hands it to bind. bind looks up the five children in order,
 * throws on the first missing one and otherwise builds the binding through the private
 * constructor. All references are final, set once per inflated tree.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityMyPublishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backimg;

  /**
   * Held as a plain View, since bind stores it without narrowing to a subclass.
   */
  @NonNull
  public final View devider;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TabLayout tablayout;

  private ActivityMyPublishBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backimg,
      @NonNull View devider, @NonNull FrameLayout fl, @NonNull RelativeLayout rlTitle,
      @NonNull TabLayout tablayout) {
    this.rootView = rootView;
    this.backimg = backimg;
    this.devider = devider;
    this.fl = fl;
    this.rlTitle = rlTitle;
    this.tablayout = tablayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Covariant return: callers get the RelativeLayout directly without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityMyPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree is built but belongs to no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root view itself. Attaching, if asked for, is done
    // by addView on the next line, so passing true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.activity_my_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPublishBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before every lookup, so the throw after the block always reports the first
    // child not found. For example, with devider and tablayout both absent, only devider is named.
    missingId: {
      id = R.id.backimg;
      ImageView backimg = ViewBindings.findChildViewById(rootView, id);
      if (backimg == null) {
        break missingId;
      }

      id = R.id.devider;
      View devider = ViewBindings.findChildViewById(rootView, id);
      if (devider == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tablayout;
      // The generic lookup casts to the material TabLayout at this assignment. A view of another
      // class with this id would throw ClassCastException rather than the missing-view error.
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      // Reached only after all five children were found, so none of the @NonNull fields is null.
      return new ActivityMyPublishBinding((RelativeLayout) rootView, backimg, devider, fl, rlTitle,
          tablayout);
    }
    // Reports the missing child by resource name rather than by its raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
