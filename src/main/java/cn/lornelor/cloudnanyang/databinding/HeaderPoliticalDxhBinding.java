/*
 * Binds the header_political_dxh layout: a RelativeLayout root with a RecyclerView, a
 * RelativeLayout title and a plain View. bind looks up rlv, title and view in that order and
 * throws naming the first that is missing. Otherwise all three are wrapped together with the root.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class HeaderPoliticalDxhBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final RelativeLayout title;

  /**
   * Declared only as View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  private HeaderPoliticalDxhBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rlv,
      @NonNull RelativeLayout title, @NonNull View view) {
    this.rootView = rootView;
    this.rlv = rlv;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPoliticalDxhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPoliticalDxhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root for bind. If the root is
    // attached below, the parent must be non-null.
    View root = inflater.inflate(R.layout.header_political_dxh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPoliticalDxhBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast comes last, after every child is found, so a root of another type shows up
      // as ClassCastException only once all the children are present.
      return new HeaderPoliticalDxhBinding((RelativeLayout) rootView, rlv, title, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
