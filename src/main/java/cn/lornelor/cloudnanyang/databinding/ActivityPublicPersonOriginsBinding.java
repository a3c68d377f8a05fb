/*
 * Binds the activity_public_person_origins layout, a RelativeLayout root containing a
 * RefreshRecylerView and a TitleLayout, to final typed fields. inflate builds the tree and
 * delegates to bind, which needs both children before the private constructor runs. A caller gets
 * either a complete binding or a NullPointerException naming the missing ID.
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

public final class ActivityPublicPersonOriginsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RefreshRecylerView pullrefreshList;

  @NonNull
  public final TitleLayout titlebar;

  private ActivityPublicPersonOriginsBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityPublicPersonOriginsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only for layout params; attachment comes from addView, so
   * attachToParent true with a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityPublicPersonOriginsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_public_person_origins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * pullrefreshList is checked before titlebar, so if both are absent only pullrefreshList is
   * named. The ID resource here is spelled in camel case, unlike the other IDs, and must match the
   * layout exactly.
   */
  @NonNull
  public static ActivityPublicPersonOriginsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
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

      // The cast requires the layout's root element to be a RelativeLayout, or ClassCastException
      // follows after both lookups succeed.
      return new ActivityPublicPersonOriginsBinding((RelativeLayout) rootView, pullrefreshList,
          titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
