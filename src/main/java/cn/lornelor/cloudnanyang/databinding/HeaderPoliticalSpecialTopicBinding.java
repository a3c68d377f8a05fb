/*
 * Maps the header_political_special_topic layout to typed fields: a RelativeLayout root, the
 * descendants right, rlMore, tvMore, title, tvTitle, and a MyHorRecyclerView list. bind finds each
 * descendant by ID in a fixed order and fails at the first one absent, naming it. inflate only
 * builds the tree and then calls bind, so both entry points share the same checks.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.MyHorRecyclerView;

public final class HeaderPoliticalSpecialTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View right;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final MyHorRecyclerView rlv;

  /**
   * Not a separate child. bind casts the root view itself into this field, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private HeaderPoliticalSpecialTopicBinding(@NonNull RelativeLayout rootView, @NonNull View right,
      @NonNull RelativeLayout rlMore, @NonNull MyHorRecyclerView rlv, @NonNull RelativeLayout root,
      @NonNull RelativeLayout title, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.right = right;
    this.rlMore = rlMore;
    this.rlv = rlv;
    this.root = root;
    this.title = title;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPoliticalSpecialTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPoliticalSpecialTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_political_special_topic, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // when false, adding the view is left to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPoliticalSpecialTopicBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource ID.
    int id;
    // The lookup order is right, rl_more, rlv, title, tv_more, tv_title. If both rl_more and
    // tv_title are absent, the block breaks at rl_more and the message names only that one; later
    // IDs are never checked.
    missingId: {
      id = R.id.right;
      View right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rlv;
      MyHorRecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      // Cast rather than looked up, so this field is the root view itself. A root that is not a
      // RelativeLayout throws ClassCastException here, only after the first three lookups have
      // passed.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HeaderPoliticalSpecialTopicBinding((RelativeLayout) rootView, right, rlMore, rlv,
          root, title, tvMore, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:id/entry name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
