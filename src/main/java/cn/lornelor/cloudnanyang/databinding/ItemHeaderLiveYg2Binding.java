/*
 * Wraps the views of the item_header_live_yg2 layout as typed fields: a RoundAngleImageView, two
 * TextViews and a YyLayout inside a LinearLayout root. Both inflate overloads end in bind. bind
 * either returns an instance with every field set or throws, so an instance exists only once every
 * looked-up child has been found.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.widgets.YyLayout;

public final class ItemHeaderLiveYg2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final YyLayout yy;

  private ItemHeaderLiveYg2Binding(@NonNull LinearLayout rootView, @NonNull RoundAngleImageView img,
      @NonNull LinearLayout root, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull YyLayout yy) {
    this.rootView = rootView;
    this.img = img;
    this.root = root;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.yy = yy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderLiveYg2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderLiveYg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_header_live_yg2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderLiveYg2Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still naming the view that was not found,
    // and the remaining lookups are skipped.
    missingId: {
      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root is the inflated view itself, so it is cast rather than searched for; a root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.yy;
      YyLayout yy = ViewBindings.findChildViewById(rootView, id);
      if (yy == null) {
        break missingId;
      }

      return new ItemHeaderLiveYg2Binding((LinearLayout) rootView, img, root, tvTime, tvTitle, yy);
    }
    // For example, if img and tv_time resolve but tv_title does not, id is R.id.tv_title and the
    // message ends with its resource name, of the form package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
