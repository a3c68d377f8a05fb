/*
 * Binds the hl_header_recommend_selection layout, whose LinearLayout root holds two RecyclerViews,
 * a title row and a title TextView, and gives callers typed access to them. inflate builds the
 * tree, optionally adds it to a parent, and passes it to bind. bind finds each child by id and
 * fails with the resource name of the first one that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class HlHeaderRecommendSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcyRecommendFirst;

  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final RecyclerView rlv;

  /**
   * The same object as rootView: bind fills it by casting the root itself instead of looking up an
   * id, so the root is exposed under a second name.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView title;

  private HlHeaderRecommendSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcyRecommendFirst, @NonNull LinearLayout rlTitle,
      @NonNull RecyclerView rlv, @NonNull LinearLayout root, @NonNull TextView title) {
    this.rootView = rootView;
    this.rcyRecommendFirst = rcyRecommendFirst;
    this.rlTitle = rlTitle;
    this.rlv = rlv;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HlHeaderRecommendSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HlHeaderRecommendSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than the parent; the parent
    // is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.hl_header_recommend_selection, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HlHeaderRecommendSelectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.rcy_recommend_first;
      RecyclerView rcyRecommendFirst = ViewBindings.findChildViewById(rootView, id);
      if (rcyRecommendFirst == null) {
        break missingId;
      }

      id = R.id.rl_title;
      LinearLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      // Taken straight from rootView with no lookup, so it can never be reported missing; a root
      // that is not a LinearLayout throws ClassCastException here, before title is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HlHeaderRecommendSelectionBinding((LinearLayout) rootView, rcyRecommendFirst,
          rlTitle, rlv, root, title);
    }
    // Only the id of the first missing view reaches this line, since each lookup breaks out as
    // soon as it gets null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
