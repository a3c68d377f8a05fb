/*
 * Binds the dialog_my_player_input layout, a RelativeLayout root with an EditText and a send
 * TextView, to typed fields. inflate loads the layout and passes its root to bind. bind finds both
 * children and also exposes the root as rlCommentInput, throwing a NullPointerException if a child
 * is missing.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class DialogMyPlayerInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edittext;

  /**
   * The same object as rootView, because bind casts the root into this field.
   */
  @NonNull
  public final RelativeLayout rlCommentInput;

  @NonNull
  public final TextView tvSend;

  private DialogMyPlayerInputBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edittext, @NonNull RelativeLayout rlCommentInput,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.edittext = edittext;
    this.rlCommentInput = rlCommentInput;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyPlayerInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyPlayerInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_my_player_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyPlayerInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      // The root has this id but findChildViewById only searches below it, so it is cast directly.
      // A root that is not a RelativeLayout throws ClassCastException before tv_send is checked.
      RelativeLayout rlCommentInput = (RelativeLayout) rootView;

      // Checked after edittext, so when both are absent only edittext is named.
      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new DialogMyPlayerInputBinding((RelativeLayout) rootView, edittext, rlCommentInput,
          tvSend);
    }
    // Reached only after a break, with id still naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
