/*
 * Binds three child views of the load_view layout, which is inflated straight into a parent the
 * caller supplies rather than as a tree of its own. inflate adds the layout's views to that parent
 * and then runs bind on the parent itself, so the binding's root is the container the caller
 * passed in. bind looks up indication, promptTV and shapeLoadingView in that order and throws,
 * naming the first absent id, if any is missing.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.ShapeLoadingView;

public final class LoadViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView indication;

  @NonNull
  public final TextView promptTV;

  @NonNull
  public final ShapeLoadingView shapeLoadingView;

  private LoadViewBinding(@NonNull View rootView, @NonNull ImageView indication,
      @NonNull TextView promptTV, @NonNull ShapeLoadingView shapeLoadingView) {
    this.rootView = rootView;
    this.indication = indication;
    this.promptTV = promptTV;
    this.shapeLoadingView = shapeLoadingView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A parent is required because the inflated views are bound through it; null fails at once
    // with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument form attaches the inflated views to parent, which is why the lookup below
    // searches parent.
    inflater.inflate(R.layout.load_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LoadViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.indication;
      ImageView indication = ViewBindings.findChildViewById(rootView, id);
      if (indication == null) {
        break missingId;
      }

      id = R.id.promptTV;
      TextView promptTV = ViewBindings.findChildViewById(rootView, id);
      if (promptTV == null) {
        break missingId;
      }

      id = R.id.shapeLoadingView;
      ShapeLoadingView shapeLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (shapeLoadingView == null) {
        break missingId;
      }

      return new LoadViewBinding(rootView, indication, promptTV, shapeLoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
