/*
 * Binds the activity_proview_list layout, a RelativeLayout root holding an ImageView, a TextView
 * and a MyViewPager, to final typed fields. inflate builds the view tree and passes it to bind.
 * bind requires all three children before the private constructor runs, so a caller gets either a
 * complete binding or a NullPointerException naming the missing ID.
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
import cn.lornelor.cloudnanyang.widgets.MyViewPager;

public final class ActivityProviewListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView number;

  @NonNull
  public final MyViewPager previewPager;

  private ActivityProviewListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull TextView number, @NonNull MyViewPager previewPager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.number = number;
    this.previewPager = previewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater; attaching is done by addView afterwards.
   * That means attachToParent true needs a non-null parent, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityProviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_proview_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks img_back, number and preview_pager in that order and reports only the first absent one.
   * With number and preview_pager both missing, the message names number. On success the root must
   * be a RelativeLayout, or the cast throws ClassCastException.
   */
  @NonNull
  public static ActivityProviewListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.preview_pager;
      MyViewPager previewPager = ViewBindings.findChildViewById(rootView, id);
      if (previewPager == null) {
        break missingId;
      }

      return new ActivityProviewListBinding((RelativeLayout) rootView, imgBack, number,
          previewPager);
    }
    // Each ID is assigned just before its lookup, so id here is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
