/*
 * Binds a layout that holds four TextViews, so callers read and set them through typed fields.
 * inflate builds the view tree, and bind finds each TextView by id, throwing a
 * NullPointerException that names the first id not present.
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

public final class ShitingfragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dianbo;

  @NonNull
  public final TextView jiemu;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView zhibo;

  /**
   * Reachable only from bind, after all four lookups return views.
   */
  private ShitingfragmentLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView dianbo,
      @NonNull TextView jiemu, @NonNull TextView title, @NonNull TextView zhibo) {
    this.rootView = rootView;
    this.dianbo = dianbo;
    this.jiemu = jiemu;
    this.title = title;
    this.zhibo = zhibo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShitingfragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShitingfragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even though the inflater does not attach; attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.shitingfragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShitingfragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checks run dianbo, jiemu, title, zhibo; with jiemu and zhibo both missing, the message
      // names jiemu.
      id = R.id.dianbo;
      TextView dianbo = ViewBindings.findChildViewById(rootView, id);
      if (dianbo == null) {
        break missingId;
      }

      id = R.id.jiemu;
      TextView jiemu = ViewBindings.findChildViewById(rootView, id);
      if (jiemu == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.zhibo;
      TextView zhibo = ViewBindings.findChildViewById(rootView, id);
      if (zhibo == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, even though all
      // four lookups have already succeeded.
      return new ShitingfragmentLayoutBinding((LinearLayout) rootView, dianbo, jiemu, title, zhibo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
