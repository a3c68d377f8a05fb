/*
 * Binds the multi_news_1imgright2 layout, whose top view is a CardView, to twelve typed child
 * fields. Several children come in pairs (origintext and origintext1, rmgOriImg and rmgOriImg1,
 * stamplayout and stamplayout1), each looked up by its own id. Either inflate builds the tree and
 * hands it to bind. bind resolves every child and constructs the binding only when none is
 * missing. Otherwise it throws with the name of the first absent id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.personview.RoundImageView;

public final class MultiNews1imgright2Binding implements ViewBinding {
  /**
   * The CardView at the top of the layout, exposed by getRoot. It is a different object from the
   * root field.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final LinearLayout llPlayRecord;

  @NonNull
  public final TextView origintext;

  @NonNull
  public final TextView origintext1;

  @NonNull
  public final RoundImageView rmgOriImg;

  @NonNull
  public final RoundImageView rmgOriImg1;

  /**
   * A LinearLayout found inside the card by the id root, not the card itself. Code that wants the
   * top view must use getRoot.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout stamplayout;

  @NonNull
  public final LinearLayout stamplayout1;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final TextView tvStartProgress;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Only bind calls this, after each of the twelve lookups has returned non-null.
   */
  private MultiNews1imgright2Binding(@NonNull CardView rootView, @NonNull RoundAngleImageView img,
      @NonNull LinearLayout llPlayRecord, @NonNull TextView origintext,
      @NonNull TextView origintext1, @NonNull RoundImageView rmgOriImg,
      @NonNull RoundImageView rmgOriImg1, @NonNull LinearLayout root,
      @NonNull LinearLayout stamplayout, @NonNull LinearLayout stamplayout1,
      @NonNull TextView titletext, @NonNull TextView tvStartProgress, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.img = img;
    this.llPlayRecord = llPlayRecord;
    this.origintext = origintext;
    this.origintext1 = origintext1;
    this.rmgOriImg = rmgOriImg;
    this.rmgOriImg1 = rmgOriImg1;
    this.root = root;
    this.stamplayout = stamplayout;
    this.stamplayout1 = stamplayout1;
    this.titletext = titletext;
    this.tvStartProgress = tvStartProgress;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiNews1imgright2Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree whose root layout parameters are not matched to any parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiNews1imgright2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same result as attaching
    // directly, but bind always receives the inflated root itself. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.multi_news_1imgright2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiNews1imgright2Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // Lookups run in field order and stop at the first null. For example, a layout lacking both
    // tv_start_progress and tv_start_time reports only tv_start_progress.
    missingId: {
      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_play_record;
      LinearLayout llPlayRecord = ViewBindings.findChildViewById(rootView, id);
      if (llPlayRecord == null) {
        break missingId;
      }

      id = R.id.origintext;
      TextView origintext = ViewBindings.findChildViewById(rootView, id);
      if (origintext == null) {
        break missingId;
      }

      id = R.id.origintext1;
      TextView origintext1 = ViewBindings.findChildViewById(rootView, id);
      if (origintext1 == null) {
        break missingId;
      }

      id = R.id.rmg_ori_img;
      RoundImageView rmgOriImg = ViewBindings.findChildViewById(rootView, id);
      if (rmgOriImg == null) {
        break missingId;
      }

      id = R.id.rmg_ori_img1;
      RoundImageView rmgOriImg1 = ViewBindings.findChildViewById(rootView, id);
      if (rmgOriImg1 == null) {
        break missingId;
      }

      // Searched among the card's descendants like any other child, so a layout with no view
      // carrying this id fails here even though the card itself exists.
      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.stamplayout;
      LinearLayout stamplayout = ViewBindings.findChildViewById(rootView, id);
      if (stamplayout == null) {
        break missingId;
      }

      id = R.id.stamplayout1;
      LinearLayout stamplayout1 = ViewBindings.findChildViewById(rootView, id);
      if (stamplayout1 == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      id = R.id.tv_start_progress;
      TextView tvStartProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartProgress == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a view that is not a CardView. This
      // is only reached once all twelve children were found.
      return new MultiNews1imgright2Binding((CardView) rootView, img, llPlayRecord, origintext,
          origintext1, rmgOriImg, rmgOriImg1, root, stamplayout, stamplayout1, titletext,
          tvStartProgress, tvStartTime);
    }
    // id still holds the failed lookup's id, which getResourceName turns into a package:id/entry
    // string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
