/*
 * Binds the activity_dxhelp_my layout, a LinearLayout root, to a back ImageView, four
 * LinearLayouts and four TextViews. The layouts and text views come in pairs sharing a suffix (fb,
 * gz, sc, xx). bind resolves the nine ids, back first, then all four layouts, then all four text
 * views, and throws on the first absent one. Otherwise the private constructor stores them in
 * final fields that stay bound to this one tree.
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

public final class ActivityDxhelpMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * linFb, linGz, linSc and linXx are typed LinearLayout, so each view under those ids in the XML
   * must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout linFb;

  @NonNull
  public final LinearLayout linGz;

  @NonNull
  public final LinearLayout linSc;

  @NonNull
  public final LinearLayout linXx;

  /**
   * Each tv…Num TextView shares a suffix with one of the LinearLayouts above, e.g. tvFbNum and
   * linFb; the binding itself does not link them.
   */
  @NonNull
  public final TextView tvFbNum;

  @NonNull
  public final TextView tvGzNum;

  @NonNull
  public final TextView tvScNum;

  @NonNull
  public final TextView tvXxNum;

  /**
   * Parameter order must match the call in bind: back, then the four layouts, then the four text
   * views. Swapping same-typed arguments would still compile.
   */
  private ActivityDxhelpMyBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout linFb, @NonNull LinearLayout linGz, @NonNull LinearLayout linSc,
      @NonNull LinearLayout linXx, @NonNull TextView tvFbNum, @NonNull TextView tvGzNum,
      @NonNull TextView tvScNum, @NonNull TextView tvXxNum) {
    this.rootView = rootView;
    this.back = back;
    this.linFb = linFb;
    this.linGz = linGz;
    this.linSc = linSc;
    this.linXx = linXx;
    this.tvFbNum = tvFbNum;
    this.tvGzNum = tvGzNum;
    this.tvScNum = tvScNum;
    this.tvXxNum = tvXxNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDxhelpMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDxhelpMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dxhelp_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDxhelpMyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Example: if tv_sc_num is absent, back, all four layouts, tv_fb_num and tv_gz_num are found
    // first. The break then leaves id at R.id.tv_sc_num, and tv_xx_num is never searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.lin_fb;
      LinearLayout linFb = ViewBindings.findChildViewById(rootView, id);
      if (linFb == null) {
        break missingId;
      }

      id = R.id.lin_gz;
      LinearLayout linGz = ViewBindings.findChildViewById(rootView, id);
      if (linGz == null) {
        break missingId;
      }

      id = R.id.lin_sc;
      LinearLayout linSc = ViewBindings.findChildViewById(rootView, id);
      if (linSc == null) {
        break missingId;
      }

      id = R.id.lin_xx;
      LinearLayout linXx = ViewBindings.findChildViewById(rootView, id);
      if (linXx == null) {
        break missingId;
      }

      id = R.id.tv_fb_num;
      TextView tvFbNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFbNum == null) {
        break missingId;
      }

      id = R.id.tv_gz_num;
      TextView tvGzNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGzNum == null) {
        break missingId;
      }

      id = R.id.tv_sc_num;
      TextView tvScNum = ViewBindings.findChildViewById(rootView, id);
      if (tvScNum == null) {
        break missingId;
      }

      id = R.id.tv_xx_num;
      TextView tvXxNum = ViewBindings.findChildViewById(rootView, id);
      if (tvXxNum == null) {
        break missingId;
      }

      return new ActivityDxhelpMyBinding((LinearLayout) rootView, back, linFb, linGz, linSc, linXx,
          tvFbNum, tvGzNum, tvScNum, tvXxNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
