/*
 * Binds the header_hnx_tab layout, whose LinearLayout root is exposed twice, through getRoot and
 * as linTabRoot. inflate builds the tree and calls bind. bind takes the root directly, then finds
 * four LinearLayout children with tv_hnx_ IDs and fails with an exception on the first one not
 * present.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class HeaderHnxTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private rootView; both come from the one cast in bind.
   */
  @NonNull
  public final LinearLayout linTabRoot;

  @NonNull
  public final LinearLayout tvHnxDqly;

  @NonNull
  public final LinearLayout tvHnxDxyx;

  @NonNull
  public final LinearLayout tvHnxLyjy;

  @NonNull
  public final LinearLayout tvHnxWgxc;

  private HeaderHnxTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linTabRoot,
      @NonNull LinearLayout tvHnxDqly, @NonNull LinearLayout tvHnxDxyx,
      @NonNull LinearLayout tvHnxLyjy, @NonNull LinearLayout tvHnxWgxc) {
    this.rootView = rootView;
    this.linTabRoot = linTabRoot;
    this.tvHnxDqly = tvHnxDqly;
    this.tvHnxDxyx = tvHnxDxyx;
    this.tvHnxLyjy = tvHnxLyjy;
    this.tvHnxWgxc = tvHnxWgxc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHnxTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHnxTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand on the next line, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.header_hnx_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHnxTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by cast before any lookup, because the search covers only descendants.
      // id is not set yet, but every break below follows an assignment of id.
      LinearLayout linTabRoot = (LinearLayout) rootView;

      // The lookup order decides which ID is reported: if dqly and dxyx are both absent, only dqly
      // is named.
      id = R.id.tv_hnx_dqly;
      LinearLayout tvHnxDqly = ViewBindings.findChildViewById(rootView, id);
      if (tvHnxDqly == null) {
        break missingId;
      }

      id = R.id.tv_hnx_dxyx;
      LinearLayout tvHnxDxyx = ViewBindings.findChildViewById(rootView, id);
      if (tvHnxDxyx == null) {
        break missingId;
      }

      id = R.id.tv_hnx_lyjy;
      LinearLayout tvHnxLyjy = ViewBindings.findChildViewById(rootView, id);
      if (tvHnxLyjy == null) {
        break missingId;
      }

      id = R.id.tv_hnx_wgxc;
      LinearLayout tvHnxWgxc = ViewBindings.findChildViewById(rootView, id);
      if (tvHnxWgxc == null) {
        break missingId;
      }

      return new HeaderHnxTabBinding((LinearLayout) rootView, linTabRoot, tvHnxDqly, tvHnxDxyx,
          tvHnxLyjy, tvHnxWgxc);
    }
    // Turns the failed ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
