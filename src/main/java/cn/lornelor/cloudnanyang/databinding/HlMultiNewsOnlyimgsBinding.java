/*
 * Wraps the inflated hl_multi_news_onlyimgs layout: a LinearLayout root with an ImageView, an
 * UntouchableInnerGridview and two TextViews. The inflate overloads produce the root view and hand
 * it to bind. bind resolves the four ids in a fixed order and builds the instance through the
 * private constructor only if every view exists. Otherwise it throws a NullPointerException naming
 * the first missing id.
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

public final class HlMultiNewsOnlyimgsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentimg;

  /**
   * Typed as UntouchableInnerGridview, so that class's own methods are reachable without a cast.
   */
  @NonNull
  public final UntouchableInnerGridview gridview;

  @NonNull
  public final TextView origintext;

  @NonNull
  public final TextView timetext;

  private HlMultiNewsOnlyimgsBinding(@NonNull LinearLayout rootView, @NonNull ImageView commentimg,
      @NonNull UntouchableInnerGridview gridview, @NonNull TextView origintext,
      @NonNull TextView timetext) {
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
  public static HlMultiNewsOnlyimgsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HlMultiNewsOnlyimgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item's own root; parent, when given, is
    // used only to build LayoutParams.
    View root = inflater.inflate(R.layout.hl_multi_news_onlyimgs, parent, false);
    // Attaching with a null parent throws NullPointerException from the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HlMultiNewsOnlyimgsBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one breaks out with its id.
    int id;
    // With four lookups, the first absent id in the order commentimg, gridview, origintext,
    // timetext is the one reported.
    missingId: {
      id = R.id.commentimg;
      ImageView commentimg = ViewBindings.findChildViewById(rootView, id);
      if (commentimg == null) {
        break missingId;
      }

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

      // The cast requires the layout's root to be a LinearLayout; otherwise a ClassCastException
      // is thrown here.
      return new HlMultiNewsOnlyimgsBinding((LinearLayout) rootView, commentimg, gridview,
          origintext, timetext);
    }
    // The resource name in the message is the full package:type/entry form of whichever id was
    // being checked at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
