/*
 * Binds the item_story_list_play layout, whose root is a RelativeLayout holding one ImageView, to
 * typed fields. inflate creates the view tree and passes its root to bind, and bind can also be
 * called directly on an existing root. Either way, the image is looked up once and kept in a final
 * field.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

/**
 * 故事页播放页面列表 item
 */
public final class ItemStoryListPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgItemStoryList;

  private ItemStoryListPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgItemStoryList) {
    this.rootView = rootView;
    this.imgItemStoryList = imgItemStoryList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryListPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryListPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_story_list_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryListPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before the lookup so that, after the break, the code below reports
      // exactly the view that was not found.
      id = R.id.img_item_story_list;
      ImageView imgItemStoryList = ViewBindings.findChildViewById(rootView, id);
      if (imgItemStoryList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, for example
      // when bind is handed a view from another layout.
      return new ItemStoryListPlayBinding((RelativeLayout) rootView, imgItemStoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
