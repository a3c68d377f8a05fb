/*
 * Wraps the float_music layout, a RelativeLayout root holding a card, a RoundnessProgressBar, an
 * image, several containers and three text views. inflate inflates the layout, optionally adds it
 * to the parent itself, then calls bind. bind resolves the ten children by id in a fixed order. If
 * any is absent it throws a NullPointerException naming the first gap, so a returned object always
 * has all fields set.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.floatingview.RoundnessProgressBar;

public final class FloatMusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as the project's RoundnessProgressBar, so the view with id circle_pro must be that class
   * or bind throws ClassCastException.
   */
  @NonNull
  public final RoundnessProgressBar circlePro;

  @NonNull
  public final ImageView imgZt;

  /**
   * llProgress and llProgressMin are RelativeLayouts while llProgressMax is a LinearLayout; code
   * that casts their LayoutParams must follow these types.
   */
  @NonNull
  public final RelativeLayout llProgress;

  @NonNull
  public final LinearLayout llProgressMax;

  @NonNull
  public final RelativeLayout llProgressMin;

  @NonNull
  public final RelativeLayout rlControl;

  @NonNull
  public final TextView tvDjck;

  @NonNull
  public final TextView tvDjckLocation;

  @NonNull
  public final TextView tvFbzt;

  private FloatMusicBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull RoundnessProgressBar circlePro, @NonNull ImageView imgZt,
      @NonNull RelativeLayout llProgress, @NonNull LinearLayout llProgressMax,
      @NonNull RelativeLayout llProgressMin, @NonNull RelativeLayout rlControl,
      @NonNull TextView tvDjck, @NonNull TextView tvDjckLocation, @NonNull TextView tvFbzt) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.circlePro = circlePro;
    this.imgZt = imgZt;
    this.llProgress = llProgress;
    this.llProgressMax = llProgressMax;
    this.llProgressMin = llProgressMin;
    this.rlControl = rlControl;
    this.tvDjck = tvDjck;
    this.tvDjckLocation = tvDjckLocation;
    this.tvFbzt = tvFbzt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, not parent; parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.float_music, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatMusicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup records its id first, so the code after this block can name whichever view was
    // absent.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.circle_pro;
      // The result is cast to RoundnessProgressBar on assignment; a mismatch fails with
      // ClassCastException rather than a missing-view message.
      RoundnessProgressBar circlePro = ViewBindings.findChildViewById(rootView, id);
      if (circlePro == null) {
        break missingId;
      }

      id = R.id.img_zt;
      ImageView imgZt = ViewBindings.findChildViewById(rootView, id);
      if (imgZt == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      RelativeLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.ll_progress_max;
      LinearLayout llProgressMax = ViewBindings.findChildViewById(rootView, id);
      if (llProgressMax == null) {
        break missingId;
      }

      id = R.id.ll_progress_min;
      RelativeLayout llProgressMin = ViewBindings.findChildViewById(rootView, id);
      if (llProgressMin == null) {
        break missingId;
      }

      id = R.id.rl_control;
      RelativeLayout rlControl = ViewBindings.findChildViewById(rootView, id);
      if (rlControl == null) {
        break missingId;
      }

      id = R.id.tv_djck;
      TextView tvDjck = ViewBindings.findChildViewById(rootView, id);
      if (tvDjck == null) {
        break missingId;
      }

      id = R.id.tv_djck_location;
      TextView tvDjckLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDjckLocation == null) {
        break missingId;
      }

      id = R.id.tv_fbzt;
      TextView tvFbzt = ViewBindings.findChildViewById(rootView, id);
      if (tvFbzt == null) {
        break missingId;
      }

      // The root cast comes after every child lookup, so a wrong root type is detected only when
      // all children exist.
      return new FloatMusicBinding((RelativeLayout) rootView, cardView, circlePro, imgZt,
          llProgress, llProgressMax, llProgressMin, rlControl, tvDjck, tvDjckLocation, tvFbzt);
    }
    // Converts the stored id back to a resource name, for example one ending in ":id/tv_fbzt" if
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
