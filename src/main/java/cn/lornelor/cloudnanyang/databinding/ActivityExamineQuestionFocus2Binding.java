/*
 * Wraps the activity_examine_question_focus2 layout in typed fields and follows an
 * inflate-then-bind path. Both inflate methods end in bind, which looks up each required child by
 * ID, throws on the first one missing, and otherwise builds the binding through the private
 * constructor. The networkcover child is wrapped in a NetworkErrorLayoutBinding instead of being
 * stored as a raw view.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.LoadingCover;
import cn.lornelor.cloudnanyang.widgets.SwipeRefreshContainer;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.HeaderRecyclerViewWithTablayout;

public final class ActivityExamineQuestionFocus2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadingCover coverview;

  /**
   * Not a view but a nested binding, built from the view found under R.id.networkcover.
   */
  @NonNull
  public final NetworkErrorLayoutBinding networkcover;

  @NonNull
  public final HeaderRecyclerViewWithTablayout recyclerview;

  @NonNull
  public final RelativeLayout rlShIcon;

  @NonNull
  public final SwipeRefreshContainer swiperefreshlayout;

  @NonNull
  public final FrameLayout tabcontainerTop;

  @NonNull
  public final TitleLayout titlebar;

  private ActivityExamineQuestionFocus2Binding(@NonNull RelativeLayout rootView,
      @NonNull LoadingCover coverview, @NonNull NetworkErrorLayoutBinding networkcover,
      @NonNull HeaderRecyclerViewWithTablayout recyclerview, @NonNull RelativeLayout rlShIcon,
      @NonNull SwipeRefreshContainer swiperefreshlayout, @NonNull FrameLayout tabcontainerTop,
      @NonNull TitleLayout titlebar) {
    this.rootView = rootView;
    this.coverview = coverview;
    this.networkcover = networkcover;
    this.recyclerview = recyclerview;
    this.rlShIcon = rlShIcon;
    this.swiperefreshlayout = swiperefreshlayout;
    this.tabcontainerTop = tabcontainerTop;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamineQuestionFocus2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamineQuestionFocus2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, and attaching is done by addView. That call
    // fails with NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_examine_question_focus2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamineQuestionFocus2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coverview;
      LoadingCover coverview = ViewBindings.findChildViewById(rootView, id);
      if (coverview == null) {
        break missingId;
      }

      id = R.id.networkcover;
      // Looked up as a plain View because only its presence is checked at this point. The typed
      // wrapper is made after the null check, so NetworkErrorLayoutBinding.bind is never given
      // null.
      View networkcover = ViewBindings.findChildViewById(rootView, id);
      if (networkcover == null) {
        break missingId;
      }
      // The wrap happens in the middle of the sequence. If this call throws, the lookups for
      // recyclerview through titlebar are never reached.
      NetworkErrorLayoutBinding binding_networkcover = NetworkErrorLayoutBinding.bind(networkcover);

      id = R.id.recyclerview;
      HeaderRecyclerViewWithTablayout recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_sh_icon;
      RelativeLayout rlShIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlShIcon == null) {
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

      // The cast requires the layout's top view to be a RelativeLayout. Any other class raises
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityExamineQuestionFocus2Binding((RelativeLayout) rootView, coverview,
          binding_networkcover, recyclerview, rlShIcon, swiperefreshlayout, tabcontainerTop,
          titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
