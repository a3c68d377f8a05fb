/*
 * Binds the header_recentlession layout: a LinearLayout root holding the ImageViews livelessionimg
 * and ngbimg and a Material TabLayout. bind checks the three children in that order and throws,
 * naming the first one it cannot find. inflate creates the tree and passes it to bind, so both
 * entry points share one validation path.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

import com.google.android.material.tabs.TabLayout;

public final class HeaderRecentlessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView livelessionimg;

  @NonNull
  public final ImageView ngbimg;

  /**
   * Material Components TabLayout. bind only locates it, and it adds no tabs and sets no
   * listeners.
   */
  @NonNull
  public final TabLayout tablayout;

  private HeaderRecentlessionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView livelessionimg, @NonNull ImageView ngbimg,
      @NonNull TabLayout tablayout) {
    this.rootView = rootView;
    this.livelessionimg = livelessionimg;
    this.ngbimg = ngbimg;
    this.tablayout = tablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRecentlessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRecentlessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so any parent only provides layout params. The branch below does
    // the attaching, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.header_recentlession, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRecentlessionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource ID.
    int id;
    // Order matters for error reporting: with both ngbimg and tablayout missing, id stays at
    // R.id.ngbimg and only that name appears in the message.
    missingId: {
      id = R.id.livelessionimg;
      ImageView livelessionimg = ViewBindings.findChildViewById(rootView, id);
      if (livelessionimg == null) {
        break missingId;
      }

      id = R.id.ngbimg;
      ImageView ngbimg = ViewBindings.findChildViewById(rootView, id);
      if (ngbimg == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a LinearLayout throws ClassCastException only
      // after all three children are found.
      return new HeaderRecentlessionBinding((LinearLayout) rootView, livelessionimg, ngbimg,
          tablayout);
    }
    // Builds the message from the resource name of the first missing ID, not its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
