/*
 * Binds the dialog_sex_choose layout, whose root is a RadioGroup, exposing one RadioButton child
 * and the group itself. bind needs only one lookup, because the second field is the root view cast
 * to RadioGroup rather than a searched child.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class DialogSexChooseBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton manRadiobtn;

  /**
   * Refers to the same object as rootView, so this field and getRoot return one instance.
   */
  @NonNull
  public final RadioGroup root;

  private DialogSexChooseBinding(@NonNull RadioGroup rootView, @NonNull RadioButton manRadiobtn,
      @NonNull RadioGroup root) {
    this.rootView = rootView;
    this.manRadiobtn = manRadiobtn;
    this.root = root;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSexChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSexChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sex_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSexChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the other bindings, id is set only on the failure path, since this is the single
      // lookup that can fail.
      RadioButton manRadiobtn = ViewBindings.findChildViewById(rootView, R.id.man_radiobtn);
      if (manRadiobtn == null) {
        id = R.id.man_radiobtn;
        break missingId;
      }

      // No lookup is made here; the root view itself fills this field, and a root that is not a
      // RadioGroup throws ClassCastException.
      RadioGroup root = (RadioGroup) rootView;

      return new DialogSexChooseBinding((RadioGroup) rootView, manRadiobtn, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
