/*
 * Binds the activity_my_draft layout: a LinearLayout root holding a back image, a pull-to-refresh
 * list and a no-data text view. Inflating hands the tree to bind, which finds those three children
 * by id and throws naming the first one absent; the root is exposed a second time as the root
 * field.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class ActivityMyDraftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RefreshRecylerView rlv;

  /**
   * Same object as rootView, since bind takes it from the root rather than by lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvNoDate;

  private ActivityMyDraftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RefreshRecylerView rlv, @NonNull LinearLayout root, @NonNull TextView tvNoDate) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlv = rlv;
    this.root = root;
    this.tvNoDate = tvNoDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attachment happens below on request
    // and fails at addView if parent is null.
    View root = inflater.inflate(R.layout.activity_my_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDraftBinding bind(@NonNull View rootView) {
    int id;
    // Each search first sets id, so a break leaves id naming the missing view; the order is
    // iv_back, rlv, tv_no_date.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlv;
      RefreshRecylerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      // Taken from the root, so it cannot be missing; it does not change id, so an error after
      // this still names tv_no_date correctly.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_no_date;
      TextView tvNoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDate == null) {
        break missingId;
      }

      // Casting to LinearLayout makes a root of another type fail with ClassCastException, not the
      // missing-id error.
      return new ActivityMyDraftBinding((LinearLayout) rootView, ivBack, rlv, root, tvNoDate);
    }
    // Turns the id held by the failed step into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
