/*
 * Holds the views of one inflated yxw_multi_news_onlyimgs layout: a LinearLayout root with a
 * comment image, an UntouchableInnerGridview and two text views, reachable through final fields.
 * Both inflate overloads end in bind. bind looks up every child id under the root in a fixed order
 * and calls the private constructor only after all four are found, so no instance ever has a
 * missing view.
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
import cn.lornelor.cloudnanyang.widgets.UntouchableInnerGridview;

public final class YxwMultiNewsOnlyimgsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentimg;

  @NonNull
  public final UntouchableInnerGridview gridview;

  @NonNull
  public final TextView origintext;

  @NonNull
  public final TextView timetext;

  private YxwMultiNewsOnlyimgsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commentimg, @NonNull UntouchableInnerGridview gridview,
      @NonNull TextView origintext, @NonNull TextView timetext) {
    this.rootView = rootView;
    this.commentimg = commentimg;
    this.gridview = gridview;
    this.origintext = origintext;
    this.timetext = timetext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YxwMultiNewsOnlyimgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxwMultiNewsOnlyimgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it. Attaching
    // stays false here and is done by addView below only when asked, so attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.yxw_multi_news_onlyimgs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxwMultiNewsOnlyimgsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.commentimg;
      ImageView commentimg = ViewBindings.findChildViewById(rootView, id);
      if (commentimg == null) {
        break missingId;
      }

      // If commentimg is found but gridview is not, id still holds R.id.gridview at the break. The
      // message then names gridview, and origintext and timetext are never looked up.
      id = R.id.gridview;
      UntouchableInnerGridview gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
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

      return new YxwMultiNewsOnlyimgsBinding((LinearLayout) rootView, commentimg, gridview,
          origintext, timetext);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
