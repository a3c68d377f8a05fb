/*
 * Turns the area_hdzq_hdzx_include_more layout into a holder of a RecyclerView and a "more" text
 * under a LinearLayout root. inflate builds the tree unattached and hands the root to bind. bind
 * finds rcy_more and then tv_more. The private constructor only runs once both are present.
 * Otherwise a NullPointerException names the first id that was not found.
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

public final class AreaHdzqHdzxIncludeMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcyMore;

  @NonNull
  public final TextView tvMore;

  private AreaHdzqHdzxIncludeMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcyMore, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.rcyMore = rcyMore;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaHdzqHdzxIncludeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaHdzqHdzxIncludeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the view. The addView below does, and only when attachToParent is
    // true and a parent is given.
    View root = inflater.inflate(R.layout.area_hdzq_hdzx_include_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaHdzqHdzxIncludeMoreBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id is set before each search, so after a break it identifies the missing view. For example,
    // a layout with rcy_more but no tv_more reports tv_more.
    missingId: {
      id = R.id.rcy_more;
      RecyclerView rcyMore = ViewBindings.findChildViewById(rootView, id);
      if (rcyMore == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the top of the layout.
      return new AreaHdzqHdzxIncludeMoreBinding((LinearLayout) rootView, rcyMore, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
