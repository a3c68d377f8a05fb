/*
 * Binds the fragment_yshn_xs layout, whose LinearLayout root holds a FrameLayout, an inner
 * LinearLayout and a TextView, all required. inflate creates the tree and passes the root to bind.
 * bind looks up the three children by id in order and returns a holder typed to LinearLayout. As a
 * result, getRoot here returns a LinearLayout, unlike the RelativeLayout roots of the neighbouring
 * bindings.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class FragmentYshnXsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout linChange;

  @NonNull
  public final TextView tvQuxian;

  private FragmentYshnXsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull LinearLayout linChange, @NonNull TextView tvQuxian) {
    this.rootView = rootView;
    this.frame = frame;
    this.linChange = linChange;
    this.tvQuxian = tvQuxian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYshnXsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYshnXsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only. Attaching happens through the explicit addView,
    // so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_yshn_xs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYshnXsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order frame, lin_change, tv_quxian; the first missing id is stored and
    // the block is left. For example, if only tv_quxian is absent, the first two lookups pass and
    // the message names tv_quxian.
    missingId: {
      FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.frame);
      if (frame == null) {
        id = R.id.frame;
        break missingId;
      }

      LinearLayout linChange = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lin_change);
      if (linChange == null) {
        id = R.id.lin_change;
        break missingId;
      }

      TextView tvQuxian = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_quxian);
      if (tvQuxian == null) {
        id = R.id.tv_quxian;
        break missingId;
      }

      return new FragmentYshnXsBinding((LinearLayout) rootView, frame, linChange, tvQuxian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
