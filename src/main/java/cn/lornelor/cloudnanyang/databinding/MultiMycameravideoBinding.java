/*
 * Binds the multi_mycameravideo layout, exposing its RoundAngleImageView logo, the lin_image
 * RelativeLayout and two text views as final fields. inflate inflates the layout and calls bind.
 * bind resolves the four children in order and only then builds the binding, so the private
 * constructor never receives a null view. A missing child stops binding with a
 * NullPointerException that carries the child's resource name.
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
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

@SuppressWarnings("all")
public final class MultiMycameravideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundAngleImageView imageLogo;

  /**
   * lin_image is a RelativeLayout in this layout. The field type must stay in step with the layout
   * element, because the lookup returns the found view without checking its type.
   */
  @NonNull
  public final RelativeLayout linImage;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  /**
   * Only bind constructs instances, so every field here is guaranteed non-null.
   */
  private MultiMycameravideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundAngleImageView imageLogo, @NonNull RelativeLayout linImage,
      @NonNull TextView textTime, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageLogo = imageLogo;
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
  public static MultiMycameravideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiMycameravideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only determines LayoutParams. The attach step below
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.multi_mycameravideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a RelativeLayout root. The lookups go image_logo, lin_image, text_time, text_title,
   * and the first one that returns null decides the reported ID.
   */
  @NonNull
  public static MultiMycameravideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.image_logo;
      RoundAngleImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.lin_image;
      RelativeLayout linImage = ViewBindings.findChildViewById(rootView, id);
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

      return new MultiMycameravideoBinding((RelativeLayout) rootView, imageLogo, linImage,
          textTime, textTitle);
    }
    // For example, if only text_title is absent, the first three lookups pass and id is
    // R.id.text_title when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
