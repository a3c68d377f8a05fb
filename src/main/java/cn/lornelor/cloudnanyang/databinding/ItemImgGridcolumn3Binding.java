/*
 * Binds a grid cell whose FrameLayout root holds a rounded-corner image and a second image,
 * videocenterimg. inflate builds the cell and passes its root to bind, which can also be called on
 * an existing view. bind finds both children by id, throws naming the first one absent, and
 * otherwise returns an instance whose fields all refer to views in this one cell.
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

public final class ItemImgGridcolumn3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundAngleImageView img;

  /**
   * Not a child view: bind sets it to the root FrameLayout, so it is the same object as getRoot().
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView videocenterimg;

  /**
   * Private; instances come only from bind.
   */
  private ItemImgGridcolumn3Binding(@NonNull FrameLayout rootView, @NonNull RoundAngleImageView img,
      @NonNull FrameLayout root, @NonNull ImageView videocenterimg) {
    this.rootView = rootView;
    this.img = img;
    this.root = root;
    this.videocenterimg = videocenterimg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgGridcolumn3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root takes default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgGridcolumn3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the cell root; attaching, when requested, is done
    // by the addView below.
    View root = inflater.inflate(R.layout.item_img_gridcolumn3, parent, false);
    // A true flag with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgGridcolumn3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    // id keeps the id being looked up, so a break leaves it on the absent view for the message.
    missingId: {
      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The cast runs between the two lookups, so a root that is not a FrameLayout throws
      // ClassCastException before videocenterimg is checked.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.videocenterimg;
      ImageView videocenterimg = ViewBindings.findChildViewById(rootView, id);
      if (videocenterimg == null) {
        break missingId;
      }

      return new ItemImgGridcolumn3Binding((FrameLayout) rootView, img, root, videocenterimg);
    }
    // Resolves the numeric id to its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
