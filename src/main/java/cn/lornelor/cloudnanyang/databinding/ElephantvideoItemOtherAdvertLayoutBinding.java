/*
 * Binds the elephantvideo_item_other_advert_layout layout, a RelativeLayout root holding one
 * FrameLayout, to typed fields. inflate creates the root and passes it to bind, which looks up
 * fl_advert and either builds the binding or throws if that view is absent.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ElephantvideoItemOtherAdvertLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the root by bind, which never returns a binding with this field null.
   */
  @NonNull
  public final FrameLayout flAdvert;

  private ElephantvideoItemOtherAdvertLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAdvert) {
    this.rootView = rootView;
    this.flAdvert = flAdvert;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElephantvideoItemOtherAdvertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElephantvideoItemOtherAdvertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflated unattached and then added by hand, so a true attachToRoot needs a non-null parent.
    View root = inflater.inflate(R.layout.elephantvideo_item_other_advert_layout, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElephantvideoItemOtherAdvertLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the block exits early only when fl_advert is missing, so that is the
    // only id the message can name.
    missingId: {
      id = R.id.fl_advert;
      FrameLayout flAdvert = ViewBindings.findChildViewById(rootView, id);
      if (flAdvert == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind gets a root that is not a RelativeLayout.
      return new ElephantvideoItemOtherAdvertLayoutBinding((RelativeLayout) rootView, flAdvert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
