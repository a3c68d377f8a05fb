/*
 * Binds the item_gaozhao_live_school layout: a title text, a "more" text and image, a plain View
 * with the id line, and a RecyclerView, all under a LinearLayout root. Either inflate overload
 * inflates the layout detached, optionally adds it to the given parent, and delegates to bind.
 * bind fetches the five children in order and throws naming the first absent id, so callers can
 * use every field without null checks.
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

public final class ItemGaozhaoLiveSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemGaozhaoLiveMore;

  /**
   * Typed as a plain View, so the lookup accepts any view class for this id.
   */
  @NonNull
  public final View line;

  /**
   * The RecyclerView is exposed only as a reference; no adapter or layout manager is set here, so
   * the caller must set both before it shows items.
   */
  @NonNull
  public final RecyclerView rcyItemGaozhaoLiveList;

  @NonNull
  public final TextView tvItemGaozhaoLiveMore;

  @NonNull
  public final TextView tvItemGaozhaoLiveTitle;

  private ItemGaozhaoLiveSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemGaozhaoLiveMore, @NonNull View line,
      @NonNull RecyclerView rcyItemGaozhaoLiveList, @NonNull TextView tvItemGaozhaoLiveMore,
      @NonNull TextView tvItemGaozhaoLiveTitle) {
    this.rootView = rootView;
    this.imgItemGaozhaoLiveMore = imgItemGaozhaoLiveMore;
    this.line = line;
    this.rcyItemGaozhaoLiveList = rcyItemGaozhaoLiveList;
    this.tvItemGaozhaoLiveMore = tvItemGaozhaoLiveMore;
    this.tvItemGaozhaoLiveTitle = tvItemGaozhaoLiveTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGaozhaoLiveSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGaozhaoLiveSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so bind receives the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.item_gaozhao_live_school, parent, false);
    // When true, parent must not be null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException on the first missing child and with ClassCastException if all
   * children exist but the root is not a LinearLayout.
   */
  @NonNull
  public static ItemGaozhaoLiveSchoolBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.img_item_gaozhao_live_more;
      ImageView imgItemGaozhaoLiveMore = ViewBindings.findChildViewById(rootView, id);
      if (imgItemGaozhaoLiveMore == null) {
        break missingId;
      }

      // The generic View type means this lookup fails only when the id is absent, never because of
      // the view's class.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rcy_item_gaozhao_live_list;
      RecyclerView rcyItemGaozhaoLiveList = ViewBindings.findChildViewById(rootView, id);
      if (rcyItemGaozhaoLiveList == null) {
        break missingId;
      }

      id = R.id.tv_item_gaozhao_live_more;
      TextView tvItemGaozhaoLiveMore = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGaozhaoLiveMore == null) {
        break missingId;
      }

      id = R.id.tv_item_gaozhao_live_title;
      TextView tvItemGaozhaoLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGaozhaoLiveTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups returned views.
      return new ItemGaozhaoLiveSchoolBinding((LinearLayout) rootView, imgItemGaozhaoLiveMore, line,
          rcyItemGaozhaoLiveList, tvItemGaozhaoLiveMore, tvItemGaozhaoLiveTitle);
    }
    // id still holds the id whose lookup failed; for example, a layout without the list would
    // report R.id.rcy_item_gaozhao_live_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
