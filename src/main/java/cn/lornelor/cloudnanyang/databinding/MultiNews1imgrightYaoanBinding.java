/*
 * Binds the multi_news_1imgright_yaoan layout, a LinearLayout, to typed fields for nine children
 * found by id plus a root field. Either inflate builds the view tree and hands it to bind. bind
 * looks up each child in turn and builds the binding only once all are present. Otherwise it
 * throws with the first missing id's resource name. The fields and lookup order match
 * MultiNews1imgrightBinding, and only the inflated layout differs.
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

public final class MultiNews1imgrightYaoanBinding implements ViewBinding {
  /**
   * The top LinearLayout, returned by getRoot. It is the same instance stored in root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentimg;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final TextView origintext;

  /**
   * Filled from the top view itself, not from a child lookup, so root and getRoot() return one
   * object.
   */
  @NonNull
  public final LinearLayout root;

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

  @NonNull
  public final TextView tvZhuanti;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private MultiNews1imgrightYaoanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commentimg, @NonNull RoundAngleImageView img,
      @NonNull TextView origintext, @NonNull LinearLayout root, @NonNull View seperateline,
      @NonNull LinearLayout stamplayout, @NonNull TextView timetext, @NonNull TextView titletext,
      @NonNull TextView tvTop, @NonNull TextView tvZhuanti) {
    this.rootView = rootView;
    this.commentimg = commentimg;
    this.img = img;
    this.origintext = origintext;
    this.root = root;
    this.seperateline = seperateline;
    this.stamplayout = stamplayout;
    this.timetext = timetext;
    this.titletext = titletext;
    this.tvTop = tvTop;
    this.tvZhuanti = tvZhuanti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiNews1imgrightYaoanBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout parameters are not resolved against any container
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiNews1imgrightYaoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, and addView below does the attaching. attachToParent true with
    // a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.multi_news_1imgright_yaoan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiNews1imgrightYaoanBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // Each lookup overwrites id first, so after a break it holds the first child that was not
    // found. For example, a missing timetext is reported even if titletext is also missing.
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

      id = R.id.origintext;
      TextView origintext = ViewBindings.findChildViewById(rootView, id);
      if (origintext == null) {
        break missingId;
      }

      // No lookup and no break here, but the cast throws ClassCastException before the remaining
      // lookups when the top view is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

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

      id = R.id.tv_zhuanti;
      TextView tvZhuanti = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuanti == null) {
        break missingId;
      }

      // The first argument repeats the cast used for root, so both fields refer to the same view.
      return new MultiNews1imgrightYaoanBinding((LinearLayout) rootView, commentimg, img, origintext,
          root, seperateline, stamplayout, timetext, titletext, tvTop, tvZhuanti);
    }
    // getResourceName converts the failed id into a package:id/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
