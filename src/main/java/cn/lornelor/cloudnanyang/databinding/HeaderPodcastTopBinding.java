/*
 * Holds typed references for the header_podcast_top layout: a RelativeLayout root and the
 * RecyclerView inside it. Callers either inflate, which builds the tree and then binds, or call
 * bind on an existing view. A missing list ends in an exception that names its id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class HeaderPodcastTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcyHeaderPodcastTop;

  private HeaderPodcastTopBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcyHeaderPodcastTop) {
    this.rootView = rootView;
    this.rcyHeaderPodcastTop = rcyHeaderPodcastTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPodcastTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPodcastTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_podcast_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPodcastTopBinding bind(@NonNull View rootView) {
    int id;
    // break missingId jumps past the return to the throw below. id still holds the identifier that
    // was just looked up, so the message names the exact view that was absent.
    missingId: {
      id = R.id.rcy_header_podcast_top;
      RecyclerView rcyHeaderPodcastTop = ViewBindings.findChildViewById(rootView, id);
      if (rcyHeaderPodcastTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound view is not a RelativeLayout.
      return new HeaderPodcastTopBinding((RelativeLayout) rootView, rcyHeaderPodcastTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
