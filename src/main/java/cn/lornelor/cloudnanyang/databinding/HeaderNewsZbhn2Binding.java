/*
 * Wraps the header_news_zbhn2 layout, whose LinearLayout root holds a CardView, an ImageView, a
 * MarqueeTextView and two RecyclerViews. Both inflate overloads create the tree and end in bind,
 * and bind also accepts a tree inflated elsewhere. bind resolves the five children in field order,
 * then takes the root itself, and throws on the first child it cannot find. The result is that a
 * returned binding has every field non-null.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.MarqueeTextView;

public final class HeaderNewsZbhn2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardLong;

  @NonNull
  public final ImageView imgLongImg;

  /**
   * Typed as the app's MarqueeTextView; the assignment in bind casts to it, so a different element
   * class at that id throws ClassCastException.
   */
  @NonNull
  public final MarqueeTextView marqueetext;

  @NonNull
  public final RecyclerView rcyHot;

  @NonNull
  public final RecyclerView rcyLive;

  @NonNull
  public final LinearLayout root;

  /**
   * Private so instances come only from bind; rootView and root receive the same object, so
   * getRoot() and the root field are interchangeable.
   */
  private HeaderNewsZbhn2Binding(@NonNull LinearLayout rootView, @NonNull CardView cardLong,
      @NonNull ImageView imgLongImg, @NonNull MarqueeTextView marqueetext,
      @NonNull RecyclerView rcyHot, @NonNull RecyclerView rcyLive, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.cardLong = cardLong;
    this.imgLongImg = imgLongImg;
    this.marqueetext = marqueetext;
    this.rcyHot = rcyHot;
    this.rcyLive = rcyLive;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderNewsZbhn2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderNewsZbhn2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-typed LayoutParams but still
    // returns the layout root. If inflate attached it, the returned view would be parent and bind
    // would search the wrong tree. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.header_news_zbhn2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderNewsZbhn2Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it naming the first missing view. For
    // example, if card_long, img_long_img and marqueetext are found but rcy_hot is not, the
    // message names rcy_hot and rcy_live is never searched.
    missingId: {
      id = R.id.card_long;
      CardView cardLong = ViewBindings.findChildViewById(rootView, id);
      if (cardLong == null) {
        break missingId;
      }

      id = R.id.img_long_img;
      ImageView imgLongImg = ViewBindings.findChildViewById(rootView, id);
      if (imgLongImg == null) {
        break missingId;
      }

      id = R.id.marqueetext;
      MarqueeTextView marqueetext = ViewBindings.findChildViewById(rootView, id);
      if (marqueetext == null) {
        break missingId;
      }

      id = R.id.rcy_hot;
      RecyclerView rcyHot = ViewBindings.findChildViewById(rootView, id);
      if (rcyHot == null) {
        break missingId;
      }

      id = R.id.rcy_live;
      RecyclerView rcyLive = ViewBindings.findChildViewById(rootView, id);
      if (rcyLive == null) {
        break missingId;
      }

      // The root is taken after all child lookups, so missing children are reported before any
      // ClassCastException from a root that is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      return new HeaderNewsZbhn2Binding((LinearLayout) rootView, cardLong, imgLongImg, marqueetext,
          rcyHot, rcyLive, root);
    }
    // Converts the int id into its full package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
