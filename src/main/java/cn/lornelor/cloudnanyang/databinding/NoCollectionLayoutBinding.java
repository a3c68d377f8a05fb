/*
 * Wraps the tree inflated from no_collection_layout, holding its RelativeLayout root plus a
 * Button, a FrameLayout and a TextView taken from its descendants. Both inflate methods end in
 * bind, which returns a binding only when every required id is found and otherwise throws
 * NullPointerException carrying the missing id's resource name.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class NoCollectionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button commitbtn;

  @NonNull
  public final FrameLayout coverlayout;

  /**
   * Holds the root view again, the same object getRoot returns, set by cast in bind rather than by
   * an id lookup, which never matches the root.
   */
  @NonNull
  public final RelativeLayout nocollectionLayout;

  @NonNull
  public final TextView tinttext;

  private NoCollectionLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button commitbtn,
      @NonNull FrameLayout coverlayout, @NonNull RelativeLayout nocollectionLayout,
      @NonNull TextView tinttext) {
    this.rootView = rootView;
    this.commitbtn = commitbtn;
    this.coverlayout = coverlayout;
    this.nocollectionLayout = nocollectionLayout;
    this.tinttext = tinttext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams while attachment is done by hand, keeping root as the inflated
    // RelativeLayout; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.no_collection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoCollectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commitbtn;
      Button commitbtn = ViewBindings.findChildViewById(rootView, id);
      if (commitbtn == null) {
        break missingId;
      }

      id = R.id.coverlayout;
      FrameLayout coverlayout = ViewBindings.findChildViewById(rootView, id);
      if (coverlayout == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps coverlayout's value until the next step; the cast
      // throws ClassCastException when the root is not a RelativeLayout.
      RelativeLayout nocollectionLayout = (RelativeLayout) rootView;

      id = R.id.tinttext;
      TextView tinttext = ViewBindings.findChildViewById(rootView, id);
      if (tinttext == null) {
        break missingId;
      }

      return new NoCollectionLayoutBinding((RelativeLayout) rootView, commitbtn, coverlayout,
          nocollectionLayout, tinttext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
