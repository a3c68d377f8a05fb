/*
 * Binds the yh_shortvideo_item_layout tree to typed fields for the help, image01, logo and zanSum
 * views. The inflate overloads build the tree and hand its top view to bind. bind checks four ids
 * in order and either returns an instance holding all of them or throws for the first one absent.
 * The private constructor stores each view once in a final field.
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
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class YhShortvideoItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView help;

  @NonNull
  public final RoundAngleImageView image01;

  @NonNull
  public final AvatarImageView logo;

  @NonNull
  public final TextView zanSum;

  private YhShortvideoItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView help,
      @NonNull RoundAngleImageView image01, @NonNull AvatarImageView logo,
      @NonNull TextView zanSum) {
    this.rootView = rootView;
    this.help = help;
    this.image01 = image01;
    this.logo = logo;
    this.zanSum = zanSum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YhShortvideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YhShortvideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true the view is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.yh_shortvideo_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YhShortvideoItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.help;
      ImageView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.image_01;
      // The generic lookup is typed by the target variable. A view with this id that is not a
      // RoundAngleImageView throws ClassCastException on assignment rather than yielding null.
      RoundAngleImageView image01 = ViewBindings.findChildViewById(rootView, id);
      if (image01 == null) {
        break missingId;
      }

      id = R.id.logo;
      AvatarImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.zan_sum;
      TextView zanSum = ViewBindings.findChildViewById(rootView, id);
      if (zanSum == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout. Any other root type throws
      // ClassCastException here, even after all four children were found.
      return new YhShortvideoItemLayoutBinding((RelativeLayout) rootView, help, image01, logo,
          zanSum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
