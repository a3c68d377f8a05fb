/*
 * Binds the activity_change_pwdby_pwd layout: a LinearLayout root holding a text view, three edit
 * fields and a TitleLayout from the project's widgets package. bind finds all five children by id
 * before the private constructor runs, and throws with the missing view's resource name otherwise.
 * Both inflate overloads end in bind.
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
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

public final class ActivityChangePwdbyPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final EditText pwdedit;

  @NonNull
  public final EditText pwdedit1;

  @NonNull
  public final EditText pwdedit2;

  /**
   * Declared as the project's own TitleLayout, so the view with this id must be that class.
   */
  @NonNull
  public final TitleLayout titlebar;

  private ActivityChangePwdbyPwdBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commitText, @NonNull EditText pwdedit, @NonNull EditText pwdedit1,
      @NonNull EditText pwdedit2, @NonNull TitleLayout titlebar) {
    this.rootView = rootView;
    this.commitText = commitText;
    this.pwdedit = pwdedit;
    this.pwdedit1 = pwdedit1;
    this.pwdedit2 = pwdedit2;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwdbyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdbyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_pwdby_pwd, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdbyPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    missingId: {
      // Lookups stop at the first null, so commitText, being first, is reported ahead of any later
      // missing view.
      id = R.id.commitText;
      TextView commitText = ViewBindings.findChildViewById(rootView, id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.pwdedit;
      EditText pwdedit = ViewBindings.findChildViewById(rootView, id);
      if (pwdedit == null) {
        break missingId;
      }

      id = R.id.pwdedit1;
      EditText pwdedit1 = ViewBindings.findChildViewById(rootView, id);
      if (pwdedit1 == null) {
        break missingId;
      }

      id = R.id.pwdedit2;
      EditText pwdedit2 = ViewBindings.findChildViewById(rootView, id);
      if (pwdedit2 == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // If the view with this id is not a TitleLayout, assigning it here throws ClassCastException
      // instead of taking the missing-view path.
      TitleLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // Needs a LinearLayout as the layout's top view; any other root type fails at this cast.
      return new ActivityChangePwdbyPwdBinding((LinearLayout) rootView, commitText, pwdedit,
          pwdedit1, pwdedit2, titlebar);
    }
    // If pwdedit2 were absent, this gives cn.lornelor.cloudnanyang:id/pwdedit2 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
