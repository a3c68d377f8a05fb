/*
 * Binds the multi_mycamera3img layout. inflate inflates it and hands the root to bind. bind finds
 * the three RoundAngleImageView slots, the lin_image container and the two text views, then passes
 * them with the root to the private constructor. Every field is final and set exactly once there,
 * so a binding either has all six children or is never created.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

@SuppressWarnings("all")
public final class MultiMycamera3imgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundAngleImageView img01;

  @NonNull
  public final RoundAngleImageView img02;

  @NonNull
  public final RoundAngleImageView img03;

  /**
   * Typed as LinearLayout here, while the camera-video binding types lin_image as RelativeLayout.
   * Each binding must match the element type in its own layout, since a mismatch surfaces as a
   * ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout linImage;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  /**
   * Reached only from bind, after all six lookups succeeded.
   */
  private MultiMycamera3imgBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundAngleImageView img01, @NonNull RoundAngleImageView img02,
      @NonNull RoundAngleImageView img03, @NonNull LinearLayout linImage,
      @NonNull TextView textTime, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.img01 = img01;
    this.img02 = img02;
    this.img03 = img03;
    this.linImage = linImage;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiMycamera3imgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiMycamera3imgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams here. If attachToParent is true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.multi_mycamera3img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run img01, img02, img03, lin_image, text_time, text_title. For example, a layout
   * lacking img02 and text_time fails with a message naming only img02, because the first break
   * stops all later lookups.
   */
  @NonNull
  public static MultiMycamera3imgBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.img01;
      RoundAngleImageView img01 = ViewBindings.findChildViewById(rootView, id);
      if (img01 == null) {
        break missingId;
      }

      id = R.id.img02;
      RoundAngleImageView img02 = ViewBindings.findChildViewById(rootView, id);
      if (img02 == null) {
        break missingId;
      }

      id = R.id.img03;
      RoundAngleImageView img03 = ViewBindings.findChildViewById(rootView, id);
      if (img03 == null) {
        break missingId;
      }

      id = R.id.lin_image;
      LinearLayout linImage = ViewBindings.findChildViewById(rootView, id);
      if (linImage == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new MultiMycamera3imgBinding((RelativeLayout) rootView, img01, img02, img03, linImage,
          textTime, textTitle);
    }
    // Reached only through a break. id names the first failed lookup, and getResourceName formats
    // it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
