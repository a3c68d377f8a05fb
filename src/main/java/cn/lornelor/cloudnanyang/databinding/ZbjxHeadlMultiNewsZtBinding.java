/*
 * Holds the views of one inflated zbjx_headl_multi_news_zt layout: a LinearLayout root with a
 * rounded image, a more icon and four text views. inflate creates the root and then calls bind.
 * bind searches the six child ids in a fixed order and builds the binding only after all six are
 * found. On any miss it throws at once, without looking up the rest.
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

public final class ZbjxHeadlMultiNewsZtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final ImageView icMore;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final TextView origintext;

  @NonNull
  public final TextView timetext;

  @NonNull
  public final TextView titletext;

  private ZbjxHeadlMultiNewsZtBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentNum, @NonNull ImageView icMore, @NonNull RoundAngleImageView img,
      @NonNull TextView origintext, @NonNull TextView timetext, @NonNull TextView titletext) {
    this.rootView = rootView;
    this.commentNum = commentNum;
    this.icMore = icMore;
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
  public static ZbjxHeadlMultiNewsZtBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. The root's own layout attributes then have no parent to
    // be resolved against, and the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZbjxHeadlMultiNewsZtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zbjx_headl_multi_news_zt, parent, false);
    if (attachToParent) {
      // Only runs when asked, and then parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZbjxHeadlMultiNewsZtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.commentNum;
      TextView commentNum = ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.ic_more;
      ImageView icMore = ViewBindings.findChildViewById(rootView, id);
      if (icMore == null) {
        break missingId;
      }

      id = R.id.img;
      // The assignment to RoundAngleImageView casts the found view, so a view with id img of
      // another class throws ClassCastException rather than breaking out.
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

      // If titletext is the only id absent, the five earlier lookups all succeed, id ends as
      // R.id.titletext, and the message names that view.
      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      return new ZbjxHeadlMultiNewsZtBinding((LinearLayout) rootView, commentNum, icMore, img,
          origintext, timetext, titletext);
    }
    // Only reached through a break, so id always holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
