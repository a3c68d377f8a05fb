/*
 * Binds the item_nolession layout, a RelativeLayout root with a single text view. inflate builds
 * the view and passes it to bind, which finds that text view by ID or throws.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ItemNolessionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child view; bind fails if no view with the lessionnametext ID exists.
   */
  @NonNull
  public final TextView lessionnametext;

  private ItemNolessionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView lessionnametext) {
    this.rootView = rootView;
    this.lessionnametext = lessionnametext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNolessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNolessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView needs a non-null parent, so passing true for attachToParent with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_nolession, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNolessionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, a break can only mean lessionnametext was not found. id still holds
    // that ID for the message.
    missingId: {
      id = R.id.lessionnametext;
      TextView lessionnametext = ViewBindings.findChildViewById(rootView, id);
      if (lessionnametext == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemNolessionBinding((RelativeLayout) rootView, lessionnametext);
    }
    // getResourceName turns the ID into its package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
