/*
 * Holds typed references to the two text buttons and the content text of the layout_my_dialog1
 * layout. inflate creates the layout and passes its root to bind. bind must find all three
 * children before the private constructor runs, so a returned binding never has a null field.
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

public final class LayoutMyDialog1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDis;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView dialogContent;

  private LayoutMyDialog1Binding(@NonNull LinearLayout rootView, @NonNull TextView btnDis,
      @NonNull TextView btnOk, @NonNull TextView dialogContent) {
    this.rootView = rootView;
    this.btnDis = btnDis;
    this.btnOk = btnOk;
    this.dialogContent = dialogContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyDialog1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyDialog1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, and the next step does any
    // attaching. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_my_dialog1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyDialog1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // Checks btn_dis, btn_ok, then dialog_content. The first one missing breaks out here and is
    // the only id named in the exception.
    missingId: {
      id = R.id.btn_dis;
      TextView btnDis = ViewBindings.findChildViewById(rootView, id);
      if (btnDis == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after all
      // lookups succeeded.
      return new LayoutMyDialog1Binding((LinearLayout) rootView, btnDis, btnOk, dialogContent);
    }
    // Converts the numeric id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
