/*
 * Binds the item_five_star layout: a LinearLayout root with one ImageView child. bind looks up
 * that child by ID and, if it is absent, throws a NullPointerException naming the ID; otherwise it
 * passes the child and the root to the private constructor.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ItemFiveStarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view held; always non-null once bind returns.
   */
  @NonNull
  public final ImageView imgStar;

  private ItemFiveStarBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgStar) {
    this.rootView = rootView;
    this.imgStar = imgStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFiveStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFiveStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params; attaching happens below so the returned
    // root is the layout root.
    View root = inflater.inflate(R.layout.item_five_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiveStarBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID, which is then reported.
    int id;
    missingId: {
      // The only lookup here, so any failure reports img_star.
      id = R.id.img_star;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException if the layout root is
      // another class.
      return new ItemFiveStarBinding((LinearLayout) rootView, imgStar);
    }
    // Turns the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
