/*
 * Binds item_origins_attentslayout, a row with an avatar inside an icon frame, icon-name, name and
 * description text and a GzLayout, to typed fields. inflate creates the row and hands it to bind,
 * and bind can also wrap an existing row. bind resolves six children in declaration order and
 * throws on the first missing one, naming its resource ID. The root is exposed twice, through
 * getRoot() and through the root field, and both refer to the same RelativeLayout.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

public final class ItemOriginsAttentslayoutBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descriptext;

  @NonNull
  public final GzLayout gzlayout;

  @NonNull
  public final AvatarImageView iconimg;

  @NonNull
  public final FrameLayout iconlayout;

  @NonNull
  public final TextView iconnametext;

  @NonNull
  public final TextView nametext;

  /**
   * Holds the same object as rootView, because bind assigns both from the one view that was passed
   * in.
   */
  @NonNull
  public final RelativeLayout root;

  private ItemOriginsAttentslayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descriptext, @NonNull GzLayout gzlayout, @NonNull AvatarImageView iconimg,
      @NonNull FrameLayout iconlayout, @NonNull TextView iconnametext,
      @NonNull TextView nametext, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.descriptext = descriptext;
    this.gzlayout = gzlayout;
    this.iconimg = iconimg;
    this.iconlayout = iconlayout;
    this.iconnametext = iconnametext;
    this.nametext = nametext;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOriginsAttentslayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOriginsAttentslayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout parameters come from parent while attaching is left to addView, which
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_origins_attentslayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOriginsAttentslayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID so the shared error path after the block can report which
    // child was missing; a row lacking only descriptext fails on the first check and reports
    // descriptext.
    missingId: {
      id = R.id.descriptext;
      TextView descriptext = ViewBindings.findChildViewById(rootView, id);
      if (descriptext == null) {
        break missingId;
      }

      id = R.id.gzlayout;
      // The generic lookup returns whatever view carries this ID, so a view of another class fails
      // with ClassCastException at this assignment rather than returning null.
      GzLayout gzlayout = ViewBindings.findChildViewById(rootView, id);
      if (gzlayout == null) {
        break missingId;
      }

      id = R.id.iconimg;
      AvatarImageView iconimg = ViewBindings.findChildViewById(rootView, id);
      if (iconimg == null) {
        break missingId;
      }

      id = R.id.iconlayout;
      FrameLayout iconlayout = ViewBindings.findChildViewById(rootView, id);
      if (iconlayout == null) {
        break missingId;
      }

      id = R.id.iconnametext;
      TextView iconnametext = ViewBindings.findChildViewById(rootView, id);
      if (iconnametext == null) {
        break missingId;
      }

      id = R.id.nametext;
      TextView nametext = ViewBindings.findChildViewById(rootView, id);
      if (nametext == null) {
        break missingId;
      }

      // No lookup is done for root, and this cast runs only after all child checks pass, so a
      // missing child is reported before a root of the wrong type can cause a ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ItemOriginsAttentslayoutBinding((RelativeLayout) rootView, descriptext, gzlayout,
          iconimg, iconlayout, iconnametext, nametext, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
