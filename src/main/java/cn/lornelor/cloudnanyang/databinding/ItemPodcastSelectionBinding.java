/*
 * Binds the selection item. inflate builds R.layout.item_podcast_selection, and bind finds the
 * icon, the CardView, the channel and title texts and a label text by id. It then passes them with
 * the LinearLayout root to the private constructor. Three of these ids are also used by the
 * liked-podcast row and two by the classify item. The fields carry the same names as in those
 * bindings, so the same field accesses work on each.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ItemPodcastSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemPodcastIcon;

  @NonNull
  public final CardView pagerCard;

  @NonNull
  public final TextView tvItemPodcastChannel;

  @NonNull
  public final TextView tvItemPodcastTitle;

  @NonNull
  public final TextView tvLabel;

  private ItemPodcastSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemPodcastIcon, @NonNull CardView pagerCard,
      @NonNull TextView tvItemPodcastChannel, @NonNull TextView tvItemPodcastTitle,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.imgItemPodcastIcon = imgItemPodcastIcon;
    this.pagerCard = pagerCard;
    this.tvItemPodcastChannel = tvItemPodcastChannel;
    this.tvItemPodcastTitle = tvItemPodcastTitle;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPodcastSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the item itself is returned and the parent only supplies layout params. A
    // true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_podcast_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastSelectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each id is set before its lookup, so the exception names the first absent view in field
    // order. The label is checked last, so it is reported only when the other four views are
    // present.
    missingId: {
      id = R.id.img_item_podcast_icon;
      ImageView imgItemPodcastIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgItemPodcastIcon == null) {
        break missingId;
      }

      id = R.id.pager_card;
      CardView pagerCard = ViewBindings.findChildViewById(rootView, id);
      if (pagerCard == null) {
        break missingId;
      }

      id = R.id.tv_item_podcast_channel;
      TextView tvItemPodcastChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPodcastChannel == null) {
        break missingId;
      }

      id = R.id.tv_item_podcast_title;
      TextView tvItemPodcastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPodcastTitle == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, unlike the classify item's RelativeLayout; a mismatch
      // throws ClassCastException here.
      return new ItemPodcastSelectionBinding((LinearLayout) rootView, imgItemPodcastIcon, pagerCard,
          tvItemPodcastChannel, tvItemPodcastTitle, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
