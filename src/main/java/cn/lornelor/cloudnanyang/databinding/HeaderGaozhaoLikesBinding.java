/*
 * Binds the header_gaozhao_likes layout, a LinearLayout root with one ImageView and two TextViews
 * exposed as public final fields. The inflate overloads build the tree and hand it to bind, which
 * finds img_header_likes_img, tv_header_likes_name and tv_header_likes_su in that order. A binding
 * is returned only when all three are found; otherwise a NullPointerException names the first
 * missing id.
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

public final class HeaderGaozhaoLikesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHeaderLikesImg;

  @NonNull
  public final TextView tvHeaderLikesName;

  @NonNull
  public final TextView tvHeaderLikesSu;

  /**
   * Private, so bind is the only way in, and every field it receives has been checked for null.
   */
  private HeaderGaozhaoLikesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHeaderLikesImg, @NonNull TextView tvHeaderLikesName,
      @NonNull TextView tvHeaderLikesSu) {
    this.rootView = rootView;
    this.imgHeaderLikesImg = imgHeaderLikesImg;
    this.tvHeaderLikesName = tvHeaderLikesName;
    this.tvHeaderLikesSu = tvHeaderLikesSu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderGaozhaoLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderGaozhaoLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only shapes the layout params. A
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.header_gaozhao_likes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderGaozhaoLikesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_header_likes_img;
      // The generic lookup result is cast to ImageView on assignment, so a view of another class
      // with this id throws ClassCastException.
      ImageView imgHeaderLikesImg = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderLikesImg == null) {
        break missingId;
      }

      id = R.id.tv_header_likes_name;
      TextView tvHeaderLikesName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLikesName == null) {
        break missingId;
      }

      id = R.id.tv_header_likes_su;
      TextView tvHeaderLikesSu = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLikesSu == null) {
        break missingId;
      }

      return new HeaderGaozhaoLikesBinding((LinearLayout) rootView, imgHeaderLikesImg,
          tvHeaderLikesName, tvHeaderLikesSu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
