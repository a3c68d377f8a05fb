/*
 * Wraps the inflated hl_multi_news_3imgcenter layout as a holder of typed view references: a
 * LinearLayout root plus eight descendants, three of them RoundAngleImageView. Both inflate
 * overloads end in bind, which looks up every id once and passes the results to the private
 * constructor, so callers use these final fields instead of repeated lookups. An instance can only
 * be obtained through inflate or bind. If any required id is absent from the tree, no instance is
 * created and a NullPointerException naming that id is thrown.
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

public final class HlMultiNews3imgcenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentimg;

  @NonNull
  public final RoundAngleImageView img1;

  @NonNull
  public final RoundAngleImageView img2;

  @NonNull
  public final RoundAngleImageView img3;

  @NonNull
  public final TextView origintext;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View seperateline;

  @NonNull
  public final TextView timetext;

  @NonNull
  public final TextView titletext;

  private HlMultiNews3imgcenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView commentimg,
      @NonNull RoundAngleImageView img1, @NonNull RoundAngleImageView img2,
      @NonNull RoundAngleImageView img3, @NonNull TextView origintext, @NonNull View seperateline,
      @NonNull TextView timetext, @NonNull TextView titletext) {
    this.rootView = rootView;
    this.commentimg = commentimg;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.origintext = origintext;
    this.seperateline = seperateline;
    this.timetext = timetext;
    this.titletext = titletext;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the ancestor of every view held in
   * the public fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build LayoutParams from, the root's
   * layout_ attributes are not applied, and the view is left unattached.
   */
  @NonNull
  public static HlMultiNews3imgcenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HlMultiNews3imgcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only supplies LayoutParams, and attaching is done
    // below with addView, so the value passed to bind is the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.hl_multi_news_3imgcenter, parent, false);
    // A true flag requires a non-null parent, because parent.addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HlMultiNews3imgcenterBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one breaks out with its id.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the id being
    // looked up; e.g. if commentimg is found but img1 is not, id equals R.id.img1 and the message
    // names img1.
    missingId: {
      id = R.id.commentimg;
      ImageView commentimg = ViewBindings.findChildViewById(rootView, id);
      if (commentimg == null) {
        break missingId;
      }

      id = R.id.img1;
      RoundAngleImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      RoundAngleImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      RoundAngleImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.origintext;
      TextView origintext = ViewBindings.findChildViewById(rootView, id);
      if (origintext == null) {
        break missingId;
      }

      id = R.id.seperateline;
      View seperateline = ViewBindings.findChildViewById(rootView, id);
      if (seperateline == null) {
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

      // The cast assumes the layout's root is a LinearLayout; a root of another type fails here
      // with ClassCastException, and only after all eight lookups have succeeded.
      return new HlMultiNews3imgcenterBinding((LinearLayout) rootView, commentimg, img1, img2, img3,
          origintext, seperateline, timetext, titletext);
    }
    // getResourceName yields the full package:type/entry name, for example one ending in id/img1,
    // so the message identifies the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
