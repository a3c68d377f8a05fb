/*
 * Binds the slide item. inflate builds R.layout.item_podcast_slide, and bind finds the divider,
 * the image and the topic text by id. bind also keeps the LinearLayout root under the name root.
 * All of them go to the private constructor, so getRoot and the root field return the same object.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ItemPodcastSlideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvTopic;

  private ItemPodcastSlideBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView img, @NonNull LinearLayout root, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.divider = divider;
    this.img = img;
    this.root = root;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPodcastSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_podcast_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastSlideBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Cast rather than looked up because findChildViewById searches only below rootView. id
      // still holds R.id.img here, but the next lookup resets it before use.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as the public root field.
      return new ItemPodcastSlideBinding((LinearLayout) rootView, divider, img, root, tvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
