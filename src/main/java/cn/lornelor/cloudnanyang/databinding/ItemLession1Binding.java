/*
 * Holds typed references to the six views of the item_lession1 layout: a card, an image, three
 * text views and an inner RelativeLayout. The inflate overloads create the tree from
 * R.layout.item_lession1 and delegate to bind. bind resolves each id in turn. It returns a fully
 * populated holder, or throws a NullPointerException with the resource name of the first absent
 * view. Every field is final and set once in the private constructor, so a binding never changes
 * which views it points to.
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

public final class ItemLession1Binding implements ViewBinding {
  /**
   * Outer RelativeLayout of the layout. rlContent is a separate RelativeLayout looked up by id
   * beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView descriptext;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView nametext;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvSpecialTopic;

  private ItemLession1Binding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
      @NonNull TextView descriptext, @NonNull ImageView img, @NonNull TextView nametext,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvSpecialTopic) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.descriptext = descriptext;
    this.img = img;
    this.nametext = nametext;
    this.rlContent = rlContent;
    this.tvSpecialTopic = tvSpecialTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLession1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLession1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. Attaching is done by addView so that bind receives
    // the inflated root, not the parent. A true flag with a null parent throws.
    View root = inflater.inflate(R.layout.item_lession1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLession1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookup order is cardview, descriptext, img, nametext, rl_content, tv_special_topic. For
      // example, if img and nametext are both absent, the message names img.
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.descriptext;
      TextView descriptext = ViewBindings.findChildViewById(rootView, id);
      if (descriptext == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.nametext;
      TextView nametext = ViewBindings.findChildViewById(rootView, id);
      if (nametext == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_special_topic;
      TextView tvSpecialTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialTopic == null) {
        break missingId;
      }

      // rootView is cast only here, after all six lookups. A wrong root type therefore shows up as
      // ClassCastException only when no view is missing.
      return new ItemLession1Binding((RelativeLayout) rootView, cardview, descriptext, img,
          nametext, rlContent, tvSpecialTopic);
    }
    // id always holds one of the R.id values assigned above, so getResourceName can resolve it to
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
