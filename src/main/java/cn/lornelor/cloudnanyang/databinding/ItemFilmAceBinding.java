/*
 * Binds the item_film_ace layout: a RelativeLayout root, a RoundAngleImageView and a TextView,
 * with root and rootView referring to the same view. inflate hands the new root to bind, which
 * finds both children and throws a NullPointerException naming the first missing one.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

public final class ItemFilmAceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundAngleImageView imgTvAce;

  /**
   * Public alias of the root view, filled in bind by a cast instead of a lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvTvAce;

  private ItemFilmAceBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundAngleImageView imgTvAce, @NonNull RelativeLayout root,
      @NonNull TextView tvTvAce) {
    this.rootView = rootView;
    this.imgTvAce = imgTvAce;
    this.root = root;
    this.tvTvAce = tvTvAce;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilmAceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilmAceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the return value is the root that bind expects. Passing
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_film_ace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilmAceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.img_tv_ace;
      RoundAngleImageView imgTvAce = ViewBindings.findChildViewById(rootView, id);
      if (imgTvAce == null) {
        break missingId;
      }

      // The root is reused as this field. If it is not a RelativeLayout, the cast throws a
      // ClassCastException before tv_tv_ace is searched.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_tv_ace;
      TextView tvTvAce = ViewBindings.findChildViewById(rootView, id);
      if (tvTvAce == null) {
        break missingId;
      }

      return new ItemFilmAceBinding((RelativeLayout) rootView, imgTvAce, root, tvTvAce);
    }
    // id names whichever of img_tv_ace or tv_tv_ace was tried last and came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
