/*
 * Binds the yshn_multi_news_1imgright layout: five required children under a LinearLayout top
 * view. inflate produces the tree and passes it to bind. bind looks up all five children and
 * returns them in one instance whose fields never change after construction. Calling bind on an
 * existing view creates a new instance each time and repeats every lookup.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class YshnMultiNews1imgrightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final TextView origintext;

  @NonNull
  public final TextView timetext;

  @NonNull
  public final TextView titletext;

  private YshnMultiNews1imgrightBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentNum, @NonNull RoundAngleImageView img, @NonNull TextView origintext,
      @NonNull TextView timetext, @NonNull TextView titletext) {
    this.rootView = rootView;
    this.commentNum = commentNum;
    this.img = img;
    this.origintext = origintext;
    this.timetext = timetext;
    this.titletext = titletext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YshnMultiNews1imgrightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YshnMultiNews1imgrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attachment, if requested, is done below with
    // addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.yshn_multi_news_1imgright, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YshnMultiNews1imgrightBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when several ids are missing the error names whichever of
    // commentNum, img, origintext, timetext and titletext fails first.
    missingId: {
      id = R.id.commentNum;
      TextView commentNum = ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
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

      // Casting to LinearLayout matches getRoot's return type; a different root type throws
      // ClassCastException.
      return new YshnMultiNews1imgrightBinding((LinearLayout) rootView, commentNum, img, origintext,
          timetext, titletext);
    }
    // Example: with img missing, id is R.id.img here, and the thrown message is the fixed prefix
    // followed by the resource name for id/img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
