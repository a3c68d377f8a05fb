/*
 * Binds the dialog_gm_success layout, whose root is a RelativeLayout, to an ImageView, a
 * LinearLayout and two TextViews. inflate builds the tree and passes its root to bind; bind
 * resolves img_close, ll_qd, tv_gm_zf and tv_jxgk in that order and returns a binding only when
 * all four exist, else throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

/** DialogGmSuccessBinding 界面 ViewBinding 类 **/
public final class DialogGmSuccessBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot() returns a RelativeLayout and bind casts the root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llQd;

  @NonNull
  public final TextView tvGmZf;

  @NonNull
  public final TextView tvJxgk;

  private DialogGmSuccessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayout llQd, @NonNull TextView tvGmZf, @NonNull TextView tvJxgk) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.llQd = llQd;
    this.tvGmZf = tvGmZf;
    this.tvJxgk = tvJxgk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGmSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGmSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call returns the RelativeLayout root rather than parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_gm_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGmSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_qd;
      LinearLayout llQd = ViewBindings.findChildViewById(rootView, id);
      if (llQd == null) {
        break missingId;
      }

      // By here img_close and ll_qd were found; with both tv_gm_zf and tv_jxgk absent, the message
      // names tv_gm_zf.
      id = R.id.tv_gm_zf;
      TextView tvGmZf = ViewBindings.findChildViewById(rootView, id);
      if (tvGmZf == null) {
        break missingId;
      }

      id = R.id.tv_jxgk;
      TextView tvJxgk = ViewBindings.findChildViewById(rootView, id);
      if (tvJxgk == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, only after all four children were
      // found.
      return new DialogGmSuccessBinding((RelativeLayout) rootView, imgClose, llQd, tvGmZf, tvJxgk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
