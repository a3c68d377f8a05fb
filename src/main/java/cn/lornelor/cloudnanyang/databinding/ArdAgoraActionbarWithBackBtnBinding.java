/*
 * Turns the ard_agora_actionbar_with_back_btn layout into a holder whose only child field is the
 * page title text. inflate creates the tree unattached and hands its root to bind. bind looks up
 * ovc_page_title, and a missing title throws a NullPointerException carrying that resource name.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ArdAgoraActionbarWithBackBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ovcPageTitle;

  private ArdAgoraActionbarWithBackBtnBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ovcPageTitle) {
    this.rootView = rootView;
    this.ovcPageTitle = ovcPageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArdAgoraActionbarWithBackBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArdAgoraActionbarWithBackBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself. When attachToParent is true, it is added
    // to the parent here instead, so the parent must not be null in that case.
    View root = inflater.inflate(R.layout.ard_agora_actionbar_with_back_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArdAgoraActionbarWithBackBtnBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // With a single lookup, a break can only mean ovc_page_title is absent. id then names exactly
    // that resource in the exception below.
    missingId: {
      id = R.id.ovc_page_title;
      TextView ovcPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (ovcPageTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast and for the return type of getRoot.
      return new ArdAgoraActionbarWithBackBtnBinding((RelativeLayout) rootView, ovcPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
