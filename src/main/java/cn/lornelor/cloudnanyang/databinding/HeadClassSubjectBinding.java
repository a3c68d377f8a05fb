/*
 * Binds the head_class_subject layout: a LinearLayout root holding two text children separated by
 * a divider view. inflate builds the tree and passes its root to bind, which checks three children
 * by id in a fixed order: descriptext, then divider, then tv_more_fine_class. A binding is
 * returned only when all three are present, so callers can use the public fields without null
 * checks.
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

public final class HeadClassSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of finding a
   * child.
   */
  @NonNull
  public final LinearLayout descriplayout;

  @NonNull
  public final TextView descriptext;

  /**
   * This is typed as a plain View, so any widget carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvMoreFineClass;

  private HeadClassSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout descriplayout, @NonNull TextView descriptext, @NonNull View divider,
      @NonNull TextView tvMoreFineClass) {
    this.rootView = rootView;
    this.descriplayout = descriplayout;
    this.descriptext = descriptext;
    this.divider = divider;
    this.tvMoreFineClass = tvMoreFineClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadClassSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadClassSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind operates on the layout root, and it is added to
    // parent afterwards only on request. That manual add needs a non-null parent.
    View root = inflater.inflate(R.layout.head_class_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadClassSubjectBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when every child exists.
      LinearLayout descriplayout = (LinearLayout) rootView;

      id = R.id.descriptext;
      TextView descriptext = ViewBindings.findChildViewById(rootView, id);
      if (descriptext == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_more_fine_class;
      TextView tvMoreFineClass = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreFineClass == null) {
        break missingId;
      }

      return new HeadClassSubjectBinding((LinearLayout) rootView, descriplayout, descriptext,
          divider, tvMoreFineClass);
    }
    // id holds whichever of the three lookups failed. If descriptext exists but divider does not,
    // the message ends in :id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
