/*
 * Binds a layout whose root is a LinearLayout and which holds a plain View, a RecyclerView and
 * three TextViews to typed final fields. inflate builds the tree and calls bind, which looks up
 * each child once, in a fixed order, and throws on the first one that is missing. After that the
 * binding only hands out the stored references.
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

public final class ItemZbjxTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View left;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not a separate child: bind passes the cast root view here and into rootView.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDis;

  @NonNull
  public final TextView tvName;

  private ItemZbjxTabBinding(@NonNull LinearLayout rootView, @NonNull View left,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout root, @NonNull TextView tvAll,
      @NonNull TextView tvDis, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.left = left;
    this.recyclerView = recyclerView;
    this.root = root;
    this.tvAll = tvAll;
    this.tvDis = tvDis;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZbjxTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZbjxTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters; the next step
    // attaches the view when asked.
    View root = inflater.inflate(R.layout.item_zbjx_tab, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZbjxTabBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The order is left, recyclerView, then the cast root, tv_all, tv_dis, tv_name. With tv_all
    // present but tv_dis and tv_name absent, the break happens at tv_dis, and only that id is
    // reported.
    missingId: {
      id = R.id.left;
      View left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, but only after left and
      // recyclerView have been found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_dis;
      TextView tvDis = ViewBindings.findChildViewById(rootView, id);
      if (tvDis == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemZbjxTabBinding((LinearLayout) rootView, left, recyclerView, root, tvAll, tvDis,
          tvName);
    }
    // Reached only through a break, with id set to the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
