/*
 * Binds the fragment_5_0_dxh layout, a RelativeLayout root holding an ImageView and a
 * RefreshRecylerView. inflate produces the tree and bind looks up both children by ID, in order.
 * Once constructed, the binding's fields are final and non-null. If either child is missing, bind
 * throws a NullPointerException that names it.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class Fragment50DxhBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgJz;

  @NonNull
  public final RefreshRecylerView pullrefreshList;

  private Fragment50DxhBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgJz,
      @NonNull RefreshRecylerView pullrefreshList) {
    this.rootView = rootView;
    this.imgJz = imgJz;
    this.pullrefreshList = pullrefreshList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment50DxhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment50DxhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled after inflation rather than by the inflater, so a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_5_0_dxh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment50DxhBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // img_jz is looked up first, so if both children are absent, it is the one reported.
      id = R.id.img_jz;
      ImageView imgJz = ViewBindings.findChildViewById(rootView, id);
      if (imgJz == null) {
        break missingId;
      }

      id = R.id.pullrefreshList;
      RefreshRecylerView pullrefreshList = ViewBindings.findChildViewById(rootView, id);
      if (pullrefreshList == null) {
        break missingId;
      }

      // The root has to be a RelativeLayout for this cast.
      return new Fragment50DxhBinding((RelativeLayout) rootView, imgJz, pullrefreshList);
    }
    // id still holds the ID that failed, and it is shown by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
