/*
 * Keeps typed references to the two child views of the item_lyc_main_hot layout, whose root is a
 * LinearLayout. The inflate overloads build that layout and pass it to bind. Callers that already
 * hold a view call bind directly. bind finds both children or throws, so a returned binding never
 * has a null field.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class ItemLycMainHotBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RoundAngleImageView imgHot;

  public final TextView tvTitle;

  private ItemLycMainHotBinding(LinearLayout rootView, RoundAngleImageView imgHot,
      TextView tvTitle) {
    this.rootView = rootView;
    this.imgHot = imgHot;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemLycMainHotBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so parent only supplies layout parameters.
   * When attachToParent is true the root is added by hand afterwards, so both cases go through the
   * same bind call.
   */
  public static ItemLycMainHotBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lyc_main_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLycMainHotBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_hot;
      RoundAngleImageView imgHot = ViewBindings.findChildViewById(rootView, id);
      if (imgHot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLycMainHotBinding((LinearLayout) rootView, imgHot, tvTitle);
    }
    // Only the first missing id is reported. If both img_hot and tv_title are absent, the break
    // after img_hot fires before tv_title is checked, so the message names img_hot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
