/*
 * Provides typed references for the item_podcast_cha_like layout: one ImageView and six TextViews
 * under a LinearLayout root. inflate creates the view tree, attaching it to a parent only on
 * request, and passes it to bind. bind resolves the seven ids in order and builds the binding only
 * when none is missing. Fields are final and public, so callers read the views directly after
 * either entry point, and getRoot returns the tree's root for display.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ItemPodcastChaLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemPodcastChaIcon;

  /**
   * tv_date is an id name also used by item_own_origin and item_persongz_news. bind searches only
   * under this binding's root, so the same id in another inflated layout does not interfere.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvItemPodcastChaIndex;

  @NonNull
  public final TextView tvItemPodcastChaName;

  @NonNull
  public final TextView tvItemPodcastChaNum;

  @NonNull
  public final TextView tvItemPodcastChaPs;

  @NonNull
  public final TextView tvItemPodcastChaSubscribe;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private ItemPodcastChaLikeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemPodcastChaIcon, @NonNull TextView tvDate,
      @NonNull TextView tvItemPodcastChaIndex, @NonNull TextView tvItemPodcastChaName,
      @NonNull TextView tvItemPodcastChaNum, @NonNull TextView tvItemPodcastChaPs,
      @NonNull TextView tvItemPodcastChaSubscribe) {
    this.rootView = rootView;
    this.imgItemPodcastChaIcon = imgItemPodcastChaIcon;
    this.tvDate = tvDate;
    this.tvItemPodcastChaIndex = tvItemPodcastChaIndex;
    this.tvItemPodcastChaName = tvItemPodcastChaName;
    this.tvItemPodcastChaNum = tvItemPodcastChaNum;
    this.tvItemPodcastChaPs = tvItemPodcastChaPs;
    this.tvItemPodcastChaSubscribe = tvItemPodcastChaSubscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPodcastChaLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastChaLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields layout params suited to the parent while still returning
    // the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.item_podcast_cha_like, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastChaLikeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in field order and stop at the first absent view. For example, with the icon
    // and tv_date present but tv_item_podcast_cha_index missing, id is left on that index view and
    // the four later ids are not searched.
    missingId: {
      id = R.id.img_item_podcast_cha_icon;
      // The result of findChildViewById is cast to ImageView on assignment, so another view class
      // under this id throws ClassCastException rather than a NullPointerException.
      ImageView imgItemPodcastChaIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgItemPodcastChaIcon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_item_podcast_cha_index;
      TextView tvItemPodcastChaIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPodcastChaIndex == null) {
        break missingId;
      }

      id = R.id.tv_item_podcast_cha_name;
      TextView tvItemPodcastChaName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPodcastChaName == null) {
        break missingId;
      }

      id = R.id.tv_item_podcast_cha_num;
      TextView tvItemPodcastChaNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPodcastChaNum == null) {
        break missingId;
      }

      id = R.id.tv_item_podcast_cha_ps;
      TextView tvItemPodcastChaPs = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPodcastChaPs == null) {
        break missingId;
      }

      id = R.id.tv_item_podcast_cha_subscribe;
      TextView tvItemPodcastChaSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPodcastChaSubscribe == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast then requires the layout root to be
      // a LinearLayout.
      return new ItemPodcastChaLikeBinding((LinearLayout) rootView, imgItemPodcastChaIcon, tvDate,
          tvItemPodcastChaIndex, tvItemPodcastChaName, tvItemPodcastChaNum, tvItemPodcastChaPs,
          tvItemPodcastChaSubscribe);
    }
    // Resolves the id held when the block exits to its full resource name, so the error points at
    // the exact view absent from the inflated tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
