/*
 * Binds the zhuboliuyan_layout layout, rooted at a RelativeLayout, to two TextViews, an ImageView
 * and a RoundAngleImageView. inflate creates the tree and passes it to bind. bind looks up
 * contenttext, dingwei, image and title in that order. It throws a NullPointerException naming the
 * first id not found, and otherwise builds the binding.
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
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class ZhuboliuyanLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contenttext;

  @NonNull
  public final ImageView dingwei;

  @NonNull
  public final RoundAngleImageView image;

  @NonNull
  public final TextView title;

  /**
   * Private; bind calls it only after all four lookups succeed.
   */
  private ZhuboliuyanLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView contenttext,
      @NonNull ImageView dingwei, @NonNull RoundAngleImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.contenttext = contenttext;
    this.dingwei = dingwei;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhuboliuyanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhuboliuyanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not the parent, reaches bind; attaching with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.zhuboliuyan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhuboliuyanLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.contenttext;
      TextView contenttext = ViewBindings.findChildViewById(rootView, id);
      if (contenttext == null) {
        break missingId;
      }

      id = R.id.dingwei;
      ImageView dingwei = ViewBindings.findChildViewById(rootView, id);
      if (dingwei == null) {
        break missingId;
      }

      id = R.id.image;
      // The found view is cast to RoundAngleImageView, so a view of another class under image
      // throws ClassCastException instead of the missing-id error.
      RoundAngleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ZhuboliuyanLayoutBinding((RelativeLayout) rootView, contenttext, dingwei, image,
          title);
    }
    // Example: with title missing, the first three lookups succeed, id holds R.id.title, and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
