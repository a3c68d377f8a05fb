/*
 * Gives typed access to the views of fragment_cha_likes: a RecyclerView, a SwipeRefreshLayout and
 * a TextView under a LinearLayout root. inflate creates the tree and passes its root to bind. bind
 * looks up the three children in order and throws with the name of the first one missing;
 * otherwise it builds the binding with the root stored twice, as getRoot's value and as relRoot.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class FragmentChaLikesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcyChaLikes;

  /**
   * Same object as the root returned by getRoot, assigned by cast in bind.
   */
  @NonNull
  public final LinearLayout relRoot;

  @NonNull
  public final SwipeRefreshLayout swpChaLikes;

  @NonNull
  public final TextView tinttext;

  private FragmentChaLikesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcyChaLikes, @NonNull LinearLayout relRoot,
      @NonNull SwipeRefreshLayout swpChaLikes, @NonNull TextView tinttext) {
    this.rootView = rootView;
    this.rcyChaLikes = rcyChaLikes;
    this.relRoot = relRoot;
    this.swpChaLikes = swpChaLikes;
    this.tinttext = tinttext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChaLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChaLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cha_likes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChaLikesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rcy_cha_likes;
      // The lookup searches only below rootView, so ids such as tinttext or rcy_cha_likes that
      // other layouts here also use cannot pick up a view outside this tree.
      RecyclerView rcyChaLikes = ViewBindings.findChildViewById(rootView, id);
      if (rcyChaLikes == null) {
        break missingId;
      }

      // The cast sits between lookups: if rcy_cha_likes is missing, that error is reported before
      // a wrong root type could raise ClassCastException.
      LinearLayout relRoot = (LinearLayout) rootView;

      id = R.id.swp_cha_likes;
      SwipeRefreshLayout swpChaLikes = ViewBindings.findChildViewById(rootView, id);
      if (swpChaLikes == null) {
        break missingId;
      }

      id = R.id.tinttext;
      TextView tinttext = ViewBindings.findChildViewById(rootView, id);
      if (tinttext == null) {
        break missingId;
      }

      return new FragmentChaLikesBinding((LinearLayout) rootView, rcyChaLikes, relRoot, swpChaLikes,
          tinttext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
