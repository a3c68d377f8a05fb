/*
 * Binds the zhibo_item02_layout layout, whose root is a RelativeLayout, to five typed child views.
 * Either inflate overload creates the tree and passes its root to bind. bind looks up image_sum,
 * zhibo_logo, zhibo_sum, zhibo_time and zhibo_title in that order and builds the binding only when
 * all five exist. Otherwise it throws a NullPointerException naming the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ZhiboItem02LayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageSum;

  @NonNull
  public final ImageView zhiboLogo;

  @NonNull
  public final TextView zhiboSum;

  @NonNull
  public final TextView zhiboTime;

  @NonNull
  public final TextView zhiboTitle;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ZhiboItem02LayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageSum,
      @NonNull ImageView zhiboLogo, @NonNull TextView zhiboSum, @NonNull TextView zhiboTime,
      @NonNull TextView zhiboTitle) {
    this.rootView = rootView;
    this.imageSum = imageSum;
    this.zhiboLogo = zhiboLogo;
    this.zhiboSum = zhiboSum;
    this.zhiboTime = zhiboTime;
    this.zhiboTitle = zhiboTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhiboItem02LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhiboItem02LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated RelativeLayout rather than the
    // parent; attaching is done by hand below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.zhibo_item02_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhiboItem02LayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image_sum;
      ImageView imageSum = ViewBindings.findChildViewById(rootView, id);
      if (imageSum == null) {
        break missingId;
      }

      id = R.id.zhibo_logo;
      ImageView zhiboLogo = ViewBindings.findChildViewById(rootView, id);
      if (zhiboLogo == null) {
        break missingId;
      }

      id = R.id.zhibo_sum;
      TextView zhiboSum = ViewBindings.findChildViewById(rootView, id);
      if (zhiboSum == null) {
        break missingId;
      }

      id = R.id.zhibo_time;
      TextView zhiboTime = ViewBindings.findChildViewById(rootView, id);
      if (zhiboTime == null) {
        break missingId;
      }

      id = R.id.zhibo_title;
      TextView zhiboTitle = ViewBindings.findChildViewById(rootView, id);
      if (zhiboTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ZhiboItem02LayoutBinding((RelativeLayout) rootView, imageSum, zhiboLogo, zhiboSum,
          zhiboTime, zhiboTitle);
    }
    // Example: if zhibo_sum is missing, image_sum and zhibo_logo were found, id is R.id.zhibo_sum,
    // and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
