/*
 * Binds the news_checkbox_true layout: a RelativeLayout root with two TextViews, found under
 * text_name and text_zanbi. A tree comes either from inflate, which builds it from the layout, or
 * from an existing view passed to bind. Either way bind checks both ids and only then builds the
 * object, so the two fields are non-null whenever an instance exists.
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

public final class NewsCheckboxTrueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textZanbi;

  private NewsCheckboxTrueBinding(@NonNull RelativeLayout rootView, @NonNull TextView textName,
      @NonNull TextView textZanbi) {
    this.rootView = rootView;
    this.textName = textName;
    this.textZanbi = textZanbi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsCheckboxTrueBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsCheckboxTrueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true, the code adds the root
    // itself, which requires a non-null parent.
    View root = inflater.inflate(R.layout.news_checkbox_true, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsCheckboxTrueBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // text_name is looked up first and text_zanbi second; a failure in either jumps past the
    // constructor to the throw.
    missingId: {
      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_zanbi;
      TextView textZanbi = ViewBindings.findChildViewById(rootView, id);
      if (textZanbi == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if the layout's top element is
      // another type.
      return new NewsCheckboxTrueBinding((RelativeLayout) rootView, textName, textZanbi);
    }
    // id is whichever of the two ids failed last, e.g. text_zanbi when text_name was found but
    // text_zanbi was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
