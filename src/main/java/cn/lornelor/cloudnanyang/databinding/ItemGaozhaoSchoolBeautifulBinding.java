/*
 * Binds the item_gaozhao_school_beautiful layout: an avatar, a second image, two LinearLayout
 * containers and three text views under a LinearLayout root. The two inflate overloads share one
 * path: inflate without attaching, add to the parent only when asked, then bind. bind resolves the
 * seven children in a fixed order and returns a fully populated binding, or throws
 * NullPointerException naming the first id it did not find. Because each field is final and set
 * only from that successful path, a binding never holds a null view.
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
import cn.lornelor.cloudnanyang.personview.AvatarImageView;

public final class ItemGaozhaoSchoolBeautifulBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemGaozhaoLive;

  @NonNull
  public final AvatarImageView imgItemGaozhaoPic;

  /**
   * A nested LinearLayout found by id; it is distinct from the root container.
   */
  @NonNull
  public final LinearLayout linItemGaozhaoCom;

  /**
   * Another nested LinearLayout, looked up separately from linItemGaozhaoCom.
   */
  @NonNull
  public final LinearLayout linItemGaozhaoLive;

  @NonNull
  public final TextView tvItemGaozhaoName;

  @NonNull
  public final TextView tvItemGaozhaoState;

  @NonNull
  public final TextView tvItemGaozhaoZixun;

  private ItemGaozhaoSchoolBeautifulBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemGaozhaoLive, @NonNull AvatarImageView imgItemGaozhaoPic,
      @NonNull LinearLayout linItemGaozhaoCom, @NonNull LinearLayout linItemGaozhaoLive,
      @NonNull TextView tvItemGaozhaoName, @NonNull TextView tvItemGaozhaoState,
      @NonNull TextView tvItemGaozhaoZixun) {
    this.rootView = rootView;
    this.imgItemGaozhaoLive = imgItemGaozhaoLive;
    this.imgItemGaozhaoPic = imgItemGaozhaoPic;
    this.linItemGaozhaoCom = linItemGaozhaoCom;
    this.linItemGaozhaoLive = linItemGaozhaoLive;
    this.tvItemGaozhaoName = tvItemGaozhaoName;
    this.tvItemGaozhaoState = tvItemGaozhaoState;
    this.tvItemGaozhaoZixun = tvItemGaozhaoZixun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGaozhaoSchoolBeautifulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGaozhaoSchoolBeautifulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root view, while parent still shapes
    // its layout parameters.
    View root = inflater.inflate(R.layout.item_gaozhao_school_beautiful, parent, false);
    // parent must be non-null whenever this is true, because it is dereferenced without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the field order used here, from img_item_gaozhao_live through
   * tv_item_gaozhao_zixun, so the earliest missing view in that order is the one reported.
   */
  @NonNull
  public static ItemGaozhaoSchoolBeautifulBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.img_item_gaozhao_live;
      ImageView imgItemGaozhaoLive = ViewBindings.findChildViewById(rootView, id);
      if (imgItemGaozhaoLive == null) {
        break missingId;
      }

      id = R.id.img_item_gaozhao_pic;
      AvatarImageView imgItemGaozhaoPic = ViewBindings.findChildViewById(rootView, id);
      if (imgItemGaozhaoPic == null) {
        break missingId;
      }

      id = R.id.lin_item_gaozhao_com;
      LinearLayout linItemGaozhaoCom = ViewBindings.findChildViewById(rootView, id);
      if (linItemGaozhaoCom == null) {
        break missingId;
      }

      id = R.id.lin_item_gaozhao_live;
      LinearLayout linItemGaozhaoLive = ViewBindings.findChildViewById(rootView, id);
      if (linItemGaozhaoLive == null) {
        break missingId;
      }

      id = R.id.tv_item_gaozhao_name;
      TextView tvItemGaozhaoName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGaozhaoName == null) {
        break missingId;
      }

      id = R.id.tv_item_gaozhao_state;
      TextView tvItemGaozhaoState = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGaozhaoState == null) {
        break missingId;
      }

      id = R.id.tv_item_gaozhao_zixun;
      TextView tvItemGaozhaoZixun = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGaozhaoZixun == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast still throws
      // ClassCastException if rootView is not a LinearLayout.
      return new ItemGaozhaoSchoolBeautifulBinding((LinearLayout) rootView, imgItemGaozhaoLive,
          imgItemGaozhaoPic, linItemGaozhaoCom, linItemGaozhaoLive, tvItemGaozhaoName,
          tvItemGaozhaoState, tvItemGaozhaoZixun);
    }
    // id keeps the value set just before the failing lookup; for example, if both containers exist
    // but tv_item_gaozhao_name is absent, that id's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
