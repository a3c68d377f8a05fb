/*
 * Binds message_listhearder_layout: a CardView root with an image, a title, a nested red_card
 * CardView and a sum TextView. inflate builds the tree and delegates to bind. bind casts the root
 * first, then resolves the four children in order and throws a NullPointerException naming the
 * first missing id. The root is reachable both through getRoot and the public cardView field,
 * which hold the same object.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class MessageListhearderLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same CardView as rootView, assigned from the cast in bind rather than from an id lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView image01;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final CardView redCard;

  @NonNull
  public final TextView sum;

  private MessageListhearderLayoutBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView image01, @NonNull TextView itemTitle, @NonNull CardView redCard,
      @NonNull TextView sum) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.image01 = image01;
    this.itemTitle = itemTitle;
    this.redCard = redCard;
    this.sum = sum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListhearderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListhearderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_listhearder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListhearderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    CardView cardView = (CardView) rootView;

    // The cast above runs before this block, so a root that is not a CardView fails with a
    // ClassCastException before any child is checked.
    int id;
    missingId: {
      id = R.id.image_01;
      ImageView image01 = ViewBindings.findChildViewById(rootView, id);
      if (image01 == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.red_card;
      CardView redCard = ViewBindings.findChildViewById(rootView, id);
      if (redCard == null) {
        break missingId;
      }

      id = R.id.sum;
      TextView sum = ViewBindings.findChildViewById(rootView, id);
      if (sum == null) {
        break missingId;
      }

      return new MessageListhearderLayoutBinding((CardView) rootView, cardView, image01, itemTitle,
          redCard, sum);
    }
    // Take a tree holding image_01, item_title and red_card but no sum: every earlier check
    // passes, id is left as R.id.sum, and the message ends with id/sum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
