/*
 * Wraps the item_nxq_main layout so callers reach its rounded image, topic text and content
 * container through typed fields instead of repeated view lookups. inflate creates the view tree
 * and hands it to bind, and bind can also wrap a tree the caller already has. bind resolves each
 * child by ID and stops at the first one it cannot find, throwing with that view's resource name.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class ItemNxqMainBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundAngleImageView img;

  /**
   * rlContent is the root RelativeLayout itself, so this field and getRoot() return the same
   * object.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvTopic;

  private ItemNxqMainBinding(@NonNull RelativeLayout rootView, @NonNull RoundAngleImageView img,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.img = img;
    this.rlContent = rlContent;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNxqMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNxqMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout parameters are resolved against it, and attaching
    // is left to addView below, so a caller asking to attach must supply a non-null parent.
    View root = inflater.inflate(R.layout.item_nxq_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNxqMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path, and id still holds the
    // ID that was being searched when the break happens.
    missingId: {
      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by search, so a root that is not a RelativeLayout
      // fails here with ClassCastException.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      return new ItemNxqMainBinding((RelativeLayout) rootView, img, rlContent, tvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
