/*
 * Gives typed access to the header_lyc_tab layout's image view, search container and two
 * RecyclerViews. inflate builds the view from R.layout.header_lyc_tab and passes its root to bind.
 * bind looks up img_more, lin_search, rcy_button and rcy_hot in that order and throws naming the
 * first one absent. linTabRoot is not a child but the root LinearLayout itself, the same object
 * getRoot returns.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class HeaderLycTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout linSearch;

  /**
   * Same object as rootView, set in bind by a cast rather than by a lookup.
   */
  @NonNull
  public final LinearLayout linTabRoot;

  @NonNull
  public final RecyclerView rcyButton;

  @NonNull
  public final RecyclerView rcyHot;

  private HeaderLycTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMore,
      @NonNull LinearLayout linSearch, @NonNull LinearLayout linTabRoot,
      @NonNull RecyclerView rcyButton, @NonNull RecyclerView rcyHot) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.linSearch = linSearch;
    this.linTabRoot = linTabRoot;
    this.rcyButton = rcyButton;
    this.rcyHot = rcyHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLycTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no parent layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLycTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_lyc_tab, parent, false);
    // Attaching separately, after inflating with false, keeps root pointing at the inflated view.
    // parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLycTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of the lookups decides which id is reported when several are missing: with both
    // RecyclerViews absent, only rcy_button is named.
    missingId: {
      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.lin_search;
      LinearLayout linSearch = ViewBindings.findChildViewById(rootView, id);
      if (linSearch == null) {
        break missingId;
      }

      // This step cannot fail to find a view, only fail the cast; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout linTabRoot = (LinearLayout) rootView;

      id = R.id.rcy_button;
      RecyclerView rcyButton = ViewBindings.findChildViewById(rootView, id);
      if (rcyButton == null) {
        break missingId;
      }

      id = R.id.rcy_hot;
      RecyclerView rcyHot = ViewBindings.findChildViewById(rootView, id);
      if (rcyHot == null) {
        break missingId;
      }

      return new HeaderLycTabBinding((LinearLayout) rootView, imgMore, linSearch, linTabRoot,
          rcyButton, rcyHot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
