/*
 * Binds the guanzusonfragment_layout layout, a RelativeLayout root holding two ListViews, to the
 * fields listview01 and listview02. Either inflate overload inflates the layout and passes the
 * root to bind, which can also be used on a view inflated elsewhere. bind checks listview_01, then
 * listview_02, and builds the binding only if both exist.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

/**
 * Class for direct access to resource views without findViewById call.
 */
public final class GuanzusonfragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listview01;

  @NonNull
  public final ListView listview02;

  /**
   * Only bind calls this, so both list fields are non-null whenever a binding exists.
   */
  private GuanzusonfragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listview01, @NonNull ListView listview02) {
    this.rootView = rootView;
    this.listview01 = listview01;
    this.listview02 = listview02;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuanzusonfragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuanzusonfragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params at this point. Attaching is done separately below and
    // throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.guanzusonfragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuanzusonfragmentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.listview_01;
      ListView listview01 = ViewBindings.findChildViewById(rootView, id);
      if (listview01 == null) {
        break missingId;
      }

      // Checked after listview_01, so when both ids are missing the message names listview_01.
      id = R.id.listview_02;
      ListView listview02 = ViewBindings.findChildViewById(rootView, id);
      if (listview02 == null) {
        break missingId;
      }

      return new GuanzusonfragmentLayoutBinding((RelativeLayout) rootView, listview01, listview02);
    }
    // Turns the last assigned id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
