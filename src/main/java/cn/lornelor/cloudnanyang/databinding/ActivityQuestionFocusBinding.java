/*
 * Maps the activity_question_focus layout onto five required views, one of them an included layout
 * kept as a NetworkErrorLayoutBinding. inflate builds the tree and hands its root to bind, which
 * can also take a root inflated elsewhere. Ids are looked up one after another, and the first
 * absent one aborts with an exception, so a partly filled binding is never returned.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.LoadingCover;
import cn.lornelor.cloudnanyang.widgets.SwipeRefreshContainer;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

public final class ActivityQuestionFocusBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final LoadingCover coverview;

  @NotNull
  public final ListView listview;

  /**
   * Wraps the included layout; it is bound as soon as its root view is found, between the listview
   * and swiperefreshlayout lookups.
   */
  @NotNull
  public final NetworkErrorLayoutBinding networkcover;

  @NotNull
  public final SwipeRefreshContainer swiperefreshlayout;

  @NotNull
  public final TitleLayout titlebar;

  private ActivityQuestionFocusBinding(@NotNull LinearLayout rootView,
      @NotNull LoadingCover coverview, @NotNull ListView listview,
      @NotNull NetworkErrorLayoutBinding networkcover,
      @NotNull SwipeRefreshContainer swiperefreshlayout, @NotNull TitleLayout titlebar) {
    this.rootView = rootView;
    this.coverview = coverview;
    this.listview = listview;
    this.networkcover = networkcover;
    this.swiperefreshlayout = swiperefreshlayout;
    this.titlebar = titlebar;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching; the caller must place
   * getRoot() into a window or container itself.
   */
  @NotNull
  public static ActivityQuestionFocusBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ActivityQuestionFocusBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, when asked, is done by addView below so that
    // inflate keeps returning the layout root.
    View root = inflater.inflate(R.layout.activity_question_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ActivityQuestionFocusBinding bind(@NotNull View rootView) {
    // Each id is recorded before its lookup so a failure can name the missing view.
    int id;
    // If listview is found but networkcover is not, the break leaves id at R.id.networkcover and
    // the message names that id; swiperefreshlayout and titlebar are then never checked.
    missingId: {
      id = R.id.coverview;
      LoadingCover coverview = ViewBindings.findChildViewById(rootView, id);
      if (coverview == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.networkcover;
      View networkcover = ViewBindings.findChildViewById(rootView, id);
      if (networkcover == null) {
        break missingId;
      }
      NetworkErrorLayoutBinding binding_networkcover = NetworkErrorLayoutBinding.bind(networkcover);

      id = R.id.swiperefreshlayout;
      SwipeRefreshContainer swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // The cast runs only after all lookups, so a root that is not a LinearLayout fails here with
      // ClassCastException even when every id is present.
      return new ActivityQuestionFocusBinding((LinearLayout) rootView, coverview, listview,
          binding_networkcover, swiperefreshlayout, titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
