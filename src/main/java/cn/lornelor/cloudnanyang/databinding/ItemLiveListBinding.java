/*
 * Exposes the ten child views of the item_live_list layout as typed final fields, including a
 * Gz5_0Layout and an AvatarImageView alongside plain image and text views. Instances come only
 * from bind, which is reached directly or through either inflate overload. bind returns an
 * instance only after resolving all ten views, and getRoot gives the outer LinearLayout under
 * which they were found.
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
import cn.lornelor.cloudnanyang.widgets.Gz5_0Layout;

public final class ItemLiveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Gz5_0Layout gzlayout;

  @NonNull
  public final ImageView imgTop1;

  @NonNull
  public final ImageView imgTop1Live;

  @NonNull
  public final ImageView imgTop1More;

  @NonNull
  public final AvatarImageView imgTop1Ori;

  @NonNull
  public final LinearLayout linTop1Live;

  @NonNull
  public final TextView tvTop1Live;

  @NonNull
  public final TextView tvTop1Num;

  @NonNull
  public final TextView tvTop1Ori;

  @NonNull
  public final TextView tvTop1Title;

  private ItemLiveListBinding(@NonNull LinearLayout rootView, @NonNull Gz5_0Layout gzlayout,
      @NonNull ImageView imgTop1, @NonNull ImageView imgTop1Live, @NonNull ImageView imgTop1More,
      @NonNull AvatarImageView imgTop1Ori, @NonNull LinearLayout linTop1Live,
      @NonNull TextView tvTop1Live, @NonNull TextView tvTop1Num, @NonNull TextView tvTop1Ori,
      @NonNull TextView tvTop1Title) {
    this.rootView = rootView;
    this.gzlayout = gzlayout;
    this.imgTop1 = imgTop1;
    this.imgTop1Live = imgTop1Live;
    this.imgTop1More = imgTop1More;
    this.imgTop1Ori = imgTop1Ori;
    this.linTop1Live = linTop1Live;
    this.tvTop1Live = tvTop1Live;
    this.tvTop1Num = tvTop1Num;
    this.tvTop1Ori = tvTop1Ori;
    this.tvTop1Title = tvTop1Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the inflater returns the item root itself, which is
    // what bind expects. Attaching is done separately by addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveListBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in a fixed order, and each assigns id before searching, so a break leaves id
    // at the failing entry. If, say, the first seven views are present but tv_top1_num is absent,
    // the block exits at that check with id equal to R.id.tv_top1_num, and tv_top1_ori and
    // tv_top1_title are never searched.
    missingId: {
      id = R.id.gzlayout;
      // The result's type comes from the assignment target, so a view of another class under this
      // ID fails with ClassCastException rather than returning null.
      Gz5_0Layout gzlayout = ViewBindings.findChildViewById(rootView, id);
      if (gzlayout == null) {
        break missingId;
      }

      id = R.id.img_top1;
      ImageView imgTop1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTop1 == null) {
        break missingId;
      }

      id = R.id.img_top1_live;
      ImageView imgTop1Live = ViewBindings.findChildViewById(rootView, id);
      if (imgTop1Live == null) {
        break missingId;
      }

      id = R.id.img_top1_more;
      ImageView imgTop1More = ViewBindings.findChildViewById(rootView, id);
      if (imgTop1More == null) {
        break missingId;
      }

      id = R.id.img_top1_ori;
      AvatarImageView imgTop1Ori = ViewBindings.findChildViewById(rootView, id);
      if (imgTop1Ori == null) {
        break missingId;
      }

      id = R.id.lin_top1_live;
      LinearLayout linTop1Live = ViewBindings.findChildViewById(rootView, id);
      if (linTop1Live == null) {
        break missingId;
      }

      id = R.id.tv_top1_live;
      TextView tvTop1Live = ViewBindings.findChildViewById(rootView, id);
      if (tvTop1Live == null) {
        break missingId;
      }

      id = R.id.tv_top1_num;
      TextView tvTop1Num = ViewBindings.findChildViewById(rootView, id);
      if (tvTop1Num == null) {
        break missingId;
      }

      id = R.id.tv_top1_ori;
      TextView tvTop1Ori = ViewBindings.findChildViewById(rootView, id);
      if (tvTop1Ori == null) {
        break missingId;
      }

      id = R.id.tv_top1_title;
      TextView tvTop1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvTop1Title == null) {
        break missingId;
      }

      return new ItemLiveListBinding((LinearLayout) rootView, gzlayout, imgTop1, imgTop1Live,
          imgTop1More, imgTop1Ori, linTop1Live, tvTop1Live, tvTop1Num, tvTop1Ori, tvTop1Title);
    }
    // Builds the message from the resource name of the failing ID, so the error points at the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
