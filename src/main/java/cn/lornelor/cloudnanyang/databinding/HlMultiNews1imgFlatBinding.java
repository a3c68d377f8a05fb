/*
 * Binds the hl_multi_news_1img_flat layout, whose RelativeLayout root holds a CardView, two image
 * views and five text views, and gives callers typed references to them. inflate builds the tree,
 * optionally adds it to a parent, and passes it to bind. bind finds all eight children by id in a
 * fixed order and builds the object only when every one is present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class HlMultiNews1imgFlatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  /**
   * Typed as a TextView even though its id is divider, so the view with that id in the layout must
   * be a TextView.
   */
  @NonNull
  public final TextView divider;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final TextView origintext;

  @NonNull
  public final TextView timetext;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final TextView tvSpecialTopic;

  private HlMultiNews1imgFlatBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
      @NonNull TextView divider, @NonNull ImageView img, @NonNull ImageView ivComment,
      @NonNull TextView origintext, @NonNull TextView timetext, @NonNull TextView titletext,
      @NonNull TextView tvSpecialTopic) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.divider = divider;
    this.img = img;
    this.ivComment = ivComment;
    this.origintext = origintext;
    this.timetext = timetext;
    this.titletext = titletext;
    this.tvSpecialTopic = tvSpecialTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HlMultiNews1imgFlatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HlMultiNews1imgFlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that inflate returns the new root; the parent passed here only
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.hl_multi_news_1img_flat, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HlMultiNews1imgFlatBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing view breaks out to the error below.
    int id;
    missingId: {
      // The lookups run in the order cardview, divider, img, iv_comment, origintext, timetext,
      // titletext, tv_special_topic; the first null breaks out, and the views after it are never
      // looked up.
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.divider;
      // If the view with this id is not a TextView, the assignment throws ClassCastException
      // instead of breaking out.
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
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

      id = R.id.tv_special_topic;
      TextView tvSpecialTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialTopic == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups succeed; a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new HlMultiNews1imgFlatBinding((RelativeLayout) rootView, cardview, divider, img,
          ivComment, origintext, timetext, titletext, tvSpecialTopic);
    }
    // id still holds the view that failed, so for example a missing timetext produces a message
    // with timetext's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
