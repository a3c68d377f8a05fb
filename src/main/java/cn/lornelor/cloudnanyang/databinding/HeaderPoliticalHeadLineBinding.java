/*
 * Gives typed access to the header_political_head_line layout, whose root view is itself a
 * RecyclerView. The two-argument inflate builds the view tree and hands it to bind, while bind
 * alone wraps a view the caller already inflated; either way getRoot and rlv return the same
 * object.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.lornelor.cloudnanyang.R;

public final class HeaderPoliticalHeadLineBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rlv;

  private HeaderPoliticalHeadLineBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rlv) {
    this.rootView = rootView;
    this.rlv = rlv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPoliticalHeadLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPoliticalHeadLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so a given parent only supplies layout params. Attaching is the
    // separate addView step, which needs a non-null parent or throws NullPointerException.
    View root = inflater.inflate(R.layout.header_political_head_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPoliticalHeadLineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup here because the root is the list; an argument that is not a RecyclerView
    // fails this cast with ClassCastException.
    RecyclerView rlv = (RecyclerView) rootView;

    return new HeaderPoliticalHeadLineBinding((RecyclerView) rootView, rlv);
  }
}
