/*
 * Binds the fragment_class_likes layout, a LinearLayout root holding a RecyclerView and a
 * SwipeRefreshLayout, to typed fields. inflate creates the tree and bind fetches the two children
 * by id, throwing with the name of the first one missing. Otherwise it builds a binding in which
 * relRoot and the getRoot value are the same root object.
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

public final class FragmentClassLikesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by rcy_cha_likes, an id this layout shares with other bindings here; the search stays
   * inside this root, so there is no clash.
   */
  @NonNull
  public final RecyclerView rcyChaLikes;

  @NonNull
  public final LinearLayout relRoot;

  @NonNull
  public final SwipeRefreshLayout swpChaLikes;

  private FragmentClassLikesBinding(@NonNull LinearLayout rootView,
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
  public static FragmentClassLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_class_likes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassLikesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rcy_cha_likes;
      RecyclerView rcyChaLikes = ViewBindings.findChildViewById(rootView, id);
      if (rcyChaLikes == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, so relRoot can never be the missing view.
      LinearLayout relRoot = (LinearLayout) rootView;

      id = R.id.swp_cha_likes;
      SwipeRefreshLayout swpChaLikes = ViewBindings.findChildViewById(rootView, id);
      if (swpChaLikes == null) {
        break missingId;
      }

      return new FragmentClassLikesBinding((LinearLayout) rootView, rcyChaLikes, relRoot,
          swpChaLikes);
    }
    // id holds rcy_cha_likes or swp_cha_likes, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
