/*
 * Binds the header_yshn_tab2 layout to its root LinearLayout, a RecyclerView rcy and a TextView
 * tvMore. inflate builds the tree and calls bind. bind finds both children beneath the root and
 * throws a NullPointerException naming the first missing ID.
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

public final class HeaderYshnTab2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final TextView tvMore;

  private HeaderYshnTab2Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcy,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.rcy = rcy;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderYshnTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderYshnTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The addView below attaches the view when asked, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.header_yshn_tab2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderYshnTab2Binding bind(@NonNull View rootView) {
    int id;
    // rcy is checked before tv_more. If both are missing, id stays R.id.rcy and the message names
    // rcy, since tv_more is never searched.
    missingId: {
      id = R.id.rcy;
      RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new HeaderYshnTab2Binding((LinearLayout) rootView, rcy, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
