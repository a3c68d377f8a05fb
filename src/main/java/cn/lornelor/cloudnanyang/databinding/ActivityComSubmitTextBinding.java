/*
 * Gives typed access to the activity_com_submit_text layout. inflate builds the view tree and
 * hands its root to bind, which finds five required children by id. bind builds the object only
 * when all five are present. Afterwards, getRoot returns the LinearLayout root and the public
 * fields hold the found views.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ActivityComSubmitTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editContext;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTextLength;

  @NonNull
  public final View viewTransparent;

  /**
   * Private; only bind calls it, after all five lookups have succeeded.
   */
  private ActivityComSubmitTextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editContext, @NonNull TextView tvOver, @NonNull TextView tvPublish,
      @NonNull TextView tvTextLength, @NonNull View viewTransparent) {
    this.rootView = rootView;
    this.editContext = editContext;
    this.tvOver = tvOver;
    this.tvPublish = tvPublish;
    this.tvTextLength = tvTextLength;
    this.viewTransparent = viewTransparent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComSubmitTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComSubmitTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own root and not parent; parent is
    // still passed so the layout params fit it.
    View root = inflater.inflate(R.layout.activity_com_submit_text, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComSubmitTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order edit_context, tv_over, tv_publish, tv_text_length,
    // view_transparent. The first one missing ends the block with id still set to its value.
    missingId: {
      id = R.id.edit_context;
      EditText editContext = ViewBindings.findChildViewById(rootView, id);
      if (editContext == null) {
        break missingId;
      }

      id = R.id.tv_over;
      TextView tvOver = ViewBindings.findChildViewById(rootView, id);
      if (tvOver == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_text_length;
      TextView tvTextLength = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLength == null) {
        break missingId;
      }

      id = R.id.view_transparent;
      View viewTransparent = ViewBindings.findChildViewById(rootView, id);
      if (viewTransparent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityComSubmitTextBinding((LinearLayout) rootView, editContext, tvOver,
          tvPublish, tvTextLength, viewTransparent);
    }
    // Converts the id into its resource name so the exception tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
