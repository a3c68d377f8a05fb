/*
 * Binds item_health_ks, whose RelativeLayout root holds two TextViews. bind looks up ks_context
 * and then ks_name. It exposes the root twice: as the private rootView returned by getRoot and as
 * the public rlContent field. A missing child stops binding with a NullPointerException that
 * carries the child's resource name.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ItemHealthKsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ksContext;

  @NonNull
  public final TextView ksName;

  @NonNull
  public final RelativeLayout rlContent;

  private ItemHealthKsBinding(@NonNull RelativeLayout rootView, @NonNull TextView ksContext,
      @NonNull TextView ksName, @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.ksContext = ksContext;
    this.ksName = ksName;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthKsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthKsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is built detached and added to parent only when attachToParent is set, so callers
    // that attach the view themselves pass false.
    View root = inflater.inflate(R.layout.item_health_ks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthKsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ks_context;
      TextView ksContext = ViewBindings.findChildViewById(rootView, id);
      if (ksContext == null) {
        break missingId;
      }

      id = R.id.ks_name;
      TextView ksName = ViewBindings.findChildViewById(rootView, id);
      if (ksName == null) {
        break missingId;
      }

      // rlContent and rootView are the same object. The cast happens only after both text views
      // are found, so a missing child is reported before a wrong root type would be.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      return new ItemHealthKsBinding((RelativeLayout) rootView, ksContext, ksName, rlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
