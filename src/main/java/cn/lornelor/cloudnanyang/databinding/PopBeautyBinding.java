/*
 * Binds the beauty pop-up layout: a RelativeLayout root with a close image, three LinearLayout
 * rows and three AppCompatSeekBar controls. inflate builds the tree and always finishes in bind,
 * which resolves each child id in turn inside a labeled block. Either all seven lookups succeed
 * and fill the final fields, or the first missing one aborts with a NullPointerException whose
 * message is that id's resource name. rlContent needs no lookup because it is the root view
 * itself.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class PopBeautyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRed;

  @NonNull
  public final LinearLayout llSlide;

  @NonNull
  public final LinearLayout llWhite;

  /**
   * rlContent and the private rootView refer to the same RelativeLayout instance.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final AppCompatSeekBar seekRed;

  @NonNull
  public final AppCompatSeekBar seekSlide;

  @NonNull
  public final AppCompatSeekBar seekWhite;

  /**
   * The constructor is private, so every instance passes through bind's checks, and each field is
   * non-null once built.
   */
  private PopBeautyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llRed, @NonNull LinearLayout llSlide, @NonNull LinearLayout llWhite,
      @NonNull RelativeLayout rlContent, @NonNull AppCompatSeekBar seekRed,
      @NonNull AppCompatSeekBar seekSlide, @NonNull AppCompatSeekBar seekWhite) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llRed = llRed;
    this.llSlide = llSlide;
    this.llWhite = llWhite;
    this.rlContent = rlContent;
    this.seekRed = seekRed;
    this.seekSlide = seekSlide;
    this.seekWhite = seekWhite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach set to false keeps parent's layout params while
    // deferring insertion; addView then runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBeautyBinding bind(@NonNull View rootView) {
    int id;
    // Each step reassigns id before its lookup. If seek_slide is absent, the break exits with id
    // equal to R.id.seek_slide, the message names that id, and seek_white is never looked up.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_red;
      LinearLayout llRed = ViewBindings.findChildViewById(rootView, id);
      if (llRed == null) {
        break missingId;
      }

      id = R.id.ll_slide;
      LinearLayout llSlide = ViewBindings.findChildViewById(rootView, id);
      if (llSlide == null) {
        break missingId;
      }

      id = R.id.ll_white;
      LinearLayout llWhite = ViewBindings.findChildViewById(rootView, id);
      if (llWhite == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only after the four earlier children were found.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.seek_red;
      AppCompatSeekBar seekRed = ViewBindings.findChildViewById(rootView, id);
      if (seekRed == null) {
        break missingId;
      }

      id = R.id.seek_slide;
      AppCompatSeekBar seekSlide = ViewBindings.findChildViewById(rootView, id);
      if (seekSlide == null) {
        break missingId;
      }

      id = R.id.seek_white;
      AppCompatSeekBar seekWhite = ViewBindings.findChildViewById(rootView, id);
      if (seekWhite == null) {
        break missingId;
      }

      return new PopBeautyBinding((RelativeLayout) rootView, ivClose, llRed, llSlide, llWhite,
          rlContent, seekRed, seekSlide, seekWhite);
    }
    // getResourceName turns the failing int id into its full package:type/entry name, which is
    // appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
