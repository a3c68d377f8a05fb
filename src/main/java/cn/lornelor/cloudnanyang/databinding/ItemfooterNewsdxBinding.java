/*
 * Holds typed references to the views of the footer item layout: a LinearLayout root, three
 * RelativeLayout containers and three ImageViews. Both inflate overloads end in bind, and bind can
 * also be handed a view that is already inflated. bind looks up each child by resource ID and
 * builds the binding only when all six are found; otherwise it throws a NullPointerException that
 * names the first ID it could not find.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ItemfooterNewsdxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout commentcontainer;

  @NonNull
  public final ImageView img01;

  @NonNull
  public final ImageView img02;

  @NonNull
  public final ImageView img03;

  @NonNull
  public final RelativeLayout praisecontainer;

  @NonNull
  public final RelativeLayout sharecontainer;

  /**
   * Only bind calls this constructor, so every instance holds views that were all found under one
   * root.
   */
  private ItemfooterNewsdxBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout commentcontainer, @NonNull ImageView img01,
      @NonNull ImageView img02, @NonNull ImageView img03, @NonNull RelativeLayout praisecontainer,
      @NonNull RelativeLayout sharecontainer) {
    this.rootView = rootView;
    this.commentcontainer = commentcontainer;
    this.img01 = img01;
    this.img02 = img02;
    this.img03 = img03;
    this.praisecontainer = praisecontainer;
    this.sharecontainer = sharecontainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemfooterNewsdxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemfooterNewsdxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still size the root from
    // it, and attaching is done separately below; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.itemfooter_newsdx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemfooterNewsdxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the ID that was not found;
    // lookups run in this fixed order and only the first missing view is reported.
    missingId: {
      id = R.id.commentcontainer;
      RelativeLayout commentcontainer = ViewBindings.findChildViewById(rootView, id);
      if (commentcontainer == null) {
        break missingId;
      }

      id = R.id.img01;
      ImageView img01 = ViewBindings.findChildViewById(rootView, id);
      if (img01 == null) {
        break missingId;
      }

      id = R.id.img02;
      ImageView img02 = ViewBindings.findChildViewById(rootView, id);
      if (img02 == null) {
        break missingId;
      }

      id = R.id.img03;
      ImageView img03 = ViewBindings.findChildViewById(rootView, id);
      if (img03 == null) {
        break missingId;
      }

      id = R.id.praisecontainer;
      RelativeLayout praisecontainer = ViewBindings.findChildViewById(rootView, id);
      if (praisecontainer == null) {
        break missingId;
      }

      id = R.id.sharecontainer;
      RelativeLayout sharecontainer = ViewBindings.findChildViewById(rootView, id);
      if (sharecontainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemfooterNewsdxBinding((LinearLayout) rootView, commentcontainer, img01, img02,
          img03, praisecontainer, sharecontainer);
    }
    // For example, if commentcontainer and img01 are found but img02 is not, id is R.id.img02 and
    // the message ends with its resource name in the package:id/img02 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
