/*
 * Binds the activity_comment_praise layout to four typed view fields plus its LinearLayout root.
 * inflate creates the tree from the layout and defers to bind. bind searches for rl_back,
 * rl_title, rlv and tv_praise_num in that order and fails on the first that is absent. So an
 * instance exists only when all four were found.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ActivityCommentPraiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView tvPraiseNum;

  /**
   * Private, so the only way to get an instance is through bind's checked lookups.
   */
  private ActivityCommentPraiseBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rlv,
      @NonNull TextView tvPraiseNum) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
    this.rlv = rlv;
    this.tvPraiseNum = tvPraiseNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attaching, so root stays the layout's root; the manual
    // addView below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_comment_praise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentPraiseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if rl_back and rl_title are found but rlv is not, the break leaves id =
    // R.id.rlv, and the tv_praise_num lookup is skipped.
    missingId: {
      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      // All four views were found; the root is cast to LinearLayout, which must match the layout's
      // root type.
      return new ActivityCommentPraiseBinding((LinearLayout) rootView, rlBack, rlTitle, rlv,
          tvPraiseNum);
    }
    // Builds the exception message from the resource name of the id that failed, not from its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
