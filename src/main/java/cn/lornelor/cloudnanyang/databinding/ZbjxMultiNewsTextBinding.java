/*
 * Holds typed references to the views of the zbjx_multi_news_text layout. Both inflate overloads
 * produce the view tree and hand it to bind, which resolves eight children by id. If any is
 * absent, bind throws a NullPointerException naming it, so no half-filled holder is returned.
 * getRoot and the public root field both give the same root LinearLayout.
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

public final class ZbjxMultiNewsTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icDis;

  @NonNull
  public final ImageView icMore;

  @NonNull
  public final TextView origintext;

  /**
   * Refers to the same LinearLayout as rootView and getRoot, not to a separate child.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView timetext;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final TextView tvLabel;

  private ZbjxMultiNewsTextBinding(@NonNull LinearLayout rootView, @NonNull TextView commentNum,
      @NonNull View divider, @NonNull ImageView icDis, @NonNull ImageView icMore,
      @NonNull TextView origintext, @NonNull LinearLayout root, @NonNull TextView timetext,
      @NonNull TextView titletext, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.commentNum = commentNum;
    this.divider = divider;
    this.icDis = icDis;
    this.icMore = icMore;
    this.origintext = origintext;
    this.root = root;
    this.timetext = timetext;
    this.titletext = titletext;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZbjxMultiNewsTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attachment; the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZbjxMultiNewsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root, which bind needs;
    // attaching, when requested, is done by a separate addView.
    View root = inflater.inflate(R.layout.zbjx_multi_news_text, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZbjxMultiNewsTextBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Ids are checked in field order and the first absent one ends the block; for example, if
      // both timetext and tv_label are missing, only timetext is reported.
      id = R.id.commentNum;
      TextView commentNum = ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_dis;
      ImageView icDis = ViewBindings.findChildViewById(rootView, id);
      if (icDis == null) {
        break missingId;
      }

      id = R.id.ic_more;
      ImageView icMore = ViewBindings.findChildViewById(rootView, id);
      if (icMore == null) {
        break missingId;
      }

      id = R.id.origintext;
      TextView origintext = ViewBindings.findChildViewById(rootView, id);
      if (origintext == null) {
        break missingId;
      }

      // Cast rather than looked up, so root cannot be missing; a root that is not a LinearLayout
      // throws ClassCastException here once the five earlier lookups succeed.
      LinearLayout root = (LinearLayout) rootView;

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

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ZbjxMultiNewsTextBinding((LinearLayout) rootView, commentNum, divider, icDis,
          icMore, origintext, root, timetext, titletext, tvLabel);
    }
    // The resource name includes package and type, so the message ends in a name such as
    // :id/timetext rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
