/*
 * Gives typed access to the views of the activity_lyc_forum layout: a RelativeLayout root with two
 * ImageViews, a RefreshRecylerView and a TitleLayout. The inflate overloads inflate the layout and
 * hand its root to bind, which resolves the four children by id in a fixed order. A holder exists
 * only when all four lookups succeed; any gap throws instead of leaving a null field.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public final class ActivityLycForumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgToTop;

  @NonNull
  public final ImageView imgUp;

  @NonNull
  public final RefreshRecylerView rcyDisclosurePate;

  @NonNull
  public final TitleLayout titlelayout;

  private ActivityLycForumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgToTop,
      @NonNull ImageView imgUp, @NonNull RefreshRecylerView rcyDisclosurePate,
      @NonNull TitleLayout titlelayout) {
    this.rootView = rootView;
    this.imgToTop = imgToTop;
    this.imgUp = imgUp;
    this.rcyDisclosurePate = rcyDisclosurePate;
    this.titlelayout = titlelayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLycForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLycForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below, so a null parent with attachToParent true fails
    // there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_lyc_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLycForumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break leaves this block with id set to the view that was not found, skipping the
    // return; lookups run img_to_top, img_up, rcy_disclosure_pate, titlelayout, so if img_up and
    // titlelayout are both absent the error names img_up.
    missingId: {
      id = R.id.img_to_top;
      ImageView imgToTop = ViewBindings.findChildViewById(rootView, id);
      if (imgToTop == null) {
        break missingId;
      }

      id = R.id.img_up;
      ImageView imgUp = ViewBindings.findChildViewById(rootView, id);
      if (imgUp == null) {
        break missingId;
      }

      id = R.id.rcy_disclosure_pate;
      RefreshRecylerView rcyDisclosurePate = ViewBindings.findChildViewById(rootView, id);
      if (rcyDisclosurePate == null) {
        break missingId;
      }

      id = R.id.titlelayout;
      TitleLayout titlelayout = ViewBindings.findChildViewById(rootView, id);
      if (titlelayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type raises
      // ClassCastException here.
      return new ActivityLycForumBinding((RelativeLayout) rootView, imgToTop, imgUp,
          rcyDisclosurePate, titlelayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
