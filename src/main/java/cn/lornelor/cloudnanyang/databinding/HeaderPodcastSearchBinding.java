/*
 * Binds the header_podcast_search layout and exposes a search EditText and an ImageView from a
 * LinearLayout root. inflate creates the tree detached and passes it to bind, which finds both
 * children and builds the holder, or throws naming the first id it could not find.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class HeaderPodcastSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editPodcastSearchSearch;

  @NonNull
  public final ImageView imgPodcastSearchMyding;

  private HeaderPodcastSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editPodcastSearchSearch, @NonNull ImageView imgPodcastSearchMyding) {
    this.rootView = rootView;
    this.editPodcastSearchSearch = editPodcastSearchSearch;
    this.imgPodcastSearchMyding = imgPodcastSearchMyding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPodcastSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPodcastSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so a true attachToParent with a null parent throws
    // NullPointerException there and not in the inflater.
    View root = inflater.inflate(R.layout.header_podcast_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPodcastSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.edit_podcast_search_search;
      EditText editPodcastSearchSearch = ViewBindings.findChildViewById(rootView, id);
      if (editPodcastSearchSearch == null) {
        break missingId;
      }

      id = R.id.img_podcast_search_myding;
      ImageView imgPodcastSearchMyding = ViewBindings.findChildViewById(rootView, id);
      if (imgPodcastSearchMyding == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after both lookups succeed, so a root of another
      // type throws ClassCastException here.
      return new HeaderPodcastSearchBinding((LinearLayout) rootView, editPodcastSearchSearch,
          imgPodcastSearchMyding);
    }
    // id names the edit field if it was absent and the image otherwise, since the edit field is
    // checked first and stops the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
