/*
 * Binds the fragment_class_subject layout to typed fields: a LinearLayout root plus a RecyclerView
 * and a SwipeRefreshLayout found by the same ids, rcy_cha_likes and swp_cha_likes, as the likes
 * bindings. inflate creates the view tree and passes its root to bind. bind fetches both children
 * and throws if either is absent; otherwise it builds the binding with relRoot set to the root.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class FragmentClassSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcyChaLikes;

  @NonNull
  public final LinearLayout relRoot;

  @NonNull
  public final SwipeRefreshLayout swpChaLikes;

  private FragmentClassSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcyChaLikes, @NonNull LinearLayout relRoot,
      @NonNull SwipeRefreshLayout swpChaLikes) {
    this.rootView = rootView;
    this.rcyChaLikes = rcyChaLikes;
    this.relRoot = relRoot;
    this.swpChaLikes = swpChaLikes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and without attaching, so the root gets no
    // layout params from the XML, and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_class_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassSubjectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rcy_cha_likes;
      RecyclerView rcyChaLikes = ViewBindings.findChildViewById(rootView, id);
      // A null here jumps past the constructor to the error below with id still rcy_cha_likes; if
      // this view exists but is not a RecyclerView, the implicit cast throws ClassCastException
      // instead.
      if (rcyChaLikes == null) {
        break missingId;
      }

      LinearLayout relRoot = (LinearLayout) rootView;

      id = R.id.swp_cha_likes;
      SwipeRefreshLayout swpChaLikes = ViewBindings.findChildViewById(rootView, id);
      if (swpChaLikes == null) {
        break missingId;
      }

      return new FragmentClassSubjectBinding((LinearLayout) rootView, rcyChaLikes, relRoot,
          swpChaLikes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
