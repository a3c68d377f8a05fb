/*
 * Binds the item_qualitylessions_fullwidth layout, which has the same four child ids as the other
 * lesson item bindings: authortext, img, nametext and playnumtext under a LinearLayout root.
 * inflate creates the view unattached, optionally adds it to the parent, and delegates to bind.
 * bind performs the lookups in order and either returns a binding holding every view or throws
 * naming the missing one.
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

public final class ItemQualitylessionsFullwidthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authortext;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView nametext;

  @NonNull
  public final TextView playnumtext;

  /**
   * Alias of rootView, taken from the root cast rather than an id lookup.
   */
  @NonNull
  public final LinearLayout root;

  private ItemQualitylessionsFullwidthBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authortext, @NonNull ImageView img, @NonNull TextView nametext,
      @NonNull TextView playnumtext, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.authortext = authortext;
    this.img = img;
    this.nametext = nametext;
    this.playnumtext = playnumtext;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQualitylessionsFullwidthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQualitylessionsFullwidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachment is left to the explicit addView
    // below. That call runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_qualitylessions_fullwidth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQualitylessionsFullwidthBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned just before each lookup, so on a break it identifies the view that could not
    // be found for the message after the block.
    missingId: {
      id = R.id.authortext;
      TextView authortext = ViewBindings.findChildViewById(rootView, id);
      if (authortext == null) {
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

      id = R.id.playnumtext;
      // Reaching this point means authortext, img and nametext were all found, so a null here
      // makes playnumtext the reported id.
      TextView playnumtext = ViewBindings.findChildViewById(rootView, id);
      if (playnumtext == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the inflated layout is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      return new ItemQualitylessionsFullwidthBinding((LinearLayout) rootView, authortext, img,
          nametext, playnumtext, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
