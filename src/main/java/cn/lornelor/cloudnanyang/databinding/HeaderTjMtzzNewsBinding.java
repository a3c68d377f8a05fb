/*
 * Binds header_tj_mtzz_news and holds seven child views plus the RelativeLayout root. Two of them
 * are list views: rlv1 as a MyHorRecyclerView and rlv2 as a plain RecyclerView. bind finds each
 * one by ID under the root in field order and stops with a NullPointerException that names the
 * first missing ID. Both inflate overloads only prepare the view tree and defer to bind, so every
 * entry point applies the same checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.MyHorRecyclerView;

public final class HeaderTjMtzzNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mtzzRela;

  @NonNull
  public final ImageView right;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final MyHorRecyclerView rlv1;

  /**
   * A plain RecyclerView type, so any RecyclerView or subclass under the ID rlv2 is accepted.
   */
  @NonNull
  public final RecyclerView rlv2;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvMore;

  private HeaderTjMtzzNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mtzzRela, @NonNull ImageView right,
      @NonNull RelativeLayout rlMore, @NonNull MyHorRecyclerView rlv1,
      @NonNull RecyclerView rlv2, @NonNull RelativeLayout title, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.mtzzRela = mtzzRela;
    this.right = right;
    this.rlMore = rlMore;
    this.rlv1 = rlv1;
    this.rlv2 = rlv2;
    this.title = title;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTjMtzzNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's own layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTjMtzzNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to the branch below, while a non-null parent still provides layout
    // params. A true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.header_tj_mtzz_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTjMtzzNewsBinding bind(@NonNull View rootView) {
    int id;
    // The first five lookups use the same IDs as HeaderTjGzBinding; rlv2 and tv_more are the
    // additions here.
    missingId: {
      RelativeLayout mtzzRela = ViewBindings.findChildViewById(rootView, R.id.mtzz_rela);
      if (mtzzRela == null) {
        id = R.id.mtzz_rela;
        break missingId;
      }
      ImageView right = ViewBindings.findChildViewById(rootView, R.id.right);
      if (right == null) {
        id = R.id.right;
        break missingId;
      }
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, R.id.rl_more);
      if (rlMore == null) {
        id = R.id.rl_more;
        break missingId;
      }
      MyHorRecyclerView rlv1 = ViewBindings.findChildViewById(rootView, R.id.rlv1);
      if (rlv1 == null) {
        id = R.id.rlv1;
        break missingId;
      }
      // Checked after rlv1, so a layout missing both reports rlv1.
      RecyclerView rlv2 = ViewBindings.findChildViewById(rootView, R.id.rlv2);
      if (rlv2 == null) {
        id = R.id.rlv2;
        break missingId;
      }
      RelativeLayout title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      TextView tvMore = ViewBindings.findChildViewById(rootView, R.id.tv_more);
      if (tvMore == null) {
        id = R.id.tv_more;
        break missingId;
      }
      // Reached only after all seven lookups succeed. The top view must be a RelativeLayout for
      // the cast.
      return new HeaderTjMtzzNewsBinding((RelativeLayout) rootView, mtzzRela, right, rlMore, rlv1,
          rlv2, title, tvMore);
    }
    // Converts the numeric ID stored by the failed check into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
