/*
 * Binds header_tj_gz. bind finds five children below the root (mtzz_rela, right, rl_more, rlv1 and
 * title) and stores them with the root RelativeLayout in a holder whose fields never change. The
 * public inflate methods build the tree and pass it to bind. bind either returns with every field
 * non-null or throws a NullPointerException naming the first ID it could not find.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.MyHorRecyclerView;

public final class HeaderTjGzBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mtzzRela;

  /**
   * Unlike the right field of HeaderTjCurrencyBinding, this requires an ImageView. A different
   * widget type under the same ID fails with ClassCastException at the lookup.
   */
  @NonNull
  public final ImageView right;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final MyHorRecyclerView rlv1;

  @NonNull
  public final RelativeLayout title;

  private HeaderTjGzBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mtzzRela, @NonNull ImageView right,
      @NonNull RelativeLayout rlMore, @NonNull MyHorRecyclerView rlv1,
      @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.mtzzRela = mtzzRela;
    this.right = right;
    this.rlMore = rlMore;
    this.rlv1 = rlv1;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTjGzBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTjGzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false keeps the parent's layout params while deferring attachment to
    // addView. A true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.header_tj_gz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTjGzBinding bind(@NonNull View rootView) {
    int id;
    // Each check stores the missing ID and breaks, so the code after the block runs only on
    // failure.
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
      // rlv1 is checked before title, so when both are absent the message names rlv1.
      MyHorRecyclerView rlv1 = ViewBindings.findChildViewById(rootView, R.id.rlv1);
      if (rlv1 == null) {
        id = R.id.rlv1;
        break missingId;
      }
      RelativeLayout title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      // Reached only when all five lookups succeeded. The top view must be a RelativeLayout for
      // the cast to pass.
      return new HeaderTjGzBinding((RelativeLayout) rootView, mtzzRela, right, rlMore, rlv1, title);
    }
    // getResourceName gives the full resource name, which is appended to the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
