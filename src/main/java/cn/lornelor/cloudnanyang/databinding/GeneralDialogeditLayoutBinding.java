/*
 * Binds the views of the general_dialogedit_layout layout to typed fields: two buttons, an edit
 * field, a title text, a linear layout and two plain views. Both inflate methods end in bind,
 * which can also be called on a view inflated elsewhere. bind finds every required child by id
 * before constructing, so an instance exists only with all fields set.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

/**
 * Class for direct access to resource views without findViewById call.
 */
public final class GeneralDialogeditLayoutBinding implements ViewBinding {
  /**
   * bind casts the passed root to CardView, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final EditText edit;

  @NonNull
  public final LinearLayout lin01;

  @NonNull
  public final View line;

  @NonNull
  public final View line0;

  @NonNull
  public final TextView titletext;

  private GeneralDialogeditLayoutBinding(@NonNull CardView rootView, @NonNull Button btn1,
      @NonNull Button btn2, @NonNull EditText edit, @NonNull LinearLayout lin01,
      @NonNull View line, @NonNull View line0, @NonNull TextView titletext) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.edit = edit;
    this.lin01 = lin01;
    this.line = line;
    this.line0 = line0;
    this.titletext = titletext;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralDialogeditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no parent layout params and stays detached until
    // the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralDialogeditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params, and attaching is
    // done by addView below. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.general_dialogedit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralDialogeditLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before the null check, so a break leaves id naming the first
    // missing view in this order. For example, if lin_01 and titletext are both absent, the
    // message names lin_01.
    missingId: {
      id = R.id.btn1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.lin_01;
      LinearLayout lin01 = ViewBindings.findChildViewById(rootView, id);
      if (lin01 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      return new GeneralDialogeditLayoutBinding((CardView) rootView, btn1, btn2, edit, lin01, line,
          line0, titletext);
    }
    // Reached only by a break; converts the numeric id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
