/*
 * Holds typed references to the six views of the item_live layout: a name row, four text views and
 * a RoundAngleImageView, under a RelativeLayout root. Both inflate overloads build the tree from
 * R.layout.item_live and pass it to bind. bind looks up each id in field order. It returns a
 * holder whose fields are all non-null, or throws a NullPointerException naming the first absent
 * view. Fields are final, so one binding stays tied to one inflated tree.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class ItemLiveBinding implements ViewBinding {
  /**
   * Outer RelativeLayout returned by getRoot. namelayout is a separate LinearLayout found beneath
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout namelayout;

  @NonNull
  public final TextView nametext;

  @NonNull
  public final TextView statustext;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final RoundAngleImageView videoimg;

  @NonNull
  public final TextView viewertext;

  private ItemLiveBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout namelayout,
      @NonNull TextView nametext, @NonNull TextView statustext, @NonNull TextView titletext,
      @NonNull RoundAngleImageView videoimg, @NonNull TextView viewertext) {
    this.rootView = rootView;
    this.namelayout = namelayout;
    this.nametext = nametext;
    this.statustext = statustext;
    this.titletext = titletext;
    this.videoimg = videoimg;
    this.viewertext = viewertext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is unattached and the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not the parent, which bind needs.
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Order is namelayout, nametext, statustext, titletext, videoimg, viewertext. For example,
      // if titletext and viewertext are both missing, the message names titletext.
      id = R.id.namelayout;
      LinearLayout namelayout = ViewBindings.findChildViewById(rootView, id);
      if (namelayout == null) {
        break missingId;
      }

      id = R.id.nametext;
      TextView nametext = ViewBindings.findChildViewById(rootView, id);
      if (nametext == null) {
        break missingId;
      }

      id = R.id.statustext;
      TextView statustext = ViewBindings.findChildViewById(rootView, id);
      if (statustext == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      id = R.id.videoimg;
      // The lookup's result is typed by this local variable, so a view of another class under this
      // id throws ClassCastException rather than NullPointerException.
      RoundAngleImageView videoimg = ViewBindings.findChildViewById(rootView, id);
      if (videoimg == null) {
        break missingId;
      }

      id = R.id.viewertext;
      TextView viewertext = ViewBindings.findChildViewById(rootView, id);
      if (viewertext == null) {
        break missingId;
      }

      // rootView is cast only after all six lookups, so a root that is not a RelativeLayout fails
      // with ClassCastException only when no view is missing.
      return new ItemLiveBinding((RelativeLayout) rootView, namelayout, nametext, statustext,
          titletext, videoimg, viewertext);
    }
    // id holds the id that ended the lookup, and getResourceName resolves it to the name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
