/*
 * Binds the activity_changepwd layout: an image, a button, two edit fields and an inner
 * RelativeLayout under a RelativeLayout root. inflate always defers to bind, which checks the five
 * children in order. Only after all five are found does it build the immutable binding. A null
 * lookup skips construction and throws with the id's resource name.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ActivityChangepwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backimg;

  @NonNull
  public final Button commitbtn;

  @NonNull
  public final EditText newPassword01;

  @NonNull
  public final EditText newPassword02;

  /**
   * Unlike the root-sharing fields in some bindings, this inner layout is found by id among the
   * root's descendants.
   */
  @NonNull
  public final RelativeLayout relativeLayout3;

  private ActivityChangepwdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backimg,
      @NonNull Button commitbtn, @NonNull EditText newPassword01, @NonNull EditText newPassword02,
      @NonNull RelativeLayout relativeLayout3) {
    this.rootView = rootView;
    this.backimg = backimg;
    this.commitbtn = commitbtn;
    this.newPassword01 = newPassword01;
    this.newPassword02 = newPassword02;
    this.relativeLayout3 = relativeLayout3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangepwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangepwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_changepwd, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangepwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    missingId: {
      // The first null ends the lookups. If backimg and commitbtn are both missing, backimg is the
      // one reported.
      id = R.id.backimg;
      ImageView backimg = ViewBindings.findChildViewById(rootView, id);
      if (backimg == null) {
        break missingId;
      }

      id = R.id.commitbtn;
      Button commitbtn = ViewBindings.findChildViewById(rootView, id);
      if (commitbtn == null) {
        break missingId;
      }

      id = R.id.new_password_01;
      EditText newPassword01 = ViewBindings.findChildViewById(rootView, id);
      if (newPassword01 == null) {
        break missingId;
      }

      id = R.id.new_password_02;
      EditText newPassword02 = ViewBindings.findChildViewById(rootView, id);
      if (newPassword02 == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      // A missing relativeLayout3 breaks out like the other lookups, even though all earlier views
      // were found.
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a RelativeLayout for this
      // cast.
      return new ActivityChangepwdBinding((RelativeLayout) rootView, backimg, commitbtn,
          newPassword01, newPassword02, relativeLayout3);
    }
    // For a missing new_password_01 this yields cn.lornelor.cloudnanyang:id/new_password_01.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
