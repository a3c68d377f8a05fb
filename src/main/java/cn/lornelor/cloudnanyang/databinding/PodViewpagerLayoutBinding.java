/*
 * Binds the pod_viewpager_layout view: a RelativeLayout root with a RoundAngleImageView and a
 * title TextView. inflate builds the tree, and bind finds both children, then either returns the
 * holder or throws for the first missing ID.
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
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class PodViewpagerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Matches the round_iamge ID looked up in bind; the view there must be a RoundAngleImageView or
   * a subclass, or the assignment throws a ClassCastException.
   */
  @NonNull
  public final RoundAngleImageView roundIamge;

  @NonNull
  public final TextView textTitle;

  private PodViewpagerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundAngleImageView roundIamge, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.roundIamge = roundIamge;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater, and it needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pod_viewpager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodViewpagerLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // round_iamge is checked before text_title, so when both are absent the message names
    // round_iamge.
    missingId: {
      id = R.id.round_iamge;
      RoundAngleImageView roundIamge = ViewBindings.findChildViewById(rootView, id);
      if (roundIamge == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Needs a RelativeLayout root for the cast, matching getRoot.
      return new PodViewpagerLayoutBinding((RelativeLayout) rootView, roundIamge, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
