/*
 * Binds the item_qualitylessions layout, exposing authortext, img, nametext and playnumtext plus
 * the LinearLayout root. Inflation always goes through bind, which finds each child by id and
 * builds the binding only when all four are present. Otherwise bind converts the last attempted id
 * into its resource name and throws NullPointerException.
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

public final class ItemQualitylessionsBinding implements ViewBinding {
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
   * Refers to the same LinearLayout as rootView; bind assigns both from the cast root.
   */
  @NonNull
  public final LinearLayout root;

  private ItemQualitylessionsBinding(@NonNull LinearLayout rootView,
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
  public static ItemQualitylessionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQualitylessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches the view itself. Attaching happens in the
    // next step only when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_qualitylessions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQualitylessionsBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the constructor and falls through to the error path.
    // At that point id holds whichever lookup returned null.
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
      TextView playnumtext = ViewBindings.findChildViewById(rootView, id);
      if (playnumtext == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      return new ItemQualitylessionsBinding((LinearLayout) rootView, authortext, img, nametext,
          playnumtext, root);
    }
    // For example, if nametext is missing, id equals R.id.nametext here and the message ends with
    // that id's full resource name. Lookups after it are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
