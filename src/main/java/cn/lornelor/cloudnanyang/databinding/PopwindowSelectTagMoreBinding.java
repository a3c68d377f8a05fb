/*
 * Gives typed access to the views of the popwindow_select_tag_more layout, whose root is a
 * LinearLayout rather than a RelativeLayout. It exposes an image view, two RecyclerViews, a
 * RelativeLayout and a nested LinearLayout. inflate builds the view tree and calls bind. bind
 * finds each child by id and either returns the binding or throws an error naming the first
 * missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class PopwindowSelectTagMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backimg;

  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final RecyclerView rcyOne;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final LinearLayout rlv;

  private PopwindowSelectTagMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backimg, @NonNull RecyclerView rcy, @NonNull RecyclerView rcyOne,
      @NonNull RelativeLayout rlBack, @NonNull LinearLayout rlv) {
    this.rootView = rootView;
    this.backimg = backimg;
    this.rcy = rcy;
    this.rcyOne = rcyOne;
    this.rlBack = rlBack;
    this.rlv = rlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowSelectTagMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowSelectTagMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.popwindow_select_tag_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowSelectTagMoreBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the error after the labeled block can name it.
    int id;
    missingId: {
      id = R.id.backimg;
      ImageView backimg = ViewBindings.findChildViewById(rootView, id);
      if (backimg == null) {
        break missingId;
      }

      id = R.id.rcy;
      RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      // Both RecyclerView ids are required; the binding has no optional fields, so every id listed
      // here must exist in the layout.
      id = R.id.rcy_one;
      RecyclerView rcyOne = ViewBindings.findChildViewById(rootView, id);
      if (rcyOne == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlv;
      LinearLayout rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root cast here throws ClassCastException
      // if the view passed to bind is not a LinearLayout.
      return new PopwindowSelectTagMoreBinding((LinearLayout) rootView, backimg, rcy, rcyOne,
          rlBack, rlv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
