/*
 * Gives typed access to the views of R.layout.activity_political_director. Its LinearLayout root
 * contains two ImageViews, a RefreshRecylerView, a RelativeLayout, a TextView and a plain View.
 * Inflation feeds the root into bind, which resolves six children by id in a fixed order. It
 * builds the binding only when all six are present, and otherwise throws naming the first one
 * absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class ActivityPoliticalDirectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backimg;

  @NonNull
  public final ImageView ivDirectorText;

  @NonNull
  public final RefreshRecylerView refreshLayout;

  @NonNull
  public final RelativeLayout rlActionBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so callers get only View methods from it unless they cast it themselves.
   */
  @NonNull
  public final View viewBg;

  private ActivityPoliticalDirectorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backimg, @NonNull ImageView ivDirectorText,
      @NonNull RefreshRecylerView refreshLayout, @NonNull RelativeLayout rlActionBar,
      @NonNull TextView tvTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.backimg = backimg;
    this.ivDirectorText = ivDirectorText;
    this.refreshLayout = refreshLayout;
    this.rlActionBar = rlActionBar;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoliticalDirectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent after inflation, so parent may be
   * null only when attachToParent is false. The single-argument overload always passes null and
   * false.
   */
  @NonNull
  public static ActivityPoliticalDirectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_political_director, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go backimg, iv_director_text, refresh_layout, rl_action_bar, tv_title, view_bg. The
   * generic result is cast to each local's type, so a view of another class under one of these ids
   * fails with a cast error rather than the missing-view message.
   */
  @NonNull
  public static ActivityPoliticalDirectorBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.backimg;
      ImageView backimg = ViewBindings.findChildViewById(rootView, id);
      if (backimg == null) {
        break missingId;
      }

      id = R.id.iv_director_text;
      ImageView ivDirectorText = ViewBindings.findChildViewById(rootView, id);
      if (ivDirectorText == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshRecylerView refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_action_bar;
      RelativeLayout rlActionBar = ViewBindings.findChildViewById(rootView, id);
      if (rlActionBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new ActivityPoliticalDirectorBinding((LinearLayout) rootView, backimg, ivDirectorText,
          refreshLayout, rlActionBar, tvTitle, viewBg);
    }
    // If only view_bg is missing, the five earlier lookups succeed, id ends as R.id.view_bg, and
    // the message ends with id/view_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
