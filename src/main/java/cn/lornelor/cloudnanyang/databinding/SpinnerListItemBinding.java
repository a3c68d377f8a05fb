/*
 * Wraps spinner_list_item, a LinearLayout row holding an ImageView and a TextView; inflate creates
 * the row, and bind finds both children and throws with the missing id's name if either is absent.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class SpinnerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkimg;

  /**
   * The view with id tv_tinted_spinner, checked second in bind.
   */
  @NonNull
  public final TextView tvTintedSpinner;

  private SpinnerListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkimg,
      @NonNull TextView tvTintedSpinner) {
    this.rootView = rootView;
    this.checkimg = checkimg;
    this.tvTintedSpinner = tvTintedSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by name.
    int id;
    missingId: {
      // The result is assigned straight to an ImageView, so a view with this id of another type
      // throws ClassCastException here instead of reaching the missing-view message.
      ImageView checkimg = ViewBindings.findChildViewById(rootView, R.id.checkimg);
      if (checkimg == null) {
        id = R.id.checkimg;
        break missingId;
      }

      TextView tvTintedSpinner = ViewBindings.findChildViewById(rootView, R.id.tv_tinted_spinner);
      if (tvTintedSpinner == null) {
        id = R.id.tv_tinted_spinner;
        break missingId;
      }

      // The root must be a LinearLayout; the cast comes only after both lookups succeed.
      return new SpinnerListItemBinding((LinearLayout) rootView, checkimg, tvTintedSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
