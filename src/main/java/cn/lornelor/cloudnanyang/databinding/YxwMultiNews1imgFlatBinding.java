/*
 * Binds the yxw_multi_news_1img_flat layout, a RelativeLayout root with eight required children.
 * Among them are a CardView, an ImageView pair and several TextViews. inflate builds the tree and
 * passes it to bind. bind checks the ids one at a time in field order and stops at the first
 * absent one. Only when all eight are found does the private constructor store them; the binding
 * keeps no other state.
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

public final class YxwMultiNews1imgFlatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the AndroidX CardView; a different class under this id fails the implicit cast in
   * bind with a ClassCastException.
   */
  @NonNull
  public final CardView cardview;

  /**
   * Declared as a TextView, so the layout must place a TextView or subclass under this id; a plain
   * View here would fail the cast.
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

  private YxwMultiNews1imgFlatBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardview, @NonNull TextView divider, @NonNull ImageView img,
      @NonNull ImageView ivComment, @NonNull TextView origintext, @NonNull TextView timetext,
      @NonNull TextView titletext, @NonNull TextView tvSpecialTopic) {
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
  public static YxwMultiNews1imgFlatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxwMultiNews1imgFlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout root for bind. A non-null parent still supplies
    // matching layout params.
    View root = inflater.inflate(R.layout.yxw_multi_news_1img_flat, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxwMultiNews1imgFlatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Labeled block: each null lookup breaks out with id still naming that view. If cardview and
    // divider are both absent, only cardview is reported, since it is checked first.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.divider;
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

      // Reached only after all eight lookups succeed. The cast throws a ClassCastException unless
      // the root is a RelativeLayout.
      return new YxwMultiNews1imgFlatBinding((RelativeLayout) rootView, cardview, divider, img,
          ivComment, origintext, timetext, titletext, tvSpecialTopic);
    }
    // Maps the id to its package:id/entry resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
