/*
 * Binds the header_juzhen layout. inflate creates the tree, and bind finds the one required
 * MyHorRecyclerView, rlv, inside the LinearLayout root, failing with an exception if it is not
 * there.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.MyHorRecyclerView;

public final class HeaderJuzhenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference, set once in bind and never changed.
   */
  @NonNull
  public final MyHorRecyclerView rlv;

  private HeaderJuzhenBinding(@NonNull LinearLayout rootView, @NonNull MyHorRecyclerView rlv) {
    this.rootView = rootView;
    this.rlv = rlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderJuzhenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderJuzhenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A true attachToParent with no parent throws when
    // addView is called.
    View root = inflater.inflate(R.layout.header_juzhen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderJuzhenBinding bind(@NonNull View rootView) {
    int id;
    // The block is left by break only when rlv is null, and then id is R.id.rlv, so the message
    // ends in id/rlv.
    missingId: {
      id = R.id.rlv;
      MyHorRecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      return new HeaderJuzhenBinding((LinearLayout) rootView, rlv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
