/*
 * Binds the activity_hua_yu_zhi_men layout, whose root is a LinearLayout, to typed fields for a
 * back ImageView, an action-bar RelativeLayout and a RefreshRecylerView. inflate creates the
 * views, and bind resolves backimg, rl_action_bar and rlv in that order, throwing on the first one
 * absent.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class ActivityHuaYuZhiMenBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class, which throws a
   * ClassCastException for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backimg;

  @NonNull
  public final RelativeLayout rlActionBar;

  @NonNull
  public final RefreshRecylerView rlv;

  private ActivityHuaYuZhiMenBinding(@NonNull LinearLayout rootView, @NonNull ImageView backimg,
      @NonNull RelativeLayout rlActionBar, @NonNull RefreshRecylerView rlv) {
    this.rootView = rootView;
    this.backimg = backimg;
    this.rlActionBar = rlActionBar;
    this.rlv = rlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuaYuZhiMenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuaYuZhiMenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hua_yu_zhi_men, parent, false);
    // Requires a non-null parent when attachToParent is true; inflating with attach false and
    // adding afterwards keeps the value passed to bind as this layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuaYuZhiMenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so after a break it names the view that was missing.
    missingId: {
      id = R.id.backimg;
      ImageView backimg = ViewBindings.findChildViewById(rootView, id);
      if (backimg == null) {
        break missingId;
      }

      id = R.id.rl_action_bar;
      RelativeLayout rlActionBar = ViewBindings.findChildViewById(rootView, id);
      if (rlActionBar == null) {
        break missingId;
      }

      id = R.id.rlv;
      RefreshRecylerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      return new ActivityHuaYuZhiMenBinding((LinearLayout) rootView, backimg, rlActionBar, rlv);
    }
    // For example, with backimg present and rl_action_bar absent, id is R.id.rl_action_bar and its
    // resource name appears in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
