/*
 * Binds the header_political_top_selection layout, whose only view is a RecyclerView root, to a
 * typed holder. inflate produces the view and passes it to bind, and rlv is the same object that
 * getRoot returns.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.lornelor.cloudnanyang.R;

public final class HeaderPoliticalTopSelectionBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rlv;

  private HeaderPoliticalTopSelectionBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rlv) {
    this.rootView = rootView;
    this.rlv = rlv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPoliticalTopSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the root without container layout params until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPoliticalTopSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_political_top_selection, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPoliticalTopSelectionBinding bind(@NonNull View rootView) {
    // An explicit null check gives a clear message, since there are no child lookups that would
    // otherwise fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list, so this cast doubles as the whole validation; any other view type
    // throws ClassCastException.
    RecyclerView rlv = (RecyclerView) rootView;

    return new HeaderPoliticalTopSelectionBinding((RecyclerView) rootView, rlv);
  }
}
