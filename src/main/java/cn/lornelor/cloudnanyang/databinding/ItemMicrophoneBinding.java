/*
 * Binds the item_microphone layout: a LinearLayout root with two RoundImageViews and four
 * TextViews. inflate builds the layout and passes its root to bind. bind looks up all six children
 * in order. It returns a binding only if each one is present; otherwise it throws a
 * NullPointerException naming the first id it could not find. Callers then reach the views through
 * the public final fields.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundImageView;

public final class ItemMicrophoneBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Found by id iv_head, separately from ivHeadBg. Both must be present for bind to succeed.
   */
  public final RoundImageView ivHead;

  public final RoundImageView ivHeadBg;

  public final TextView tvMicrophone;

  public final TextView tvMicrophoneState;

  public final TextView tvName;

  public final TextView tvShutMicrophone;

  private ItemMicrophoneBinding(LinearLayout rootView, RoundImageView ivHead,
      RoundImageView ivHeadBg, TextView tvMicrophone, TextView tvMicrophoneState, TextView tvName,
      TextView tvShutMicrophone) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivHeadBg = ivHeadBg;
    this.tvMicrophone = tvMicrophone;
    this.tvMicrophoneState = tvMicrophoneState;
    this.tvName = tvName;
    this.tvShutMicrophone = tvShutMicrophone;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMicrophoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout parameters. Attaching is a separate
   * addView step, taken only when attachToParent is true.
   */
  public static ItemMicrophoneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_microphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMicrophoneBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Six lookups run in a fixed order. With iv_head_bg and tv_name both absent, the break after
    // iv_head_bg exits first, so tv_microphone and later ids are never checked.
    missingId: {
      id = R.id.iv_head;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      RoundImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.tv_microphone;
      TextView tvMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (tvMicrophone == null) {
        break missingId;
      }

      id = R.id.tv_microphone_state;
      TextView tvMicrophoneState = ViewBindings.findChildViewById(rootView, id);
      if (tvMicrophoneState == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shut_microphone;
      TextView tvShutMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (tvShutMicrophone == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; another root class throws
      // ClassCastException here.
      return new ItemMicrophoneBinding((LinearLayout) rootView, ivHead, ivHeadBg, tvMicrophone,
          tvMicrophoneState, tvName, tvShutMicrophone);
    }
    // id still holds the failing lookup's value here, because every break is taken right after its
    // own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
