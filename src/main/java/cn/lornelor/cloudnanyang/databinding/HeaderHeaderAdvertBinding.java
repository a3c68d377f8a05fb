/*
 * Binds the header_header_advert layout, a LinearLayout root containing one MyHorRecyclerView, to
 * a binding object. The inflate overloads build the tree and hand it to bind. bind either returns
 * the binding or throws naming the missing id.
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

public final class HeaderHeaderAdvertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyHorRecyclerView rlv;

  private HeaderHeaderAdvertBinding(@NonNull LinearLayout rootView, @NonNull MyHorRecyclerView rlv) {
    this.rootView = rootView;
    this.rlv = rlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHeaderAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHeaderAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; when attachToParent is true it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.header_header_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHeaderAdvertBinding bind(@NonNull View rootView) {
      // rlv is the only child required. A null result turns its id into a resource name for the
      // exception message instead of returning a binding with a null field.
      int id = R.id.rlv;
      MyHorRecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new HeaderHeaderAdvertBinding((LinearLayout) rootView, rlv);
  }
}
