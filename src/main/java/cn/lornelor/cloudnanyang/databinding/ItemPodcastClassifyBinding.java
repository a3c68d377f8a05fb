/*
 * Binds the classify grid item. inflate builds R.layout.item_podcast_classify, and bind finds the
 * icon, the CardView, the content text and the count text by id. It then passes them with the
 * RelativeLayout root to the private constructor. The icon and card ids are also used by the
 * selection item, but lookups search only below the given root, so each binding finds its own
 * views.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ItemPodcastClassifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgItemPodcastIcon;

  @NonNull
  public final CardView pagerCard;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvItemPodcastNum;

  private ItemPodcastClassifyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgItemPodcastIcon, @NonNull CardView pagerCard,
      @NonNull TextView tvContent, @NonNull TextView tvItemPodcastNum) {
    this.rootView = rootView;
    this.imgItemPodcastIcon = imgItemPodcastIcon;
    this.pagerCard = pagerCard;
    this.tvContent = tvContent;
    this.tvItemPodcastNum = tvItemPodcastNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPodcastClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the item itself is returned and the parent only supplies layout params; a
    // true flag with a null parent throws.
    View root = inflater.inflate(R.layout.item_podcast_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastClassifyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Views are checked in field order and id is updated before each lookup, so the exception
    // names the first absent view. For example, if both the icon and the CardView are absent, it
    // reports the icon.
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_item_podcast_num;
      TextView tvItemPodcastNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPodcastNum == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException rather
      // than the missing-view error.
      return new ItemPodcastClassifyBinding((RelativeLayout) rootView, imgItemPodcastIcon, pagerCard,
          tvContent, tvItemPodcastNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
