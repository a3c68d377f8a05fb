/*
 * Gives typed access to the item_cdcq_fragment layout: a LinearLayout root with two custom images,
 * three layout containers and two TextViews. Inflating the layout or wrapping an existing view
 * both end in bind. bind looks up the seven children in a fixed order and builds the binding only
 * if all are found.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class ItemCdcqFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final AvatarImageView imgHead;

  @NonNull
  public final LinearLayout llPl;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlDxh;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final TextView tvTitle;

  private ItemCdcqFragmentBinding(@NonNull LinearLayout rootView, @NonNull RoundAngleImageView img,
      @NonNull AvatarImageView imgHead, @NonNull LinearLayout llPl,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlDxh,
      @NonNull TextView titletext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.imgHead = imgHead;
    this.llPl = llPl;
    this.rlContent = rlContent;
    this.rlDxh = rlDxh;
    this.titletext = titletext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCdcqFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCdcqFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from adding the view itself while still using the parent's
    // layout params. parent.addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_cdcq_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCdcqFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces nested ifs: any null lookup breaks out, and id still holds that
    // child's id for the error message.
    missingId: {
      id = R.id.img;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and returns null when none carries the id.
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_head;
      AvatarImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.ll_pl;
      LinearLayout llPl = ViewBindings.findChildViewById(rootView, id);
      if (llPl == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_dxh;
      RelativeLayout rlDxh = ViewBindings.findChildViewById(rootView, id);
      if (rlDxh == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a LinearLayout; any other type
      // throws ClassCastException here.
      return new ItemCdcqFragmentBinding((LinearLayout) rootView, img, imgHead, llPl, rlContent,
          rlDxh, titletext, tvTitle);
    }
    // getResourceName gives the package-qualified name, such as a name ending in id/rl_dxh when
    // the fifth lookup fails. The error is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
