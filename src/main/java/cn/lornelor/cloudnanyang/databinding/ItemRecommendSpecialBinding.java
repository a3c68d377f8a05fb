/*
 * Holds typed references to the views of the item_recommend_special layout: a RelativeLayout root,
 * a RoundAngleImageView and a TextView. The two inflate overloads create the view tree and pass it
 * to bind. bind looks up each child by ID and either returns a binding or throws, naming the first
 * ID it could not find. The root field and getRoot() refer to the same RelativeLayout object.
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
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class ItemRecommendSpecialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundAngleImageView homeTvImage;

  @NonNull
  public final TextView homeTvName;

  @NonNull
  public final RelativeLayout root;

  private ItemRecommendSpecialBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundAngleImageView homeTvImage, @NonNull TextView homeTvName,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.homeTvImage = homeTvImage;
    this.homeTvName = homeTvName;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply only layout parameters, because the view is added by
    // hand below; so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendSpecialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that was
      // missing, which the message below reports.
      id = R.id.home_tv_image;
      RoundAngleImageView homeTvImage = ViewBindings.findChildViewById(rootView, id);
      if (homeTvImage == null) {
        break missingId;
      }

      id = R.id.home_tv_name;
      TextView homeTvName = ViewBindings.findChildViewById(rootView, id);
      if (homeTvName == null) {
        break missingId;
      }

      // The root view itself becomes the root field; if the layout's top element is not a
      // RelativeLayout, this cast fails with ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ItemRecommendSpecialBinding((RelativeLayout) rootView, homeTvImage, homeTvName,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
