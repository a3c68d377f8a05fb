/*
 * Binds the zhibo_item_layout layout, rooted at a RelativeLayout, to three typed children:
 * zhibo_logo, zhibo_time and zhibo_title. The inflate overloads produce the tree and hand it to
 * bind. bind checks each child in that order and, if one is missing, throws a NullPointerException
 * with that id's resource name before any binding is built.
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

public final class ZhiboItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView zhiboLogo;

  @NonNull
  public final TextView zhiboTime;

  @NonNull
  public final TextView zhiboTitle;

  /**
   * Only bind calls this, after confirming all three views are non-null.
   */
  private ZhiboItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView zhiboLogo,
      @NonNull TextView zhiboTime, @NonNull TextView zhiboTitle) {
    this.rootView = rootView;
    this.zhiboLogo = zhiboLogo;
    this.zhiboTime = zhiboTime;
    this.zhiboTitle = zhiboTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhiboItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhiboItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout's own root; when attachToParent is true the parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.zhibo_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with zhibo_time missing, zhibo_logo is found, id is set to R.id.zhibo_time, the break
   * skips the return, and the message names zhibo_time.
   */
  @NonNull
  public static ZhiboItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.zhibo_logo;
      ImageView zhiboLogo = ViewBindings.findChildViewById(rootView, id);
      if (zhiboLogo == null) {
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

      // The root cast throws ClassCastException if the top element is not a RelativeLayout.
      return new ZhiboItemLayoutBinding((RelativeLayout) rootView, zhiboLogo, zhiboTime,
          zhiboTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
