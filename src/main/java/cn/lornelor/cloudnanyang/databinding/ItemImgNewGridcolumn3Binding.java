/*
 * Binds a grid cell laid out as a FrameLayout with a rounded-corner image and a second image,
 * videocenterimg. inflate creates the cell and hands its root to bind, and bind can also be called
 * alone on a recycled view. bind finds both children by id, stops with an exception naming the
 * first one absent, and otherwise returns an instance whose fields all refer to views in this
 * cell.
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

public final class ItemImgNewGridcolumn3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundAngleImageView img;

  /**
   * The root FrameLayout itself, held under a second name; it and getRoot() are one object.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView videocenterimg;

  /**
   * Private; only bind builds instances, after both lookups succeed.
   */
  private ItemImgNewGridcolumn3Binding(@NonNull FrameLayout rootView,
      @NonNull RoundAngleImageView img, @NonNull FrameLayout root, @NonNull ImageView videocenterimg) {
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
  public static ItemImgNewGridcolumn3Binding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgNewGridcolumn3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the cell root as the return value; attaching is a separate addView
    // step.
    View root = inflater.inflate(R.layout.item_img_new_gridcolumn3, parent, false);
    // A true flag needs a non-null parent or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgNewGridcolumn3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    // id follows each lookup, so on a break it holds the id of the absent view.
    missingId: {
      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The cast comes between the lookups, so a root that is not a FrameLayout throws
      // ClassCastException before videocenterimg is looked up.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.videocenterimg;
      ImageView videocenterimg = ViewBindings.findChildViewById(rootView, id);
      if (videocenterimg == null) {
        break missingId;
      }

      return new ItemImgNewGridcolumn3Binding((FrameLayout) rootView, img, root, videocenterimg);
    }
    // Resolves the numeric id to a resource name so the error says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
