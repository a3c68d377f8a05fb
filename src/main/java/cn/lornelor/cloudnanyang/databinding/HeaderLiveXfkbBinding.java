/*
 * Holds the rcy list and the tv_wykb text view from the header_live_xfkb layout. Both inflate
 * overloads funnel into bind, which looks the two ids up in order and constructs the holder only
 * when both exist; a missing one ends in NullPointerException naming it.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class HeaderLiveXfkbBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind assumes the passed root is a LinearLayout and casts
   * it without checking.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final TextView tvWykb;

  private HeaderLiveXfkbBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcy,
      @NonNull TextView tvWykb) {
    this.rootView = rootView;
    this.rcy = rcy;
    this.tvWykb = tvWykb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLiveXfkbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLiveXfkbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation but attaching happens only through
    // addView below, so calling with attachToParent true and no parent throws.
    View root = inflater.inflate(R.layout.header_live_xfkb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLiveXfkbBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // rcy is checked before tv_wykb, so when both are absent the message names rcy.
    missingId: {
      id = R.id.rcy;
      RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      id = R.id.tv_wykb;
      TextView tvWykb = ViewBindings.findChildViewById(rootView, id);
      if (tvWykb == null) {
        break missingId;
      }

      return new HeaderLiveXfkbBinding((LinearLayout) rootView, rcy, tvWykb);
    }
    // id still holds the lookup that failed, because each break happens right after its own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
