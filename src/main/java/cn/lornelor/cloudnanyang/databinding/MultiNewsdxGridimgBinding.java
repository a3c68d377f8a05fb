/*
 * Gives typed access to the multi_newsdx_gridimg layout: an UntouchableInnerGridview and a title
 * TextView inside a LinearLayout root. inflate creates the layout and hands the root to bind. bind
 * finds gridview, then titletext, and throws NullPointerException naming the first one absent.
 * Only when both are found does bind build the binding, whose root field and getRoot return the
 * same view.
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
import cn.lornelor.cloudnanyang.widgets.UntouchableInnerGridview;

public final class MultiNewsdxGridimgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UntouchableInnerGridview gridview;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titletext;

  private MultiNewsdxGridimgBinding(@NonNull LinearLayout rootView,
      @NonNull UntouchableInnerGridview gridview, @NonNull LinearLayout root,
      @NonNull TextView titletext) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.root = root;
    this.titletext = titletext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiNewsdxGridimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiNewsdxGridimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params. It must be non-null when attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.multi_newsdx_gridimg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiNewsdxGridimgBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block, leaving id set to that view's id.
    missingId: {
      id = R.id.gridview;
      // The generic lookup takes its type from this variable. If a view with this id is found but
      // is not an UntouchableInnerGridview, the assignment throws ClassCastException.
      UntouchableInnerGridview gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      // The cast comes after the gridview lookup. A non-LinearLayout root fails here before
      // titletext is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      return new MultiNewsdxGridimgBinding((LinearLayout) rootView, gridview, root, titletext);
    }
    // Runs only after a break. It reports the absent id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
