/*
 * Binds a grid cell whose FrameLayout root holds a delete icon and a rounded-corner image. inflate
 * builds the cell and passes its root to bind, which can also be called on a view already made.
 * bind finds both children by id, throws naming the first one absent, and otherwise returns an
 * instance whose fields all point into the same cell.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class ItemImgGridcolumn4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView deleteimg;

  @NonNull
  public final RoundAngleImageView img;

  /**
   * Set by bind to the root FrameLayout, so it is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * Private so instances only come from bind, which has checked each child.
   */
  private ItemImgGridcolumn4Binding(@NonNull FrameLayout rootView, @NonNull ImageView deleteimg,
      @NonNull RoundAngleImageView img, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.deleteimg = deleteimg;
    this.img = img;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgGridcolumn4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the cell detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgGridcolumn4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the cell root itself; the parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_img_gridcolumn4, parent, false);
    // Requires a non-null parent when true, else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgGridcolumn4Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    // deleteimg is looked up before img, so when both are absent the message names deleteimg.
    missingId: {
      id = R.id.deleteimg;
      ImageView deleteimg = ViewBindings.findChildViewById(rootView, id);
      if (deleteimg == null) {
        break missingId;
      }

      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Casting after both lookups means a root of another type throws ClassCastException only
      // when both children exist.
      FrameLayout root = (FrameLayout) rootView;

      return new ItemImgGridcolumn4Binding((FrameLayout) rootView, deleteimg, img, root);
    }
    // Turns the id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
