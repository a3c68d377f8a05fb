/*
 * Binds the fragment_yshn_bl layout, a RelativeLayout root with an image view and a
 * pull-to-refresh list that are both required. inflate builds the tree and defers to bind. bind
 * resolves img_up first and pullrefreshList second, returning the filled holder or throwing on the
 * first id not found.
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

public final class FragmentYshnBlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgUp;

  @NonNull
  public final RefreshRecylerView pullrefreshList;

  private FragmentYshnBlBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgUp,
      @NonNull RefreshRecylerView pullrefreshList) {
    this.rootView = rootView;
    this.imgUp = imgUp;
    this.pullrefreshList = pullrefreshList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYshnBlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYshnBlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps the parent's layout parameters. The
    // addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_yshn_bl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYshnBlBinding bind(@NonNull View rootView) {
    int id;
    // Because img_up is checked first, a layout missing both views reports img_up. Only after both
    // lookups succeed is the root cast and the holder returned.
    missingId: {
      ImageView imgUp = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_up);
      if (imgUp == null) {
        id = R.id.img_up;
        break missingId;
      }

      RefreshRecylerView pullrefreshList = (RefreshRecylerView) ViewBindings.findChildViewById(rootView, R.id.pullrefreshList);
      if (pullrefreshList == null) {
        id = R.id.pullrefreshList;
        break missingId;
      }

      return new FragmentYshnBlBinding((RelativeLayout) rootView, imgUp, pullrefreshList);
    }
    // getResourceName converts the stored id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
