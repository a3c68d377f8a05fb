/*
 * Binds the item_adver_smallheader_layout views: a FrameLayout root, which also serves as
 * advertlayout02, holding a RoundAngleImageView and a title TextView. inflate builds the tree and
 * calls bind, which takes the root directly and then looks up the two children by id. It throws if
 * either child is missing.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class ItemAdverSmallheaderLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView and the value of getRoot, since bind assigns the root to it.
   */
  @NonNull
  public final FrameLayout advertlayout02;

  @NonNull
  public final RoundAngleImageView imgAdvert02;

  @NonNull
  public final TextView titletextAdvert02;

  private ItemAdverSmallheaderLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout advertlayout02, @NonNull RoundAngleImageView imgAdvert02,
      @NonNull TextView titletextAdvert02) {
    this.rootView = rootView;
    this.advertlayout02 = advertlayout02;
    this.imgAdvert02 = imgAdvert02;
    this.titletextAdvert02 = titletextAdvert02;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdverSmallheaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdverSmallheaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adver_smallheader_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdverSmallheaderLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The root is used directly, so advertlayout02 needs no lookup and is never reported
      // missing. id is first set at the next lookup. For example, if img_advert_02 is absent, the
      // message ends with ":id/img_advert_02" and titletext_advert_02 is not searched.
      FrameLayout advertlayout02 = (FrameLayout) rootView;

      id = R.id.img_advert_02;
      RoundAngleImageView imgAdvert02 = ViewBindings.findChildViewById(rootView, id);
      if (imgAdvert02 == null) {
        break missingId;
      }

      id = R.id.titletext_advert_02;
      TextView titletextAdvert02 = ViewBindings.findChildViewById(rootView, id);
      if (titletextAdvert02 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as advertlayout02.
      return new ItemAdverSmallheaderLayoutBinding((FrameLayout) rootView, advertlayout02,
          imgAdvert02, titletextAdvert02);
    }
    // Only img_advert_02 or titletext_advert_02 can reach here, because those are the only lookups
    // that can break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
