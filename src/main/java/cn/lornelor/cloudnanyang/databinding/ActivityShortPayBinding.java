/*
 * Wraps the views of the activity_short_pay layout so callers reach each one through a field
 * instead of repeated lookups. The root is a RelativeLayout holding one LinearLayout, one
 * RelativeLayout, six TextViews and one plain View. Both inflate methods build the view tree and
 * hand it to bind. bind finds every child by id in a fixed order and throws with the name of the
 * first one that is absent. Instances come only from bind, since the constructor is private, and
 * every field is final, so a binding always points at the one tree it was built from.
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

public final class ActivityShortPayBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout imgClose;

  @NonNull
  public final LinearLayout llPop;

  @NonNull
  public final TextView tvDxJf;

  @NonNull
  public final TextView tvGmZf;

  @NonNull
  public final TextView tvJf;

  @NonNull
  public final TextView tvJs;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvXy;

  @NonNull
  public final View viewPop;

  private ActivityShortPayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout imgClose, @NonNull LinearLayout llPop, @NonNull TextView tvDxJf,
      @NonNull TextView tvGmZf, @NonNull TextView tvJf, @NonNull TextView tvJs,
      @NonNull TextView tvName, @NonNull TextView tvXy, @NonNull View viewPop) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.llPop = llPop;
    this.tvDxJf = tvDxJf;
    this.tvGmZf = tvGmZf;
    this.tvJf = tvJf;
    this.tvJs = tvJs;
    this.tvName = tvName;
    this.tvXy = tvXy;
    this.viewPop = viewPop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must itself add getRoot() to a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params, and the view
    // is added by hand below. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_short_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortPayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.img_close;
      RelativeLayout imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_pop;
      LinearLayout llPop = ViewBindings.findChildViewById(rootView, id);
      if (llPop == null) {
        break missingId;
      }

      id = R.id.tv_dx_jf;
      TextView tvDxJf = ViewBindings.findChildViewById(rootView, id);
      if (tvDxJf == null) {
        break missingId;
      }

      id = R.id.tv_gm_zf;
      TextView tvGmZf = ViewBindings.findChildViewById(rootView, id);
      if (tvGmZf == null) {
        break missingId;
      }

      id = R.id.tv_jf;
      TextView tvJf = ViewBindings.findChildViewById(rootView, id);
      if (tvJf == null) {
        break missingId;
      }

      id = R.id.tv_js;
      TextView tvJs = ViewBindings.findChildViewById(rootView, id);
      if (tvJs == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_xy;
      TextView tvXy = ViewBindings.findChildViewById(rootView, id);
      if (tvXy == null) {
        break missingId;
      }

      id = R.id.view_pop;
      View viewPop = ViewBindings.findChildViewById(rootView, id);
      if (viewPop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout,
      // even when every child was found.
      return new ActivityShortPayBinding((RelativeLayout) rootView, imgClose, llPop, tvDxJf,
          tvGmZf, tvJf, tvJs, tvName, tvXy, viewPop);
    }
    // Example: if img_close is found but ll_pop is not, id still holds R.id.ll_pop here. The seven
    // later lookups never ran, and the message names that entry. getResourceName itself throws if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
