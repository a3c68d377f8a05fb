/*
 * Binds frag_auditing: a RelativeLayout root holding a ListView and a SmartRefreshLayout. bind
 * looks up lv and then refreshLayout, stopping at the first absent id with a NullPointerException
 * that names it. It constructs the binding only when both exist. inflate is the entry point that
 * builds the tree first.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragAuditingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The constructor is private, and bind passes it views already confirmed to be non-null.
   */
  private FragAuditingBinding(@NonNull RelativeLayout rootView, @NonNull ListView lv,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.lv = lv;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAuditingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and has no parent LayoutParams, so the caller adds
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAuditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_auditing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAuditingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached when both lookups succeed. A root other than a RelativeLayout throws
      // ClassCastException here.
      return new FragAuditingBinding((RelativeLayout) rootView, lv, refreshLayout);
    }
    // For example, a tree that has the ListView but nothing with the refreshLayout id reports a
    // name ending in id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
