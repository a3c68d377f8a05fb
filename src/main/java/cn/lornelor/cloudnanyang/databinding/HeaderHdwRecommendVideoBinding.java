/*
 * Binds the header_hdw_recommend_video layout, a LinearLayout root holding a card, an image, a
 * MyHorRecyclerView and a type label, to typed fields. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up each required child by id and either builds the binding or
 * throws, naming the first id it could not find. The four child references and the root are set
 * once in the constructor and read directly by callers.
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
import cn.lornelor.cloudnanyang.widgets.MyHorRecyclerView;

public final class HeaderHdwRecommendVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardLongImg1;

  @NonNull
  public final ImageView imgLongImg1;

  @NonNull
  public final MyHorRecyclerView recyclerView;

  @NonNull
  public final TextView tvLongImg1Type;

  /**
   * Private so that instances come only from bind, after every reference has been checked for
   * null.
   */
  private HeaderHdwRecommendVideoBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardLongImg1, @NonNull ImageView imgLongImg1,
      @NonNull MyHorRecyclerView recyclerView, @NonNull TextView tvLongImg1Type) {
    this.rootView = rootView;
    this.cardLongImg1 = cardLongImg1;
    this.imgLongImg1 = imgLongImg1;
    this.recyclerView = recyclerView;
    this.tvLongImg1Type = tvLongImg1Type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHdwRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHdwRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and false
    // keeps the root detached until the optional addView below. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.header_hdw_recommend_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHdwRecommendVideoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, and id always holds the id of the lookup being tried, so a break
    // leaves the missing id in it. For example, if img_long_img_1 is absent, the card is found,
    // the break fires on the image, and the later two ids are never checked.
    missingId: {
      id = R.id.card_long_img_1;
      CardView cardLongImg1 = ViewBindings.findChildViewById(rootView, id);
      if (cardLongImg1 == null) {
        break missingId;
      }

      id = R.id.img_long_img_1;
      ImageView imgLongImg1 = ViewBindings.findChildViewById(rootView, id);
      if (imgLongImg1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MyHorRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_long_img_1_type;
      TextView tvLongImg1Type = ViewBindings.findChildViewById(rootView, id);
      if (tvLongImg1Type == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new HeaderHdwRecommendVideoBinding((LinearLayout) rootView, cardLongImg1, imgLongImg1,
          recyclerView, tvLongImg1Type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
