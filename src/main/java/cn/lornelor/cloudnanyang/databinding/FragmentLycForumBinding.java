/*
 * Wraps an inflated fragment_lyc_forum layout, holding its LinearLayout root and the
 * RefreshRecylerView with id rcy_disclosure_pate. Both inflate overloads lead into bind, which
 * looks the list up once and builds a holder whose fields never change afterwards, or throws an
 * exception that names the absent id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class FragmentLycForumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshRecylerView rcyDisclosurePate;

  private FragmentLycForumBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshRecylerView rcyDisclosurePate) {
    this.rootView = rootView;
    this.rcyDisclosurePate = rcyDisclosurePate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLycForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLycForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and the addView below does the attaching; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_lyc_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLycForumBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rcy_disclosure_pate;
      RefreshRecylerView rcyDisclosurePate = ViewBindings.findChildViewById(rootView, id);
      if (rcyDisclosurePate == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, so any other kind of root view passed
      // to bind fails here with ClassCastException.
      return new FragmentLycForumBinding((LinearLayout) rootView, rcyDisclosurePate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
