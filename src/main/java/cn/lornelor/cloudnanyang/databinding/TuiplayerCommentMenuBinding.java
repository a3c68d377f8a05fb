/*
 * Binds the tuiplayer_comment_menu layout, a ConstraintLayout root holding a RecyclerView for the
 * comment list. bind resolves that one child and builds the binding. The inflate overloads inflate
 * the layout, attach it by hand when asked, and then call bind.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class TuiplayerCommentMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCommentList;

  private TuiplayerCommentMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCommentList) {
    this.rootView = rootView;
    this.rvCommentList = rvCommentList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuiplayerCommentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching, so the root has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiplayerCommentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always receives the inflated root itself. If the parent
    // were attached by the inflater, it would return the parent instead.
    View root = inflater.inflate(R.layout.tuiplayer_comment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuiplayerCommentMenuBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      RecyclerView rvCommentList = ViewBindings.findChildViewById(rootView, R.id.rv_comment_list);
      if (rvCommentList == null) {
        id = R.id.rv_comment_list;
        break missingId;
      }

      // The ConstraintLayout cast runs only after rv_comment_list is found. A root of another type
      // throws ClassCastException.
      return new TuiplayerCommentMenuBinding((ConstraintLayout) rootView, rvCommentList);
    }
    // Turns the missing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
