/*
 * Gives typed access to the views of R.layout.activity_poster_share. Its RelativeLayout root holds
 * two ImageViews (img_ewm and img_share_bg), a LinearLayout, a RecyclerView and two TextViews.
 * inflate turns the layout into a view tree and calls bind, which resolves the six children by id
 * in order. It builds the binding only after every lookup succeeds, and getRoot returns the root
 * typed as RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

/**
 * Every public field is set once in the constructor and stays non-null, because bind builds an
 * instance only after all of its null checks pass.
 */
public final class ActivityPosterShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgEwm;

  @NonNull
  public final ImageView imgShareBg;

  @NonNull
  public final LinearLayout llImgBg;

  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTitle;

  private ActivityPosterShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgEwm,
      @NonNull ImageView imgShareBg, @NonNull LinearLayout llImgBg, @NonNull RecyclerView rcy,
      @NonNull TextView tvFinish, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgEwm = imgEwm;
    this.imgShareBg = imgShareBg;
    this.llImgBg = llImgBg;
    this.rcy = rcy;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosterShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is only read for layout parameters during inflation. The root joins it through addView
   * when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ActivityPosterShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_poster_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout. A LinearLayout root would pass all six id checks and then
   * fail at the cast in the return.
   */
  @NonNull
  public static ActivityPosterShareBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.img_ewm;
      ImageView imgEwm = ViewBindings.findChildViewById(rootView, id);
      if (imgEwm == null) {
        break missingId;
      }

      id = R.id.img_share_bg;
      ImageView imgShareBg = ViewBindings.findChildViewById(rootView, id);
      if (imgShareBg == null) {
        break missingId;
      }

      id = R.id.ll_img_bg;
      LinearLayout llImgBg = ViewBindings.findChildViewById(rootView, id);
      if (llImgBg == null) {
        break missingId;
      }

      id = R.id.rcy;
      RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPosterShareBinding((RelativeLayout) rootView, imgEwm, imgShareBg, llImgBg,
          rcy, tvFinish, tvTitle);
    }
    // If rcy is missing, the three earlier lookups succeed, the break leaves id at R.id.rcy, and
    // the message names id/rcy. tv_finish and tv_title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
