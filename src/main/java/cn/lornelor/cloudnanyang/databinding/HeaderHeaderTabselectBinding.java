/*
 * Holds typed, final references to a LinearLayout-rooted layout with a background container and
 * two RecyclerViews. Both inflate overloads funnel into bind, which finds the three children by id
 * in turn or throws, naming the first one missing.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class HeaderHeaderTabselectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSelectBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewtab;

  /**
   * Same object as rootView, because bind casts the root instead of searching for it. This field
   * and getRoot therefore return one view.
   */
  @NonNull
  public final LinearLayout root;

  private HeaderHeaderTabselectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSelectBg, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewtab, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.llSelectBg = llSelectBg;
    this.recyclerView = recyclerView;
    this.recyclerViewtab = recyclerViewtab;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHeaderTabselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. The root is added by hand after inflation, so
   * bind always receives the inflated root.
   */
  @NonNull
  public static HeaderHeaderTabselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_header_tabselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order ll_select_bg, recyclerView, recyclerViewtab, and the first that
   * returns null is the id reported.
   */
  @NonNull
  public static HeaderHeaderTabselectBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id still held in `id`.
    int id;
    missingId: {
      id = R.id.ll_select_bg;
      LinearLayout llSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (llSelectBg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewtab;
      RecyclerView recyclerViewtab = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewtab == null) {
        break missingId;
      }

      // No lookup here, so this step cannot break out of the block. A root of another type fails
      // with ClassCastException rather than the missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      return new HeaderHeaderTabselectBinding((LinearLayout) rootView, llSelectBg, recyclerView,
          recyclerViewtab, root);
    }
    // Reached only through a break, with id still holding the failed lookup's id, which becomes
    // its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
