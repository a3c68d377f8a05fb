/*
 * Binds the livelistview_layout layout, rooted in a RelativeLayout, to a holder exposing the
 * titleFm and titleName text views. The inflate overloads create the tree and pass it to bind,
 * which looks up title_fm and then title_name and builds the holder only when both are found.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class LivelistviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleFm;

  @NonNull
  public final TextView titleName;

  private LivelistviewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleFm,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.titleFm = titleFm;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivelistviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivelistviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.livelistview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivelistviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If title_fm is missing, the break happens before title_name is searched, so the error
      // names title_fm in that case even when both are absent.
      id = R.id.title_fm;
      TextView titleFm = ViewBindings.findChildViewById(rootView, id);
      if (titleFm == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      return new LivelistviewLayoutBinding((RelativeLayout) rootView, titleFm, titleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
