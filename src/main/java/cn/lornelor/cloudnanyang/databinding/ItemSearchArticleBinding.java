/*
 * Binds the item_search_article layout: a RelativeLayout root with a TextView named divider and a
 * RoundAngleImageView named img. inflate produces the tree, and bind resolves divider and then img
 * before building the binding. A missing view ends in a NullPointerException that carries its
 * resource name.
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

public final class ItemSearchArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, so the layout element with ID divider must be a TextView or a subclass;
   * otherwise the generic lookup result fails with ClassCastException on assignment.
   */
  @NonNull
  public final TextView divider;

  @NonNull
  public final RoundAngleImageView img;

  private ItemSearchArticleBinding(@NonNull RelativeLayout rootView, @NonNull TextView divider,
      @NonNull RoundAngleImageView img) {
    this.rootView = rootView;
    this.divider = divider;
    this.img = img;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards gives the root parent's layout parameters whether
    // or not it is attached.
    View root = inflater.inflate(R.layout.item_search_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchArticleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other type throws ClassCastException once both
      // children have been found.
      return new ItemSearchArticleBinding((RelativeLayout) rootView, divider, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
