/*
 * Binds the fragment_gaozhao_comment layout, whose root is a LinearLayout, to fields for an
 * EditText, a LinearLayout, a RecyclerView and a SwipeRefreshLayout. inflate creates the tree and
 * calls bind. bind finds these four views by id in order, stops at the first missing one and
 * throws NullPointerException with its resource name. The root is stored twice: in the private
 * rootLayout that getRoot returns, and in the public rootView field.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class FragmentGaozhaoCommentBinding implements ViewBinding {
  /**
   * Backing field for getRoot. The name rootView is taken by the public field below, which refers
   * to the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final EditText editPodcastPlayMessage;

  @NonNull
  public final LinearLayout linPodcastPlayMessage;

  @NonNull
  public final RecyclerView listview;

  /**
   * Refers to the root itself, the same object getRoot returns, not to a child of it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swpGaozhaoIm;

  private FragmentGaozhaoCommentBinding(@NonNull LinearLayout rootLayout,
      @NonNull EditText editPodcastPlayMessage, @NonNull LinearLayout linPodcastPlayMessage,
      @NonNull RecyclerView listview, @NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout swpGaozhaoIm) {
    this.rootLayout = rootLayout;
    this.editPodcastPlayMessage = editPodcastPlayMessage;
    this.linPodcastPlayMessage = linPodcastPlayMessage;
    this.listview = listview;
    this.rootView = rootView;
    this.swpGaozhaoIm = swpGaozhaoIm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentGaozhaoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGaozhaoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams suited to that parent
    // while keeping root as the inflated layout. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gaozhao_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGaozhaoCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_podcast_play_message;
      EditText editPodcastPlayMessage = ViewBindings.findChildViewById(rootView, id);
      if (editPodcastPlayMessage == null) {
        break missingId;
      }

      id = R.id.lin_podcast_play_message;
      LinearLayout linPodcastPlayMessage = ViewBindings.findChildViewById(rootView, id);
      if (linPodcastPlayMessage == null) {
        break missingId;
      }

      id = R.id.listview;
      RecyclerView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById never matches rootView
      // itself. A root that is not a LinearLayout throws ClassCastException here, before
      // swp_gaozhao_im is checked.
      LinearLayout rootViewLayout = (LinearLayout) rootView;

      // Checked last, so if both this view and an earlier one are missing, the earlier id is the
      // one reported.
      id = R.id.swp_gaozhao_im;
      SwipeRefreshLayout swpGaozhaoIm = ViewBindings.findChildViewById(rootView, id);
      if (swpGaozhaoIm == null) {
        break missingId;
      }

      // The first and fifth constructor arguments are the same root object.
      return new FragmentGaozhaoCommentBinding((LinearLayout) rootView, editPodcastPlayMessage,
          linPodcastPlayMessage, listview, rootViewLayout, swpGaozhaoIm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
