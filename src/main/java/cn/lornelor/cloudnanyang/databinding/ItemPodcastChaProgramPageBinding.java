/*
 * Binds the program page item, whose one required child is a title TextView. inflate builds
 * R.layout.item_podcast_cha_program_page and passes the root to bind, which finds the title by id
 * and wraps it with the root. If the layout lacks that child, bind throws instead of returning.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ItemPodcastChaProgramPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemChaProgramPageTitle;

  private ItemPodcastChaProgramPageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemChaProgramPageTitle) {
    this.rootView = rootView;
    this.tvItemChaProgramPageTitle = tvItemChaProgramPageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPodcastChaProgramPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastChaProgramPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the call returns the item itself; the parent, if any, only supplies
    // layout params. A true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_podcast_cha_program_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastChaProgramPageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tv_item_cha_program_page_title;
      TextView tvItemChaProgramPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChaProgramPageTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, before any instance
      // exists.
      return new ItemPodcastChaProgramPageBinding((LinearLayout) rootView,
          tvItemChaProgramPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
