/*
 * Wraps the header_yshn_dxh layout. inflate loads the layout, and bind looks up moretext and rcy
 * beneath the root and stores them with the root LinearLayout in final fields. Binding fails with
 * a NullPointerException naming whichever of the two IDs is found missing first.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class HeaderYshnDxhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moretext;

  @NonNull
  public final RecyclerView rcy;

  private HeaderYshnDxhBinding(@NonNull LinearLayout rootView, @NonNull TextView moretext,
      @NonNull RecyclerView rcy) {
    this.rootView = rootView;
    this.moretext = moretext;
    this.rcy = rcy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderYshnDxhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderYshnDxhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. A non-null parent only shapes the
    // LayoutParams, and the addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.header_yshn_dxh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderYshnDxhBinding bind(@NonNull View rootView) {
    int id;
    // If moretext is missing, id still holds R.id.moretext and rcy is never searched.
    // getResourceName then turns that ID into the name used in the exception message.
    missingId: {
      id = R.id.moretext;
      TextView moretext = ViewBindings.findChildViewById(rootView, id);
      if (moretext == null) {
        break missingId;
      }

      id = R.id.rcy;
      RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      return new HeaderYshnDxhBinding((LinearLayout) rootView, moretext, rcy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
