/*
 * Collects typed references to the twelve child views of the item_search_dxh layout under a
 * LinearLayout root. Among them are a RecyclerView, a GzLayout, an AvatarImageView and several
 * RelativeLayout containers. The inflate overloads create the tree and hand it to bind, which
 * checks every ID in a fixed order and constructs the binding only if all twelve are present. Each
 * field is final and filled once by the private constructor, so the binding stays tied to the one
 * tree it was built from.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

public final class ItemSearchDxhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Typed as GzLayout, so the gzlayout element in the layout must be that widget or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final GzLayout gzlayout;

  @NonNull
  public final FrameLayout iconlayout;

  @NonNull
  public final AvatarImageView img;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlDxh;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The binding holds only the RecyclerView reference; nothing here sets its layout manager or
   * adapter.
   */
  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes an argument only after checking that
   * it is non-null.
   */
  private ItemSearchDxhBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull GzLayout gzlayout, @NonNull FrameLayout iconlayout, @NonNull AvatarImageView img,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlDxh,
      @NonNull RelativeLayout rlMore, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rlv, @NonNull TextView tvContent, @NonNull TextView tvMore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.gzlayout = gzlayout;
    this.iconlayout = iconlayout;
    this.img = img;
    this.rlContent = rlContent;
    this.rlDxh = rlDxh;
    this.rlMore = rlMore;
    this.rlTitle = rlTitle;
    this.rlv = rlv;
    this.tvContent = tvContent;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchDxhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchDxhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_search_dxh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchDxhBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // All twelve lookups follow the same steps: store the ID, search under rootView, and break on
    // null. With the order arrow, gzlayout, iconlayout, img, rl_content, rl_dxh, rl_more,
    // rl_title, rlv, tv_content, tv_more, tv_title, a layout missing both rl_more and tv_title
    // reports rl_more.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.gzlayout;
      GzLayout gzlayout = ViewBindings.findChildViewById(rootView, id);
      if (gzlayout == null) {
        break missingId;
      }

      id = R.id.iconlayout;
      FrameLayout iconlayout = ViewBindings.findChildViewById(rootView, id);
      if (iconlayout == null) {
        break missingId;
      }

      // Here the img ID must resolve to an AvatarImageView; the search-article binding reads the
      // same ID as a RoundAngleImageView, so the declared type holds for this layout only.
      id = R.id.img;
      AvatarImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      id = R.id.rl_more;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of rootView assumes a LinearLayout root; other root types fail with
      // ClassCastException after all lookups have succeeded.
      return new ItemSearchDxhBinding((LinearLayout) rootView, arrow, gzlayout, iconlayout, img,
          rlContent, rlDxh, rlMore, rlTitle, rlv, tvContent, tvMore, tvTitle);
    }
    // Reached only by a break, with id holding the last ID attempted, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
