/*
 * Gives typed access to the multi_newsdx_onlytext layout: a single title TextView inside a
 * LinearLayout root. inflate creates the layout and passes it to bind. bind finds titletext, or
 * throws NullPointerException naming its id. The public root field and getRoot return the same
 * view.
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

public final class MultiNewsdxOnlytextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titletext;

  private MultiNewsdxOnlytextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView titletext) {
    this.rootView = rootView;
    this.root = root;
    this.titletext = titletext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiNewsdxOnlytextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiNewsdxOnlytextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.multi_newsdx_onlytext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiNewsdxOnlytextBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup. A root that is not a LinearLayout therefore throws
    // ClassCastException before titletext is searched for.
    LinearLayout root = (LinearLayout) rootView;

    int id;
    // With only one lookup, any exception thrown from this block names titletext.
    missingId: {
      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      return new MultiNewsdxOnlytextBinding((LinearLayout) rootView, root, titletext);
    }
    // Reached only when titletext was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
