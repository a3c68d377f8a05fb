/*
 * Binds the tuilayer_quality_list_item layout, a RelativeLayout root with one TextView,
 * btnQuality. Instances come only from bind, reached directly or through inflate. bind throws
 * rather than return a binding with a missing view.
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

public final class TuilayerQualityListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnQuality;

  private TuilayerQualityListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnQuality) {
    this.rootView = rootView;
    this.btnQuality = btnQuality;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuilayerQualityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuilayerQualityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the item take layout params from its
    // container without being added to it. addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.tuilayer_quality_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuilayerQualityListItemBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      TextView btnQuality = ViewBindings.findChildViewById(rootView, R.id.btn_quality);
      if (btnQuality == null) {
        id = R.id.btn_quality;
        break missingId;
      }

      // Casting the root happens only after btnQuality is found. A root that is not a
      // RelativeLayout then throws ClassCastException.
      return new TuilayerQualityListItemBinding((RelativeLayout) rootView, btnQuality);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
