/*
 * Binds a layout whose root is a FrameLayout and which holds a CornerImageView and a TextView to
 * typed final fields. inflate builds the tree and hands it to bind, and bind finds each child
 * once. Unlike its LinearLayout siblings, this binding keeps no public field for the root; getRoot
 * is the only way to reach it.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.viewpager2.CornerImageView;

public final class ItemZbhnVideoplayheaderWholesceneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CornerImageView bannerImage;

  @NonNull
  public final TextView textSlider;

  private ItemZbhnVideoplayheaderWholesceneBinding(@NonNull FrameLayout rootView,
      @NonNull CornerImageView bannerImage, @NonNull TextView textSlider) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.textSlider = textSlider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZbhnVideoplayheaderWholesceneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZbhnVideoplayheaderWholesceneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent only shapes the layout parameters;
    // attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.item_zbhn_videoplayheader_wholescene, parent, false);
    // A true flag needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZbhnVideoplayheaderWholesceneBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // banner_image is looked up before text_slider; if both are missing, only banner_image is
    // named in the exception.
    missingId: {
      id = R.id.banner_image;
      CornerImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.text_slider;
      TextView textSlider = ViewBindings.findChildViewById(rootView, id);
      if (textSlider == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after both children are found, so a root of the wrong
      // type that also lacks a child reports the missing id rather than a ClassCastException.
      return new ItemZbhnVideoplayheaderWholesceneBinding((FrameLayout) rootView, bannerImage,
          textSlider);
    }
    // Reached only through a break, when id holds the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
