/*
 * Binds general_dialog_layout, whose root is a CardView containing two Buttons, two plain Views
 * named line and line0, a ScrollView and two TextViews. Either inflate overload produces the view
 * tree and passes it to bind, which locates all seven children by ID and returns a binding only
 * when every one exists. Callers reach the card through getRoot and its children through the
 * public final fields.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class GeneralDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  /**
   * Declared as plain View, so any view type placed under the line ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line0;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titletext;

  private GeneralDialogLayoutBinding(@NonNull CardView rootView, @NonNull Button btn1,
      @NonNull Button btn2, @NonNull View line, @NonNull View line0,
      @NonNull ScrollView scrollView, @NonNull TextView textView, @NonNull TextView titletext) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.line = line;
    this.line0 = line0;
    this.scrollView = scrollView;
    this.textView = textView;
    this.titletext = titletext;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets this layout's CardView root; if the inflater
    // attached it, the returned view would be the parent instead.
    View root = inflater.inflate(R.layout.general_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn1 is checked first and titletext last; when several IDs are absent, the exception names
      // whichever comes earliest in this order.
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

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      // Casting the root to CardView fails with ClassCastException if the layout's root element is
      // of a different type.
      return new GeneralDialogLayoutBinding((CardView) rootView, btn1, btn2, line, line0,
          scrollView, textView, titletext);
    }
    // The message reads "Missing required view with ID: " followed by the full resource name, e.g.
    // the btn2 entry when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
