/*
 * Binds the views of layout activity_my_message to typed fields. Either inflate overload builds
 * the view tree and hands its root to bind. bind looks up each required child by id and passes
 * them to the private constructor, which is the only way an instance is made. The child found at
 * R.id.include is wrapped again by MessageHeaderLayoutBinding.bind, so the views inside it are
 * reached through the include field. Each binding holds only final references into the one tree it
 * was built from.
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

public final class ActivityMyMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View back01;

  @NonNull
  public final MessageHeaderLayoutBinding include;

  @NonNull
  public final RefreshRecylerView pullrefreshList;

  @NonNull
  public final TitleLayout titleLayout;

  private ActivityMyMessageBinding(@NonNull RelativeLayout rootView, @NonNull View back01,
      @NonNull MessageHeaderLayoutBinding include, @NonNull RefreshRecylerView pullrefreshList,
      @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.back01 = back01;
    this.include = include;
    this.pullrefreshList = pullrefreshList;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned view is the layout root and not
    // parent; a non-null parent still supplies layout params. Attaching is done by hand on the
    // next lines, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup writes id before searching, so a break leaves the id of the first missing view.
    // If back_01 and title_layout were both absent, id would hold R.id.back_01 at the break and
    // only that view would be reported.
    missingId: {
      id = R.id.back_01;
      View back01 = ViewBindings.findChildViewById(rootView, id);
      if (back01 == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is created before pullrefreshList and title_layout are looked up, so it
      // runs even when a later lookup then breaks out.
      MessageHeaderLayoutBinding binding_include = MessageHeaderLayoutBinding.bind(include);

      id = R.id.pullrefreshList;
      RefreshRecylerView pullrefreshList = ViewBindings.findChildViewById(rootView, id);
      if (pullrefreshList == null) {
        break missingId;
      }

      id = R.id.title_layout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast comes only after every lookup has succeeded. A root of another type throws
      // ClassCastException here rather than the missing-id error.
      return new ActivityMyMessageBinding((RelativeLayout) rootView, back01, binding_include,
          pullrefreshList, titleLayout);
    }
    // Turns the numeric id into its resource name, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
