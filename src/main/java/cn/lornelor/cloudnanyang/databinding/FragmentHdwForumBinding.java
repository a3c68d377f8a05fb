/*
 * Binds the fragment_hdw_forum layout, whose LinearLayout root holds one RefreshRecylerView.
 * Either inflate overload builds the tree and passes it to bind. bind finds that single child or
 * throws, naming it.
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

public final class FragmentHdwForumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshRecylerView rcyDisclosurePate;

  private FragmentHdwForumBinding(@NonNull LinearLayout rootView,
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
  public static FragmentHdwForumBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHdwForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is decided by the flag, not by the inflater. This keeps the inflated view as the
    // returned root even when it is added to parent.
    View root = inflater.inflate(R.layout.fragment_hdw_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHdwForumBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // With one lookup, the only id that can be reported is rcy_disclosure_pate. The label block
    // leaves id set for the exception below.
    missingId: {
      id = R.id.rcy_disclosure_pate;
      RefreshRecylerView rcyDisclosurePate = ViewBindings.findChildViewById(rootView, id);
      if (rcyDisclosurePate == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type throws ClassCastException at this
      // cast.
      return new FragmentHdwForumBinding((LinearLayout) rootView, rcyDisclosurePate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
