/*
 * Binds the podcast history row, a LinearLayout with a checkbox, an icon and two texts. inflate
 * builds R.layout.item_podcast_history, and bind looks up the four children by id and takes the
 * root itself for linItemPodcastHistory. Everything then goes to the private constructor. The
 * checkbox is a public field like the other widgets, so callers read and set its checked state on
 * it directly.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ItemPodcastHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbxItemPodcastHistoryCbx;

  @NonNull
  public final ImageView imgItemPodcastHistoryIcon;

  /**
   * Same object as rootView; bind obtains it by cast, not by lookup.
   */
  @NonNull
  public final LinearLayout linItemPodcastHistory;

  @NonNull
  public final TextView tvItemPodcastHistoryName;

  @NonNull
  public final TextView tvItemPodcastHistoryPs;

  private ItemPodcastHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbxItemPodcastHistoryCbx, @NonNull ImageView imgItemPodcastHistoryIcon,
      @NonNull LinearLayout linItemPodcastHistory, @NonNull TextView tvItemPodcastHistoryName,
      @NonNull TextView tvItemPodcastHistoryPs) {
    this.rootView = rootView;
    this.cbxItemPodcastHistoryCbx = cbxItemPodcastHistoryCbx;
    this.imgItemPodcastHistoryIcon = imgItemPodcastHistoryIcon;
    this.linItemPodcastHistory = linItemPodcastHistory;
    this.tvItemPodcastHistoryName = tvItemPodcastHistoryName;
    this.tvItemPodcastHistoryPs = tvItemPodcastHistoryPs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPodcastHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the row, not the parent, is returned and the parent only supplies layout
    // params. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_podcast_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in field order and id is set before each one, so the error names the first
    // absent view; the checkbox is checked first.
    missingId: {
      id = R.id.cbx_item_podcast_history_cbx;
      CheckBox cbxItemPodcastHistoryCbx = ViewBindings.findChildViewById(rootView, id);
      if (cbxItemPodcastHistoryCbx == null) {
        break missingId;
      }

      id = R.id.img_item_podcast_history_icon;
      ImageView imgItemPodcastHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgItemPodcastHistoryIcon == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root is cast rather than
      // looked up. This step cannot fail for a missing view and leaves id unchanged, but a root
      // that is not a LinearLayout throws ClassCastException.
      LinearLayout linItemPodcastHistory = (LinearLayout) rootView;

      id = R.id.tv_item_podcast_history_name;
      TextView tvItemPodcastHistoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPodcastHistoryName == null) {
        break missingId;
      }

      id = R.id.tv_item_podcast_history_ps;
      TextView tvItemPodcastHistoryPs = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPodcastHistoryPs == null) {
        break missingId;
      }

      // rootView and linItemPodcastHistory are passed as the same object.
      return new ItemPodcastHistoryBinding((LinearLayout) rootView, cbxItemPodcastHistoryCbx,
          imgItemPodcastHistoryIcon, linItemPodcastHistory, tvItemPodcastHistoryName,
          tvItemPodcastHistoryPs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
