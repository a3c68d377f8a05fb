/*
 * Binds the item_dxsa_zb layout to its top LinearLayout and nine required children: two
 * LinearLayouts, one image and six text views. It also keeps a root field that aliases the top
 * view. inflate builds the view tree and passes it to bind, which resolves the children in field
 * order, takes root straight from the top view, and throws a NullPointerException naming the first
 * id not found.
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

public final class ItemDxsaZbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView playnumtext;

  /**
   * Same object as rootView and as getRoot's result; it gets no id lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView statetextBottom;

  @NonNull
  public final TextView statetextTop;

  @NonNull
  public final TextView timetext;

  /**
   * A LinearLayout found by id title, distinct from the text views titletext and tvTitle, which
   * are looked up under their own ids.
   */
  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final TextView tvTitle;

  private ItemDxsaZbBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLayout,
      @NonNull ImageView img, @NonNull TextView playnumtext, @NonNull LinearLayout root,
      @NonNull TextView statetextBottom, @NonNull TextView statetextTop,
      @NonNull TextView timetext, @NonNull LinearLayout title, @NonNull TextView titletext,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.img = img;
    this.playnumtext = playnumtext;
    this.root = root;
    this.statetextBottom = statetextBottom;
    this.statetextTop = statetextTop;
    this.timetext = timetext;
    this.title = title;
    this.titletext = titletext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDxsaZbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the view is added to parent after inflation. With parent null that
   * call fails, so a parent is required in that case.
   */
  @NonNull
  public static ItemDxsaZbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dxsa_zb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDxsaZbBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup and left untouched for root, so an error always names a
    // child lookup. A missing bottom_layout, the first check, is reported even if later ids are
    // absent too.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.playnumtext;
      TextView playnumtext = ViewBindings.findChildViewById(rootView, id);
      if (playnumtext == null) {
        break missingId;
      }

      // The cast ties this binding to a layout whose top element is a LinearLayout. A different
      // top type throws ClassCastException here, before any later lookups run.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.statetext_bottom;
      TextView statetextBottom = ViewBindings.findChildViewById(rootView, id);
      if (statetextBottom == null) {
        break missingId;
      }

      id = R.id.statetext_top;
      TextView statetextTop = ViewBindings.findChildViewById(rootView, id);
      if (statetextTop == null) {
        break missingId;
      }

      id = R.id.timetext;
      TextView timetext = ViewBindings.findChildViewById(rootView, id);
      if (timetext == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      return new ItemDxsaZbBinding((LinearLayout) rootView, bottomLayout, img, playnumtext, root,
          statetextBottom, statetextTop, timetext, title, titletext, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
