/*
 * Holds the views of the fragment_metting_end layout: a ConstraintLayout root, the
 * RefreshRecylerView rcy_metting_end and the TextView tv_nodata. inflate creates the view tree and
 * hands it to bind. bind resolves both children in a fixed order and either returns a holder with
 * every field set or throws for the first id it cannot find.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class FragmentMettingEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RefreshRecylerView rcyMettingEnd;

  @NonNull
  public final TextView tvNodata;

  private FragmentMettingEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull RefreshRecylerView rcyMettingEnd, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.rcyMettingEnd = rcyMettingEnd;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMettingEndBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is added to no
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMettingEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_metting_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMettingEndBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rcy_metting_end;
      RefreshRecylerView rcyMettingEnd = ViewBindings.findChildViewById(rootView, id);
      if (rcyMettingEnd == null) {
        break missingId;
      }

      // Reached only after rcy_metting_end was found, so if both views are absent the error names
      // rcy_metting_end.
      id = R.id.tv_nodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      return new FragmentMettingEndBinding((ConstraintLayout) rootView, rcyMettingEnd, tvNodata);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_nodata produces "Missing
    // required view with ID: <package>:id/tv_nodata".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
