/*
 * Gives typed access to the six required child views of the activity_question_focus2 layout, one
 * of them an included layout held as its own binding. Both inflate overloads end in bind, which
 * can also wrap a root inflated elsewhere. bind checks every id in turn and either returns an
 * instance whose views were all found or throws naming the first missing id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.LoadingCover;
import cn.lornelor.cloudnanyang.widgets.SwipeRefreshContainer;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.HeaderRecyclerViewWithTablayout;

public final class ActivityQuestionFocus2Binding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the supplied root to LinearLayout, so a root of
   * another class fails with ClassCastException.
   */
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final LoadingCover coverview;

  /**
   * Held as the included layout's binding, built in bind from the view carrying the networkcover
   * id.
   */
  @NotNull
  public final NetworkErrorLayoutBinding networkcover;

  @NotNull
  public final HeaderRecyclerViewWithTablayout recyclerview;

  @NotNull
  public final SwipeRefreshContainer swiperefreshlayout;

  @NotNull
  public final FrameLayout tabcontainerTop;

  @NotNull
  public final TitleLayout titlebar;

  /**
   * Private, so bind is the only way to build an instance, and only after every lookup succeeded.
   */
  private ActivityQuestionFocus2Binding(@NotNull LinearLayout rootView,
      @NotNull LoadingCover coverview, @NotNull NetworkErrorLayoutBinding networkcover,
      @NotNull HeaderRecyclerViewWithTablayout recyclerview,
      @NotNull SwipeRefreshContainer swiperefreshlayout,
      @NotNull FrameLayout tabcontainerTop, @NotNull TitleLayout titlebar) {
    this.rootView = rootView;
    this.coverview = coverview;
    this.networkcover = networkcover;
    this.recyclerview = recyclerview;
    this.swiperefreshlayout = swiperefreshlayout;
    this.tabcontainerTop = tabcontainerTop;
    this.titlebar = titlebar;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ActivityQuestionFocus2Binding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ActivityQuestionFocus2Binding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes become LayoutParams for that parent's
    // type; attachToRoot stays false so inflate returns the layout root, not the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_question_focus2, parent, false);
    // With attachToParent true the parent must be non-null, as it is used here unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ActivityQuestionFocus2Binding bind(@NotNull View rootView) {
    // Each id is recorded before its lookup so a failure can name the missing view.
    int id;
    // A null lookup breaks out of this labeled block to the throw with id still set. Ids are tried
    // in alphabetical order, so with recyclerview and titlebar both absent only recyclerview is
    // reported.
    missingId: {
      id = R.id.coverview;
      LoadingCover coverview = ViewBindings.findChildViewById(rootView, id);
      if (coverview == null) {
        break missingId;
      }

      id = R.id.networkcover;
      View networkcover = ViewBindings.findChildViewById(rootView, id);
      if (networkcover == null) {
        break missingId;
      }
      NetworkErrorLayoutBinding binding_networkcover = NetworkErrorLayoutBinding.bind(networkcover);

      id = R.id.recyclerview;
      HeaderRecyclerViewWithTablayout recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      SwipeRefreshContainer swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.tabcontainer_top;
      FrameLayout tabcontainerTop = ViewBindings.findChildViewById(rootView, id);
      if (tabcontainerTop == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      return new ActivityQuestionFocus2Binding((LinearLayout) rootView, coverview,
          binding_networkcover, recyclerview, swiperefreshlayout, tabcontainerTop, titlebar);
    }
    // The name has the form package:id/entry, for example ending in id/tabcontainer_top when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
