/*
 * Wraps the tree inflated from notification_audio_view, holding its LinearLayout root and eight
 * descendants: five ImageViews, two TextViews and a LinearLayout. inflate creates the tree and
 * hands the root to bind, which looks up every id in name order. bind returns a binding only when
 * all eight views are found, and otherwise throws NullPointerException with the missing id's
 * resource name.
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

public final class NotificationAudioViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeimg;

  @NonNull
  public final ImageView img;

  /**
   * A LinearLayout distinct from rootView, since bind finds it through the child search, which
   * never matches the root.
   */
  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView nextimg;

  @NonNull
  public final TextView stamptext;

  @NonNull
  public final ImageView switchimg;

  @NonNull
  public final TextView titletext;

  /**
   * Reached only from bind after every view was found, so none of the eight fields is null.
   */
  private NotificationAudioViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeimg,
      @NonNull ImageView img, @NonNull LinearLayout linContent, @NonNull ImageView logo,
      @NonNull ImageView nextimg, @NonNull TextView stamptext, @NonNull ImageView switchimg,
      @NonNull TextView titletext) {
    this.rootView = rootView;
    this.closeimg = closeimg;
    this.img = img;
    this.linContent = linContent;
    this.logo = logo;
    this.nextimg = nextimg;
    this.stamptext = stamptext;
    this.switchimg = switchimg;
    this.titletext = titletext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationAudioViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationAudioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams while attachment is deferred, keeping root as the inflated
    // LinearLayout for bind; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.notification_audio_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAudioViewBinding bind(@NonNull View rootView) {
    int id;
    // On any break, id still holds the id of the lookup that failed. For example, if closeimg and
    // img exist but lin_content does not, the error names lin_content and the five later lookups
    // are skipped.
    missingId: {
      id = R.id.closeimg;
      ImageView closeimg = ViewBindings.findChildViewById(rootView, id);
      if (closeimg == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lin_content;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.nextimg;
      ImageView nextimg = ViewBindings.findChildViewById(rootView, id);
      if (nextimg == null) {
        break missingId;
      }

      id = R.id.stamptext;
      TextView stamptext = ViewBindings.findChildViewById(rootView, id);
      if (stamptext == null) {
        break missingId;
      }

      id = R.id.switchimg;
      ImageView switchimg = ViewBindings.findChildViewById(rootView, id);
      if (switchimg == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was given a view other than a
      // LinearLayout.
      return new NotificationAudioViewBinding((LinearLayout) rootView, closeimg, img, linContent,
          logo, nextimg, stamptext, switchimg, titletext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
