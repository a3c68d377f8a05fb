/*
 * Wraps the header_money_tab layout, whose top-level view is a LinearLayout holding two
 * RecyclerViews and two TextViews, and keeps a direct reference to each. Both inflate overloads
 * build the view tree and end in bind, and bind can also take a tree that was inflated elsewhere.
 * bind looks up every required id once and throws on the first one it cannot find, so the public
 * fields are never null once an instance exists.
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

public final class HeaderMoneyTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewContent;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only way to build an instance and the every-view-found guarantee holds
   * for all of them.
   */
  private HeaderMoneyTabBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewContent,
      @NonNull LinearLayout root, @NonNull TextView tvMore, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.recyclerViewContent = recyclerViewContent;
    this.root = root;
    this.tvMore = tvMore;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMoneyTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there are no parent LayoutParams, so the root's layout_ attributes from
    // the XML are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMoneyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because true would make inflate return parent
    // instead of the layout root that bind expects. parent is still passed so the root gets
    // matching LayoutParams, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.header_money_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMoneyTabBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so after a break id names the first missing view.
    // For example, if recyclerView is found but recyclerView_content is not, the message ends with
    // the recyclerView_content resource name and tv_more is never looked up.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_content;
      RecyclerView recyclerViewContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContent == null) {
        break missingId;
      }

      // The root field is this same object as rootView. A root that is not a LinearLayout throws
      // ClassCastException here, but only after the first two lookups succeeded.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new HeaderMoneyTabBinding((LinearLayout) rootView, recyclerView, recyclerViewContent,
          root, tvMore, tvName);
    }
    // getResourceName returns the full package:id/name form, so the message identifies the exact
    // missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
