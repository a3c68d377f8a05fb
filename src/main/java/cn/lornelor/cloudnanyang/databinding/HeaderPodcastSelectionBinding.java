/*
 * Wraps the header_podcast_selection layout so callers reach its LinearLayout root and its one
 * RecyclerView through typed fields instead of repeated lookups. Both inflate overloads funnel
 * into bind, which finds the list by id and either builds the binding or throws an exception
 * naming the absent id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class HeaderPodcastSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcyHeaderPodcastSelection;

  private HeaderPodcastSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcyHeaderPodcastSelection) {
    this.rootView = rootView;
    this.rcyHeaderPodcastSelection = rcyHeaderPodcastSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPodcastSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPodcastSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params. Attaching by
    // hand below means bind always receives the inflated root itself, not the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.header_podcast_selection, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPodcastSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcy_header_podcast_selection;
      RecyclerView rcyHeaderPodcastSelection = ViewBindings.findChildViewById(rootView, id);
      if (rcyHeaderPodcastSelection == null) {
        break missingId;
      }

      return new HeaderPodcastSelectionBinding((LinearLayout) rootView, rcyHeaderPodcastSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
