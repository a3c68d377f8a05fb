/*
 * Binds the item_flowtag_bq_text layout, whose LinearLayout root holds two ImageViews and a
 * TextView. bind looks up those three children by ID and uses the root itself as llBg, then passes
 * everything to the private constructor. The first absent ID ends binding with a
 * NullPointerException that names it. The inflate overloads build the tree and then call bind.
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

public final class ItemFlowtagBqTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgClose;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tagtext;

  private ItemFlowtagBqTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAdd,
      @NonNull ImageView imgClose, @NonNull LinearLayout llBg, @NonNull TextView tagtext) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.imgClose = imgClose;
    this.llBg = llBg;
    this.tagtext = tagtext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowtagBqTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowtagBqTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned root is this layout's root; attaching follows by
    // hand when asked.
    View root = inflater.inflate(R.layout.item_flowtag_bq_text, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowtagBqTextBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // Takes the root as llBg with no lookup, so llBg can never be reported missing; a root that
      // is not a LinearLayout throws ClassCastException.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.tagtext;
      TextView tagtext = ViewBindings.findChildViewById(rootView, id);
      if (tagtext == null) {
        break missingId;
      }

      // Reached only after img_add, img_close and tagtext were all found; the root is passed
      // twice.
      return new ItemFlowtagBqTextBinding((LinearLayout) rootView, imgAdd, imgClose, llBg, tagtext);
    }
    // id still holds the ID whose lookup failed, because each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
