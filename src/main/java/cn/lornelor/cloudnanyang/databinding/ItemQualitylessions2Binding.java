/*
 * Binds the item_qualitylessions2 layout: authortext, img, nametext and playnumtext under a
 * LinearLayout root. Both inflate overloads inflate without attaching, attach on request and pass
 * the root to bind. bind resolves the four children by id in that order and stops at the first
 * missing one with a NullPointerException naming its resource. The public root field is the root
 * view itself.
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

public final class ItemQualitylessions2Binding implements ViewBinding {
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
   * Same object as rootView; it is filled by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout root;

  private ItemQualitylessions2Binding(@NonNull LinearLayout rootView,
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
  public static ItemQualitylessions2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQualitylessions2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qualitylessions2, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly. The
    // single-argument inflate always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQualitylessions2Binding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and id is updated before each one. So the message after
    // the block names the first absent view, even if later ones are missing too.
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

      // A root that is not a LinearLayout fails here with ClassCastException, and only after all
      // four lookups have succeeded.
      LinearLayout root = (LinearLayout) rootView;

      return new ItemQualitylessions2Binding((LinearLayout) rootView, authortext, img, nametext,
          playnumtext, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
