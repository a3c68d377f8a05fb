/*
 * Binds the expert operate pop-up layout, a LinearLayout root holding two text views. inflate
 * builds the tree and passes it to bind. bind first casts the root, then looks up the two children
 * by id. It throws NullPointerException naming whichever id is missing first.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class PopExpertOperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * rlContent is the root LinearLayout itself, the same object as rootView.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final TextView tvBan;

  @NonNull
  public final TextView tvMute;

  private PopExpertOperateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlContent,
      @NonNull TextView tvBan, @NonNull TextView tvMute) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.tvBan = tvBan;
    this.tvMute = tvMute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopExpertOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopExpertOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation, so attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.pop_expert_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopExpertOperateBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before any child is checked.
    LinearLayout rlContent = (LinearLayout) rootView;

    int id;
    // If tv_ban is missing, the break exits with id equal to R.id.tv_ban and tv_mute is never
    // searched; the message then names tv_ban.
    missingId: {
      id = R.id.tv_ban;
      TextView tvBan = ViewBindings.findChildViewById(rootView, id);
      if (tvBan == null) {
        break missingId;
      }

      id = R.id.tv_mute;
      TextView tvMute = ViewBindings.findChildViewById(rootView, id);
      if (tvMute == null) {
        break missingId;
      }

      return new PopExpertOperateBinding((LinearLayout) rootView, rlContent, tvBan, tvMute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
