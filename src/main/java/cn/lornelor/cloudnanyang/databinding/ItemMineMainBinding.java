/*
 * Binds the item_mine_main layout: a RelativeLayout root with an image child and a text child.
 * inflate builds the layout and passes its root to bind. bind looks up the two children and
 * exposes the root a second time as rlContent. It throws, naming the id, when either child is
 * absent.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class ItemMineMainBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RoundAngleImageView img;

  /**
   * Same object as rootView, so getRoot() and rlContent return one view.
   */
  public final RelativeLayout rlContent;

  public final TextView tvTopic;

  private ItemMineMainBinding(RelativeLayout rootView, RoundAngleImageView img,
      RelativeLayout rlContent, TextView tvTopic) {
    this.rootView = rootView;
    this.img = img;
    this.rlContent = rlContent;
    this.tvTopic = tvTopic;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemMineMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMineMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMineMainBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so it leaves id unchanged and cannot trigger the
      // missing-view exception. It only runs after img_hot's replacement, img, has been found.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      return new ItemMineMainBinding((RelativeLayout) rootView, img, rlContent, tvTopic);
    }
    // Only img or tv_topic can reach this point, since the rlContent step sets no id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
