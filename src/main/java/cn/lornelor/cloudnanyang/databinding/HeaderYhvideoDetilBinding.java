/*
 * Holds the header_yhvideo_detil layout's root LinearLayout, a MyListView and a TextView in final
 * fields. inflate creates the view tree and passes its root to bind. bind finds both children by
 * id beneath it or throws NullPointerException with the first absent id's resource name.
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
import cn.lornelor.cloudnanyang.pysh.MyListView;

/**
 * A view binding class for the layout {@code header_yhvideo_detil}.
 */
public final class HeaderYhvideoDetilBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyListView relatednewsList;

  @NonNull
  public final TextView text;

  private HeaderYhvideoDetilBinding(@NonNull LinearLayout rootView,
      @NonNull MyListView relatednewsList, @NonNull TextView text) {
    this.rootView = rootView;
    this.relatednewsList = relatednewsList;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderYhvideoDetilBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params have no container to resolve against and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderYhvideoDetilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_yhvideo_detil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderYhvideoDetilBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id tracks the lookup in progress. A break at text leaves id at R.id.text, so that name, not
    // relatednewsList, goes into the message.
    missingId: {
      id = R.id.relatednewsList;
      MyListView relatednewsList = ViewBindings.findChildViewById(rootView, id);
      if (relatednewsList == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // rootView is cast only after both lookups succeed, so a root of another class fails with
      // ClassCastException rather than the missing-view error.
      return new HeaderYhvideoDetilBinding((LinearLayout) rootView, relatednewsList, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
