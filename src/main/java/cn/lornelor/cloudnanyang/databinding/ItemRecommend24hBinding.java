/*
 * Binds the item_recommend_24h layout: a LinearLayout root exposed as both getRoot and the public
 * root field, plus the TextView tv_24h_title. inflate routes through bind. bind casts the root
 * first and then looks up the title, throwing NullPointerException with its resource name if it is
 * absent.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ItemRecommend24hBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, filled from the cast in bind.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tv24hTitle;

  private ItemRecommend24hBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView tv24hTitle) {
    this.rootView = rootView;
    this.root = root;
    this.tv24hTitle = tv24hTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommend24hBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommend24hBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached by the inflater. attachToParent true adds it to parent directly, so
    // a null parent is only valid with false.
    View root = inflater.inflate(R.layout.item_recommend_24h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommend24hBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even when tv_24h_title exists.
    LinearLayout root = (LinearLayout) rootView;

    int id;
    missingId: {
      // This is the only required child, so a break always reports tv_24h_title.
      id = R.id.tv_24h_title;
      TextView tv24hTitle = ViewBindings.findChildViewById(rootView, id);
      if (tv24hTitle == null) {
        break missingId;
      }

      return new ItemRecommend24hBinding((LinearLayout) rootView, root, tv24hTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
