/*
 * Keeps typed, final references to a LinearLayout-rooted layout holding a title row, a column name
 * TextView, an ImageView and two RecyclerViews. inflate produces the root and passes it to bind.
 * bind finds each child in a fixed order, treats the root itself as the root field, and throws,
 * naming the first id that is missing.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class HeaderHeaderTabselectMrmjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewtab;

  /**
   * Aliases rootView: bind takes it by casting the root, so both references point to one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvColumnName;

  private HeaderHeaderTabselectMrmjBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMore, @NonNull LinearLayout llTitle, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewtab, @NonNull LinearLayout root,
      @NonNull TextView tvColumnName) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.recyclerViewtab = recyclerViewtab;
    this.root = root;
    this.tvColumnName = tvColumnName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHeaderTabselectMrmjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false, since addView is called on it
   * otherwise. Inflation never attaches, so bind gets the root and not the parent.
   */
  @NonNull
  public static HeaderHeaderTabselectMrmjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_header_tabselect_mrmj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches img_more, ll_title, recyclerView, recyclerViewtab, then tv_column_name, and the first
   * null result ends the search with that id.
   */
  @NonNull
  public static HeaderHeaderTabselectMrmjBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id still held in `id`.
    int id;
    missingId: {
      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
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

      // The cast runs before tv_column_name is searched. With a root of another type,
      // ClassCastException is thrown even when tv_column_name is also missing.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_column_name;
      TextView tvColumnName = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new HeaderHeaderTabselectMrmjBinding((LinearLayout) rootView, imgMore, llTitle,
          recyclerView, recyclerViewtab, root, tvColumnName);
    }
    // id keeps the value set just before the failed lookup, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
