/*
 * Binds a LinearLayout-rooted layout holding one required ImageView, doc_img, to the field docImg.
 * inflate creates the tree and delegates to bind, which throws naming doc_img when that view is
 * absent.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class ActivitygridviewlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView docImg;

  private ActivitygridviewlayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView docImg) {
    this.rootView = rootView;
    this.docImg = docImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitygridviewlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitygridviewlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated root, not the parent, is returned to
    // bind. Attaching happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activitygridviewlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitygridviewlayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView docImg = ViewBindings.findChildViewById(rootView, R.id.doc_img);
      if (docImg == null) {
        id = R.id.doc_img;
        break missingId;
      }
      // A root that is not a LinearLayout fails this cast with ClassCastException, even though
      // doc_img was found.
      return new ActivitygridviewlayoutBinding((LinearLayout) rootView, docImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
