/*
 * Binds the header_yshnvideo layout to typed fields: a root LinearLayout carrying title, time,
 * origin, frequency, praise, stamp and description views plus an avatar image and a GzLayout.
 * inflate creates the view detached, optionally adds it to a parent, then calls bind, and bind may
 * also be called on a view inflated elsewhere. bind resolves the children in a fixed order and
 * throws on the first one missing, so an instance exists only when all eleven lookups succeeded.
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
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

public final class HeaderYshnvideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child view: bind assigns the root view here, so descriplayout and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout descriplayout;

  @NonNull
  public final TextView descriptext;

  @NonNull
  public final TextView frequencytext;

  @NonNull
  public final GzLayout gzlayout;

  @NonNull
  public final AvatarImageView iconimg;

  @NonNull
  public final TextView origintext;

  @NonNull
  public final TextView praisetext;

  @NonNull
  public final ImageView showDescripImg;

  @NonNull
  public final LinearLayout stamplayout;

  @NonNull
  public final TextView stamptext;

  @NonNull
  public final TextView timetext;

  @NonNull
  public final TextView titletext;

  private HeaderYshnvideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout descriplayout, @NonNull TextView descriptext,
      @NonNull TextView frequencytext, @NonNull GzLayout gzlayout,
      @NonNull AvatarImageView iconimg, @NonNull TextView origintext,
      @NonNull TextView praisetext, @NonNull ImageView showDescripImg,
      @NonNull LinearLayout stamplayout, @NonNull TextView stamptext,
      @NonNull TextView timetext, @NonNull TextView titletext) {
    this.rootView = rootView;
    this.descriplayout = descriplayout;
    this.descriptext = descriptext;
    this.frequencytext = frequencytext;
    this.gzlayout = gzlayout;
    this.iconimg = iconimg;
    this.origintext = origintext;
    this.praisetext = praisetext;
    this.showDescripImg = showDescripImg;
    this.stamplayout = stamplayout;
    this.stamptext = stamptext;
    this.timetext = timetext;
    this.titletext = titletext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderYshnvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderYshnvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attaching happens below only on request, so
    // with attachToParent true the parent argument must not be null.
    View root = inflater.inflate(R.layout.header_yshnvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderYshnvideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root LinearLayout doubles as descriplayout, so no id lookup is needed; a rootView of
      // another class fails this cast with ClassCastException before any child is checked.
      LinearLayout descriplayout = (LinearLayout) rootView;

      // Each step stores the id before looking it up so the code after the block can name exactly
      // which view was missing; if both descriptext and titletext were absent, only descriptext
      // would be reported, because lookups stop at the first null.
      id = R.id.descriptext;
      TextView descriptext = ViewBindings.findChildViewById(rootView, id);
      if (descriptext == null) {
        break missingId;
      }

      id = R.id.frequencytext;
      TextView frequencytext = ViewBindings.findChildViewById(rootView, id);
      if (frequencytext == null) {
        break missingId;
      }

      id = R.id.gzlayout;
      GzLayout gzlayout = ViewBindings.findChildViewById(rootView, id);
      if (gzlayout == null) {
        break missingId;
      }

      id = R.id.iconimg;
      AvatarImageView iconimg = ViewBindings.findChildViewById(rootView, id);
      if (iconimg == null) {
        break missingId;
      }

      id = R.id.origintext;
      TextView origintext = ViewBindings.findChildViewById(rootView, id);
      if (origintext == null) {
        break missingId;
      }

      id = R.id.praisetext;
      TextView praisetext = ViewBindings.findChildViewById(rootView, id);
      if (praisetext == null) {
        break missingId;
      }

      id = R.id.showDescripImg;
      ImageView showDescripImg = ViewBindings.findChildViewById(rootView, id);
      if (showDescripImg == null) {
        break missingId;
      }

      id = R.id.stamplayout;
      LinearLayout stamplayout = ViewBindings.findChildViewById(rootView, id);
      if (stamplayout == null) {
        break missingId;
      }

      id = R.id.stamptext;
      TextView stamptext = ViewBindings.findChildViewById(rootView, id);
      if (stamptext == null) {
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

      // The rootView cast again supplies the private field that getRoot returns, alongside the
      // same object passed as descriplayout.
      return new HeaderYshnvideoBinding((LinearLayout) rootView, descriplayout, descriptext,
          frequencytext, gzlayout, iconimg, origintext, praisetext, showDescripImg, stamplayout,
          stamptext, timetext, titletext);
    }
    // Reached only by a break; getResourceName converts the last id tried into a readable name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
