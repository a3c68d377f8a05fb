/*
 * Wraps the header_political_tabselect layout: a RelativeLayout root with an ImageView imgBg, a
 * RecyclerView, and two TextViews tvYe and tvZao. bind resolves each child by ID and builds the
 * binding only when all four exist. inflate creates the view from the layout and then goes through
 * the same bind path.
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

public final class HeaderPoliticalTabselectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Alias of rootView. bind fills it by casting the root, not by searching the children.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvYe;

  @NonNull
  public final TextView tvZao;

  private HeaderPoliticalTabselectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBg, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout root,
      @NonNull TextView tvYe, @NonNull TextView tvZao) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.recyclerView = recyclerView;
    this.root = root;
    this.tvYe = tvYe;
    this.tvZao = tvZao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPoliticalTabselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPoliticalTabselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout params apply. The addView below then
    // attaches the view only if asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.header_political_tabselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPoliticalTabselectBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource ID.
    int id;
    // Children are checked in the order img_bg, recyclerView, tv_ye, tv_zao. For example, if only
    // tv_ye is missing, id ends as R.id.tv_ye, and tv_zao is never looked up.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after img_bg and
      // recyclerView were found.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_ye;
      TextView tvYe = ViewBindings.findChildViewById(rootView, id);
      if (tvYe == null) {
        break missingId;
      }

      id = R.id.tv_zao;
      TextView tvZao = ViewBindings.findChildViewById(rootView, id);
      if (tvZao == null) {
        break missingId;
      }

      return new HeaderPoliticalTabselectBinding((RelativeLayout) rootView, imgBg, recyclerView,
          root, tvYe, tvZao);
    }
    // The numeric ID is converted to its resource name so the NullPointerException message points
    // at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
