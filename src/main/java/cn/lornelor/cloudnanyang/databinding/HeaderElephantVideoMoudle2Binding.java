/*
 * Binds the header_elephant_video_moudle2 layout, a RelativeLayout root holding one RecyclerView
 * named rlv. The inflate overloads create the view and hand it to bind. bind fails with the
 * missing id's name if rlv is absent, so a constructed binding always holds both views.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class HeaderElephantVideoMoudle2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rlv;

  private HeaderElephantVideoMoudle2Binding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rlv) {
    this.rootView = rootView;
    this.rlv = rlv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderElephantVideoMoudle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderElephantVideoMoudle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by the explicit addView, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.header_elephant_video_moudle2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderElephantVideoMoudle2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      return new HeaderElephantVideoMoudle2Binding((RelativeLayout) rootView, rlv);
    }
    // Reached only through the break, with id still equal to R.id.rlv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
