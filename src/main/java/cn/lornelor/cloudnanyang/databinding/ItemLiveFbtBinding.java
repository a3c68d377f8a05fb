/*
 * Gives typed access to the five child views of the item_live_fbt layout. Both inflate overloads
 * end in bind. bind builds an instance only after it has found every child, so all public fields
 * are set once the object exists, and getRoot returns the bound LinearLayout.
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
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class ItemLiveFbtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final ImageView imgLive;

  @NonNull
  public final LinearLayout linLive;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvTitle;

  private ItemLiveFbtBinding(@NonNull LinearLayout rootView, @NonNull RoundAngleImageView img,
      @NonNull ImageView imgLive, @NonNull LinearLayout linLive, @NonNull TextView tvLive,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.imgLive = imgLive;
    this.linLive = linLive;
    this.tvLive = tvLive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveFbtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveFbtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the root only takes its layout params from parent.
    // Attaching happens in addView, which throws NullPointerException if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.item_live_fbt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveFbtBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a miss the break leaves it holding that view's ID.
    // Lookups stop at the first miss: if lin_live is absent, id is R.id.lin_live, and tv_live and
    // tv_title are never searched.
    missingId: {
      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_live;
      ImageView imgLive = ViewBindings.findChildViewById(rootView, id);
      if (imgLive == null) {
        break missingId;
      }

      id = R.id.lin_live;
      LinearLayout linLive = ViewBindings.findChildViewById(rootView, id);
      if (linLive == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemLiveFbtBinding((LinearLayout) rootView, img, imgLive, linLive, tvLive,
          tvTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
