/*
 * Turns the adapter_media layout into a holder of typed views. inflate builds the view tree and
 * passes its root to bind, which finds three children by id and builds the holder through the
 * private constructor. Since bind is the only caller of that constructor, every field of an
 * existing binding refers to a real view. If a child is missing, bind stops with a
 * NullPointerException naming the first absent id in lookup order.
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
import cn.lornelor.cloudnanyang.widgets.ProcessImageView;

public final class AdapterMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProcessImageView ivPicture;

  @NonNull
  public final ImageView llDelete;

  @NonNull
  public final TextView tvDuration;

  private AdapterMediaBinding(@NonNull RelativeLayout rootView, @NonNull ProcessImageView ivPicture,
      @NonNull ImageView llDelete, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.llDelete = llDelete;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand below, so the parent only
    // supplies layout params. Passing attachToParent as true needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.adapter_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMediaBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step sets id before its search, so a break leaves id on the view that was not found.
    // For example, if ivPicture is found but llDelete is not, the exception names llDelete's
    // resource.
    missingId: {
      id = R.id.ivPicture;
      ProcessImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.llDelete;
      ImageView llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The root is cast as it stands, so the layout's top element must be a RelativeLayout or
      // this cast fails.
      return new AdapterMediaBinding((RelativeLayout) rootView, ivPicture, llDelete, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
