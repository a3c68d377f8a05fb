/*
 * Binds five views found by ID (an image, two LinearLayouts, a RecyclerView and a TextView) under
 * a LinearLayout root. inflate loads the resource and forwards the root to bind. bind checks each
 * ID in a fixed order and either builds the instance or throws, naming the first ID it could not
 * find, so a partly filled binding is never returned.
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

public final class NewsdetailHeader2LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptybackgroundImg;

  /**
   * Same type as the root but a separate child, found by its own ID rather than taken from
   * rootView.
   */
  @NonNull
  public final LinearLayout llFxd;

  @NonNull
  public final LinearLayout llPl;

  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final TextView tvPl;

  private NewsdetailHeader2LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptybackgroundImg, @NonNull LinearLayout llFxd,
      @NonNull LinearLayout llPl, @NonNull RecyclerView rcy, @NonNull TextView tvPl) {
    this.rootView = rootView;
    this.emptybackgroundImg = emptybackgroundImg;
    this.llFxd = llFxd;
    this.llPl = llPl;
    this.rcy = rcy;
    this.tvPl = tvPl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns an unattached tree; the caller adds getRoot() where it belongs.
   */
  @NonNull
  public static NewsdetailHeader2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsdetailHeader2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.newsdetail_header2_layout, parent, false);
    // parent may be null only when this flag is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsdetailHeader2LayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // First in the check order, so whenever this view is absent it is the one reported, whatever
      // the state of the other four.
      id = R.id.emptybackgroundImg;
      ImageView emptybackgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (emptybackgroundImg == null) {
        break missingId;
      }

      id = R.id.ll_fxd;
      LinearLayout llFxd = ViewBindings.findChildViewById(rootView, id);
      if (llFxd == null) {
        break missingId;
      }

      id = R.id.ll_pl;
      LinearLayout llPl = ViewBindings.findChildViewById(rootView, id);
      if (llPl == null) {
        break missingId;
      }

      id = R.id.rcy;
      RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      id = R.id.tv_pl;
      TextView tvPl = ViewBindings.findChildViewById(rootView, id);
      if (tvPl == null) {
        break missingId;
      }

      // All five lookups passed; the root cast throws ClassCastException if the layout's top
      // element is not a LinearLayout.
      return new NewsdetailHeader2LayoutBinding((LinearLayout) rootView, emptybackgroundImg, llFxd,
          llPl, rcy, tvPl);
    }
    // Uses the root's resources to name the ID held in id, which is the one whose lookup broke out
    // of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
