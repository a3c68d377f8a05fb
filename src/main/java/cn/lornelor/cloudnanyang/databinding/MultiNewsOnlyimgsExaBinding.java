/*
 * Binds the multi_news_onlyimgs_exa row, whose root is a RelativeLayout. It holds an image grid,
 * two ImageViews (commentimg and imgTgZt), a bottom LinearLayout and two text views. inflate
 * produces the tree and always delegates to bind. bind resolves the six children by id in a fixed
 * order: commentimg, gridview, img_tg_zt, ll_bottom, origintext, timetext. The private constructor
 * receives them only after every lookup succeeded, and the resulting fields are final and stay
 * tied to that one view tree.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.UntouchableInnerGridview;

public final class MultiNewsOnlyimgsExaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commentimg;

  @NonNull
  public final UntouchableInnerGridview gridview;

  @NonNull
  public final ImageView imgTgZt;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView origintext;

  @NonNull
  public final TextView timetext;

  private MultiNewsOnlyimgsExaBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commentimg, @NonNull UntouchableInnerGridview gridview,
      @NonNull ImageView imgTgZt, @NonNull LinearLayout llBottom, @NonNull TextView origintext,
      @NonNull TextView timetext) {
    this.rootView = rootView;
    this.commentimg = commentimg;
    this.gridview = gridview;
    this.imgTgZt = imgTgZt;
    this.llBottom = llBottom;
    this.origintext = origintext;
    this.timetext = timetext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiNewsOnlyimgsExaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiNewsOnlyimgsExaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is the RelativeLayout of this layout rather than the
    // parent. The addView below handles the attach when it is requested.
    View root = inflater.inflate(R.layout.multi_news_onlyimgs_exa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiNewsOnlyimgsExaBinding bind(@NonNull View rootView) {
    int id;
    // Each of the six lookups records its id before searching and leaves the block on the first
    // null. For example, a view tree lacking ll_bottom stops at the fourth step, and the exception
    // names ll_bottom even though origintext and timetext were never searched.
    missingId: {
      id = R.id.commentimg;
      ImageView commentimg = ViewBindings.findChildViewById(rootView, id);
      if (commentimg == null) {
        break missingId;
      }

      id = R.id.gridview;
      UntouchableInnerGridview gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.img_tg_zt;
      ImageView imgTgZt = ViewBindings.findChildViewById(rootView, id);
      if (imgTgZt == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      // llBottom is a container child of the root, found by id like the leaf views and exposed so
      // callers can reach the bottom row as a whole.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.origintext;
      TextView origintext = ViewBindings.findChildViewById(rootView, id);
      if (origintext == null) {
        break missingId;
      }

      id = R.id.timetext;
      TextView timetext = ViewBindings.findChildViewById(rootView, id);
      if (timetext == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching getRoot's return type; a root of another
      // class throws ClassCastException here instead of the missing-view exception.
      return new MultiNewsOnlyimgsExaBinding((RelativeLayout) rootView, commentimg, gridview,
          imgTgZt, llBottom, origintext, timetext);
    }
    // Only reached through a break, so id always names a view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
