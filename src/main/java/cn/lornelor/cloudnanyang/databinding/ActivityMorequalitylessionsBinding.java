/*
 * Binds the activity_morequalitylessions layout, whose LinearLayout root holds a TabLayout and a
 * pull-to-refresh RefreshRecylerView. Inflating creates the tree and passes it to bind, which
 * finds both children by id and throws if either is absent; the root is also exposed as videoRoot.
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

import com.google.android.material.tabs.TabLayout;

public final class ActivityMorequalitylessionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshRecylerView recyclerView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final LinearLayout videoRoot;

  private ActivityMorequalitylessionsBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshRecylerView recyclerView, @NonNull TabLayout tablayout,
      @NonNull LinearLayout videoRoot) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tablayout = tablayout;
    this.videoRoot = videoRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMorequalitylessionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMorequalitylessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the root only takes layout params from parent, then
    // attaches it by hand when asked; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_morequalitylessions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMorequalitylessionsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, after a break, it identifies the missing view;
    // recyclerView is checked before tablayout, so only the first absent view is reported.
    missingId: {
      id = R.id.recyclerView;
      RefreshRecylerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      // videoRoot is the root itself, so it needs no lookup and can never be the missing id; it
      // and the private rootView are the same LinearLayout object.
      LinearLayout videoRoot = (LinearLayout) rootView;

      return new ActivityMorequalitylessionsBinding((LinearLayout) rootView, recyclerView, tablayout,
          videoRoot);
    }
    // Turns the failing int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
