/*
 * Binds the multi_news_1imgright_exa layout, rooted at a LinearLayout, to nine typed child fields.
 * Either inflate creates the view tree and passes it to bind. bind looks up each child by id in
 * field order and builds the binding only if all are present. If one is missing it throws with the
 * resource name of the first absent id. Callers then use the fields and getRoot directly.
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
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class MultiNews1imgrightExaBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. There is no separate root field in this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentimg;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final ImageView imgTgZt;

  @NonNull
  public final TextView origintext;

  @NonNull
  public final View seperateline;

  @NonNull
  public final LinearLayout stamplayout;

  @NonNull
  public final TextView timetext;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final TextView tvTop;

  /**
   * Private so that instances come only from bind, after each of the nine lookups returned
   * non-null.
   */
  private MultiNews1imgrightExaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commentimg, @NonNull RoundAngleImageView img,
      @NonNull ImageView imgTgZt, @NonNull TextView origintext, @NonNull View seperateline,
      @NonNull LinearLayout stamplayout, @NonNull TextView timetext, @NonNull TextView titletext,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.commentimg = commentimg;
    this.img = img;
    this.imgTgZt = imgTgZt;
    this.origintext = origintext;
    this.seperateline = seperateline;
    this.stamplayout = stamplayout;
    this.timetext = timetext;
    this.titletext = titletext;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiNews1imgrightExaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned tree is detached and its root layout parameters are
    // left unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiNews1imgrightExaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added below only when asked. A null parent combined with
    // attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.multi_news_1imgright_exa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiNews1imgrightExaBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // id tracks the last id looked up. If img_tg_zt is missing, for example, commentimg and img
    // are found first and the exception names img_tg_zt.
    missingId: {
      id = R.id.commentimg;
      ImageView commentimg = ViewBindings.findChildViewById(rootView, id);
      if (commentimg == null) {
        break missingId;
      }

      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Looked up like the other children, so a layout variant without this id fails binding here.
      id = R.id.img_tg_zt;
      ImageView imgTgZt = ViewBindings.findChildViewById(rootView, id);
      if (imgTgZt == null) {
        break missingId;
      }

      id = R.id.origintext;
      TextView origintext = ViewBindings.findChildViewById(rootView, id);
      if (origintext == null) {
        break missingId;
      }

      id = R.id.seperateline;
      View seperateline = ViewBindings.findChildViewById(rootView, id);
      if (seperateline == null) {
        break missingId;
      }

      id = R.id.stamplayout;
      LinearLayout stamplayout = ViewBindings.findChildViewById(rootView, id);
      if (stamplayout == null) {
        break missingId;
      }

      id = R.id.timetext;
      TextView timetext = ViewBindings.findChildViewById(rootView, id);
      if (timetext == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind receives a view other than a LinearLayout.
      // This is only reached after all nine children were found.
      return new MultiNews1imgrightExaBinding((LinearLayout) rootView, commentimg, img, imgTgZt,
          origintext, seperateline, stamplayout, timetext, titletext, tvTop);
    }
    // The package:id/entry name from getResourceName makes the missing view identifiable in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
