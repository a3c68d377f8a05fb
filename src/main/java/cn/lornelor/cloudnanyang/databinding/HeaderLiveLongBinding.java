/*
 * Gives typed access to the card_long_img_1 card and the recyclerView list in the header_live_long
 * layout. Callers either inflate the layout, optionally adding it to a parent, or call bind on an
 * already inflated tree; both paths build the holder only after every required child is found.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class HeaderLiveLongBinding implements ViewBinding {
  /**
   * Private root behind getRoot; bind casts its argument to LinearLayout, so the layout must keep
   * a LinearLayout at the top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardLongImg1;

  @NonNull
  public final RecyclerView recyclerView;

  private HeaderLiveLongBinding(@NonNull LinearLayout rootView, @NonNull CardView cardLongImg1,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cardLongImg1 = cardLongImg1;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLiveLongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLiveLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up layout params from it, and
    // the manual addView below does the attaching; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.header_live_long, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLiveLongBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // card_long_img_1 is looked up before recyclerView, so if both are missing the message names
    // card_long_img_1.
    missingId: {
      id = R.id.card_long_img_1;
      CardView cardLongImg1 = ViewBindings.findChildViewById(rootView, id);
      if (cardLongImg1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new HeaderLiveLongBinding((LinearLayout) rootView, cardLongImg1, recyclerView);
    }
    // Only a break reaches here, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
