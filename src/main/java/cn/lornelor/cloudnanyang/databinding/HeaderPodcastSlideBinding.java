/*
 * Binds the header_podcast_slide layout, exposing its LinearLayout root and a MyHorRecyclerView
 * list. inflate creates the view tree and hands it to bind, which finds the list by id and throws
 * with the resource name when it is absent.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.MyHorRecyclerView;

public final class HeaderPodcastSlideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyHorRecyclerView rcyHeaderPodcastSlide;

  private HeaderPodcastSlideBinding(@NonNull LinearLayout rootView,
      @NonNull MyHorRecyclerView rcyHeaderPodcastSlide) {
    this.rootView = rootView;
    this.rcyHeaderPodcastSlide = rcyHeaderPodcastSlide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPodcastSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPodcastSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The view is added to it separately, so bind gets
    // the layout's own root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.header_podcast_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPodcastSlideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcy_header_podcast_slide;
      // findChildViewById returns null when no descendant carries this id. The result is then
      // typed as MyHorRecyclerView, so a view of another class under the same id would fail with a
      // ClassCastException.
      MyHorRecyclerView rcyHeaderPodcastSlide = ViewBindings.findChildViewById(rootView, id);
      if (rcyHeaderPodcastSlide == null) {
        break missingId;
      }

      return new HeaderPodcastSlideBinding((LinearLayout) rootView, rcyHeaderPodcastSlide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
