/*
 * Binds the item_lession_noplayurl layout, a RelativeLayout holding only the lessionnametext
 * TextView. It uses the same lessionnametext id as the item_lession binding but has no
 * playstatetext. bind therefore checks a single view and succeeds whenever that one is present.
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

public final class ItemLessionNoplayurlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lessionnametext;

  private ItemLessionNoplayurlBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView lessionnametext) {
    this.rootView = rootView;
    this.lessionnametext = lessionnametext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessionNoplayurlBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The result is unattached, and the root's layout attributes
    // have no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessionNoplayurlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind expects. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_lession_noplayurl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessionNoplayurlBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // On failure id can only be R.id.lessionnametext, so the message always names that view.
      id = R.id.lessionnametext;
      TextView lessionnametext = ViewBindings.findChildViewById(rootView, id);
      if (lessionnametext == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a RelativeLayout.
      return new ItemLessionNoplayurlBinding((RelativeLayout) rootView, lessionnametext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
