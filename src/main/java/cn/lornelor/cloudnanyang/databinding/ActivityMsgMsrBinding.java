/*
 * Binds the activity_msg_msr layout: a RelativeLayout root holding a pull-to-refresh list and a
 * TitleLayout bar. Inflating hands the new tree to bind, which finds both children by id and
 * builds the binding, or throws naming the first one it cannot find.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class ActivityMsgMsrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RefreshRecylerView pullrefreshList;

  @NonNull
  public final TitleLayout titlebar;

  private ActivityMsgMsrBinding(@NonNull RelativeLayout rootView,
      @NonNull RefreshRecylerView pullrefreshList, @NonNull TitleLayout titlebar) {
    this.rootView = rootView;
    this.pullrefreshList = pullrefreshList;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgMsrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgMsrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that container without
    // attaching it; the addView below attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_msg_msr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgMsrBinding bind(@NonNull View rootView) {
    int id;
    // Before each search id is set to the view being sought, so a break leaves id naming the
    // missing view; pullrefreshList is checked before titlebar.
    missingId: {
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

      // Casting to RelativeLayout means a root of another type fails with a ClassCastException
      // rather than the missing-id error.
      return new ActivityMsgMsrBinding((RelativeLayout) rootView, pullrefreshList, titlebar);
    }
    // Looks up the readable resource name of the id that was not found for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
