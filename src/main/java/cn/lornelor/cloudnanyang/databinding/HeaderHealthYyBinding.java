/*
 * Binds the header_health_yy layout, which has a RelativeLayout root. inflate creates the tree
 * from the layout and hands it to bind. bind finds six required descendants, among them a
 * MyHorRecyclerView and the rl_more and tv_more views, keeps them in final fields, and throws on
 * the first one not found.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.MyHorRecyclerView;

public final class HeaderHealthYyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mtzzRela;

  @NonNull
  public final ImageView right;

  @NonNull
  public final RelativeLayout rlMore;

  /**
   * Typed as MyHorRecyclerView, so the view with ID rlv1 must be that class or a subclass.
   */
  @NonNull
  public final MyHorRecyclerView rlv1;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvMore;

  /**
   * Only bind calls this, after all six lookups succeed.
   */
  private HeaderHealthYyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mtzzRela, @NonNull ImageView right, @NonNull RelativeLayout rlMore,
      @NonNull MyHorRecyclerView rlv1, @NonNull RelativeLayout title, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.mtzzRela = mtzzRela;
    this.right = right;
    this.rlMore = rlMore;
    this.rlv1 = rlv1;
    this.title = title;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHealthYyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHealthYyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the inflater use the parent's layout
    // params. Attaching is then done only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.header_health_yy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHealthYyBinding bind(@NonNull View rootView) {
    int id;
    // A normal run returns from inside this labeled block, so reaching the code after it means a
    // break, with id set to the view that could not be found. For example, a layout without
    // tv_more passes five lookups and leaves id as R.id.tv_more.
    missingId: {
      id = R.id.mtzz_rela;
      RelativeLayout mtzzRela = ViewBindings.findChildViewById(rootView, id);
      if (mtzzRela == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rlv1;
      MyHorRecyclerView rlv1 = ViewBindings.findChildViewById(rootView, id);
      if (rlv1 == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // rootView is cast, not searched for, since ViewBindings.findChildViewById looks only at
      // descendants. A root that is not a RelativeLayout throws ClassCastException.
      return new HeaderHealthYyBinding((RelativeLayout) rootView, mtzzRela, right, rlMore, rlv1,
          title, tvMore);
    }
    // A missing view is reported as a NullPointerException whose message names the resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
