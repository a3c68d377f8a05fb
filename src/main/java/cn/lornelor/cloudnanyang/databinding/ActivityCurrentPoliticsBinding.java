/*
 * Binds the activity_current_politics layout, whose root is a RelativeLayout. inflate builds the
 * tree and calls bind. bind finds backimg, rl_title and rlv by id. It reuses the root itself as
 * rlRoot instead of searching for it. So getRoot and rlRoot return the same object, and only three
 * views can be reported missing.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class ActivityCurrentPoliticsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backimg;

  /**
   * The same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RefreshRecylerView rlv;

  private ActivityCurrentPoliticsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backimg, @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlTitle,
      @NonNull RefreshRecylerView rlv) {
    this.rootView = rootView;
    this.backimg = backimg;
    this.rlRoot = rlRoot;
    this.rlTitle = rlTitle;
    this.rlv = rlv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrentPoliticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrentPoliticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout root; when attaching, the manual
    // addView requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_current_politics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrentPoliticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backimg;
      ImageView backimg = ViewBindings.findChildViewById(rootView, id);
      if (backimg == null) {
        break missingId;
      }

      // Not looked up: the root itself is used, so it cannot be missing. A root that is not a
      // RelativeLayout throws ClassCastException here, before rl_title is searched.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlv;
      RefreshRecylerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      // Reached only when backimg, rl_title and rlv were all found.
      return new ActivityCurrentPoliticsBinding((RelativeLayout) rootView, backimg, rlRoot,
          rlTitle, rlv);
    }
    // Reports the first missing id of the three by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
