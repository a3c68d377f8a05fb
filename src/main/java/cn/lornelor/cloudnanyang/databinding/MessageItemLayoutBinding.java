/*
 * Binds message_item_layout, whose root is a CardView containing an ImageView, a title TextView
 * and a second CardView with id red_card. The inflate overloads build the tree and call bind. bind
 * resolves the three children in order and throws a NullPointerException naming the first id not
 * found.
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

public final class MessageItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image01;

  @NonNull
  public final TextView itemTitle;

  /**
   * A CardView nested inside the root, separate from the one getRoot returns.
   */
  @NonNull
  public final CardView redCard;

  private MessageItemLayoutBinding(@NonNull CardView rootView, @NonNull ImageView image01,
      @NonNull TextView itemTitle, @NonNull CardView redCard) {
    this.rootView = rootView;
    this.image01 = image01;
    this.itemTitle = itemTitle;
    this.redCard = redCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here and attaching happens after inflation.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.message_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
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

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a wrong root type could fail here with a ClassCastException.
      return new MessageItemLayoutBinding((CardView) rootView, image01, itemTitle, redCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
