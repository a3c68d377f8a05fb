/*
 * Binds the RelativeLayout-rooted activity_question_news layout to its three required views: an
 * included layout wrapped as NetworkErrorLayoutBinding, a RefreshRecylerView and a TitleLayout. It
 * follows the same inflate-then-bind path, and bind either returns all three or throws naming the
 * first id it cannot find.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class ActivityQuestionNewsBinding implements ViewBinding {
  /**
   * Narrowed to RelativeLayout, which getRoot returns instead of a plain View, so callers need no
   * cast.
   */
  @NotNull
  private final RelativeLayout rootView;

  @NotNull
  public final NetworkErrorLayoutBinding networkcover;

  /**
   * The field name matches the id pullrefreshList exactly, since that id is already camel case.
   */
  @NotNull
  public final RefreshRecylerView pullrefreshList;

  @NotNull
  public final TitleLayout titlebar;

  private ActivityQuestionNewsBinding(@NotNull RelativeLayout rootView,
      @NotNull NetworkErrorLayoutBinding networkcover, @NotNull RefreshRecylerView pullrefreshList,
      @NotNull TitleLayout titlebar) {
    this.rootView = rootView;
    this.networkcover = networkcover;
    this.pullrefreshList = pullrefreshList;
    this.titlebar = titlebar;
  }

  @Override
  @NotNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ActivityQuestionNewsBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ActivityQuestionNewsBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the null parent from the one-argument overload, no LayoutParams are made for the root.
    View root = inflater.inflate(R.layout.activity_question_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ActivityQuestionNewsBinding bind(@NotNull View rootView) {
    // Each id is recorded before its lookup so a failure can name the missing view.
    int id;
    missingId: {
      id = R.id.networkcover;
      View networkcover = ViewBindings.findChildViewById(rootView, id);
      if (networkcover == null) {
        break missingId;
      }
      // networkcover is checked first, so its included binding exists before pullrefreshList and
      // titlebar are looked up.
      NetworkErrorLayoutBinding binding_networkcover = NetworkErrorLayoutBinding.bind(networkcover);

      id = R.id.pullrefreshList;
      RefreshRecylerView pullrefreshList = ViewBindings.findChildViewById(rootView, id);
      if (pullrefreshList == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // A root whose class is not RelativeLayout throws ClassCastException here.
      return new ActivityQuestionNewsBinding((RelativeLayout) rootView, binding_networkcover,
          pullrefreshList, titlebar);
    }
    // Only this path, reached by a break, builds the error; a failing titlebar lookup would yield
    // a message ending in id/titlebar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
