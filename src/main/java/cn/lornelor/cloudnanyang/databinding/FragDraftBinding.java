/*
 * Binds the frag_draft layout. The inflate overloads build the view tree and hand its root to
 * bind, which finds the slide list and the SmartRefreshLayout beneath it and keeps them, with the
 * root, in fields that never change. Lookups run in a fixed order, lv first, and the first view
 * that is absent ends binding with a NullPointerException carrying its resource name.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.slidedeleteview.SlideListView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragDraftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SlideListView lv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragDraftBinding(@NonNull RelativeLayout rootView, @NonNull SlideListView lv,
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
  public static FragDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the layout root itself; a given parent still
    // provides layout params. Attaching happens only on request below, and that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.frag_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDraftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches only below rootView, so the root's own id never
      // matches here.
      SlideListView lv = ViewBindings.findChildViewById(rootView, R.id.lv);
      if (lv == null) {
        id = R.id.lv;
        break missingId;
      }
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        id = R.id.refreshLayout;
        break missingId;
      }
      // The cast requires the root to be a RelativeLayout.
      return new FragDraftBinding((RelativeLayout) rootView, lv, refreshLayout);
    }
    // For example, if lv is found but refreshLayout is not, id holds R.id.refreshLayout and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
