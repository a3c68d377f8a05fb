/*
 * Exposes the new_title text view of the header_live_white_top layout alongside its LinearLayout
 * root. inflate creates the tree and forwards it to bind, which needs only one lookup and so
 * checks it inline instead of using a labeled block.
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

public final class HeaderLiveWhiteTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newTitle;

  private HeaderLiveWhiteTopBinding(@NonNull LinearLayout rootView, @NonNull TextView newTitle) {
    this.rootView = rootView;
    this.newTitle = newTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLiveWhiteTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLiveWhiteTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the view is added afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.header_live_white_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLiveWhiteTopBinding bind(@NonNull View rootView) {
    // If new_title is missing, getResourceName turns this id into its package:type/name form and
    // the NullPointerException carries that name.
    int id = R.id.new_title;
    TextView newTitle = ViewBindings.findChildViewById(rootView, id);
    if (newTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new HeaderLiveWhiteTopBinding((LinearLayout) rootView, newTitle);
  }
}
