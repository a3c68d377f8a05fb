/*
 * Binds the item_recentlession layout, whose RelativeLayout root holds descriptext, img and
 * nametext. Both inflate overloads create the view unattached, optionally add it to the given
 * parent, and call bind. bind finds the three children in that order and returns a binding only
 * when all exist. Otherwise it throws NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ItemRecentlessionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descriptext;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView nametext;

  private ItemRecentlessionBinding(@NonNull RelativeLayout rootView, @NonNull TextView descriptext,
      @NonNull ImageView img, @NonNull TextView nametext) {
    this.rootView = rootView;
    this.descriptext = descriptext;
    this.img = img;
    this.nametext = nametext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentlessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentlessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only; attaching happens in the next step, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recentlession, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentlessionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break on the first failed lookup. id then still holds that
    // view's id, which is turned into its resource name for the exception below.
    missingId: {
      id = R.id.descriptext;
      TextView descriptext = ViewBindings.findChildViewById(rootView, id);
      if (descriptext == null) {
        break missingId;
      }

      id = R.id.img;
      // Runs only after descriptext was found, so a null here makes img the reported view.
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.nametext;
      TextView nametext = ViewBindings.findChildViewById(rootView, id);
      if (nametext == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; this happens after all
      // three lookups have succeeded.
      return new ItemRecentlessionBinding((RelativeLayout) rootView, descriptext, img, nametext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
