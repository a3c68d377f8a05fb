/*
 * Holds typed references to the nine child views of the tree inflated from
 * R.layout.activity_hotline_five_star, rooted at a LinearLayout. inflate creates the tree and
 * passes it to bind. bind finds each view by id in order and builds the holder only when all nine
 * exist. The first missing id is reported through a NullPointerException carrying its resource
 * name. Two fields use the app's own FiveStarView and RoundAngleImageView classes, so those ids
 * must map to views of those classes.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.widgets.FiveStarView;

public final class ActivityHotlineFiveStarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backimg;

  @NonNull
  public final Button btnCom;

  /**
   * The id five_star_com must resolve to a FiveStarView. A view of another class with that id
   * fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final FiveStarView fiveStarCom;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private and called only from bind once every lookup has returned a view.
   */
  private ActivityHotlineFiveStarBinding(@NonNull LinearLayout rootView, @NonNull ImageView backimg,
      @NonNull Button btnCom, @NonNull FiveStarView fiveStarCom, @NonNull RoundAngleImageView img,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlTitle, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.backimg = backimg;
    this.btnCom = btnCom;
    this.fiveStarCom = fiveStarCom;
    this.img = img;
    this.rlContent = rlContent;
    this.rlTitle = rlTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, leaving placement of getRoot() to the caller.
   */
  @NonNull
  public static ActivityHotlineFiveStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. Otherwise the parent only supplies layout params
   * during inflation.
   */
  @NonNull
  public static ActivityHotlineFiveStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hotline_five_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotlineFiveStarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // The block ends either by a break on the first missing view or by the return at its end. id
    // holds the id being searched at that moment.
    missingId: {
      id = R.id.backimg;
      ImageView backimg = ViewBindings.findChildViewById(rootView, id);
      if (backimg == null) {
        break missingId;
      }

      id = R.id.btn_com;
      Button btnCom = ViewBindings.findChildViewById(rootView, id);
      if (btnCom == null) {
        break missingId;
      }

      id = R.id.five_star_com;
      FiveStarView fiveStarCom = ViewBindings.findChildViewById(rootView, id);
      if (fiveStarCom == null) {
        break missingId;
      }

      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups. A root of another class
      // throws ClassCastException instead of the missing-view error.
      return new ActivityHotlineFiveStarBinding((LinearLayout) rootView, backimg, btnCom,
          fiveStarCom, img, rlContent, rlTitle, tvTime, tvTitle, tvType);
    }
    // getResourceName gives the package:type/entry form, for example ending in id/btn_com when the
    // button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
