/*
 * Binds the activity_film_ace_column layout, whose top view is a LinearLayout, to three required
 * children. Lookups run in the order back_view, rcy_ace, titlebar; the first one that finds
 * nothing stops bind with a NullPointerException naming that ID, and only a complete set reaches
 * the constructor.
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
import cn.lornelor.cloudnanyang.widgets.TitleLayout;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class ActivityFilmAceColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a view of any class under back_view passes; only its absence makes
   * bind fail.
   */
  @NonNull
  public final View backView;

  @NonNull
  public final RefreshRecylerView rcyAce;

  @NonNull
  public final TitleLayout titlebar;

  private ActivityFilmAceColumnBinding(@NonNull LinearLayout rootView, @NonNull View backView,
      @NonNull RefreshRecylerView rcyAce, @NonNull TitleLayout titlebar) {
    this.rootView = rootView;
    this.backView = backView;
    this.rcyAce = rcyAce;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilmAceColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilmAceColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own top view, which is what
    // bind expects; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_film_ace_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilmAceColumnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_view;
      View backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.rcy_ace;
      RefreshRecylerView rcyAce = ViewBindings.findChildViewById(rootView, id);
      if (rcyAce == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      return new ActivityFilmAceColumnBinding((LinearLayout) rootView, backView, rcyAce, titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
