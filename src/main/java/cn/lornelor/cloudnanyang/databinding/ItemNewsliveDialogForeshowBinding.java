/*
 * Binds the small item_newslive_dialog_foreshow layout, a LinearLayout root holding a
 * LoadingTextView and two TextViews. inflate builds the views, and bind finds the three children
 * by id before constructing the binding, throwing on the first one absent.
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
import cn.lornelor.cloudnanyang.widgets.LoadingTextView;

public final class ItemNewsliveDialogForeshowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as LoadingTextView, so the view with this id must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final LoadingTextView statetext;

  @NonNull
  public final TextView timetext;

  @NonNull
  public final TextView titletext;

  private ItemNewsliveDialogForeshowBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingTextView statetext, @NonNull TextView timetext,
      @NonNull TextView titletext) {
    this.rootView = rootView;
    this.statetext = statetext;
    this.timetext = timetext;
    this.titletext = titletext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsliveDialogForeshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added to parent after inflation, so parent must then be
   * non-null. With false the root stays detached but still gets layout params suited to parent.
   */
  @NonNull
  public static ItemNewsliveDialogForeshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_newslive_dialog_foreshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsliveDialogForeshowBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in a fixed order. For example, if only timetext is absent, statetext
    // is found first, id becomes R.id.timetext, and the break skips the titletext lookup.
    missingId: {
      id = R.id.statetext;
      LoadingTextView statetext = ViewBindings.findChildViewById(rootView, id);
      if (statetext == null) {
        break missingId;
      }

      id = R.id.timetext;
      TextView timetext = ViewBindings.findChildViewById(rootView, id);
      if (timetext == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemNewsliveDialogForeshowBinding((LinearLayout) rootView, statetext, timetext,
          titletext);
    }
    // id holds whichever lookup failed, and its resource name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
