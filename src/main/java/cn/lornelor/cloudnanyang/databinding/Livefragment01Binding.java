/*
 * Binds the livefragment_01 layout, rooted in a RelativeLayout, to a holder exposing the required
 * listview01 ListView. The inflate overloads create the tree and pass it to bind, which builds the
 * holder only when listview_01 is found under the root.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class Livefragment01Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listview01;

  private Livefragment01Binding(@NonNull RelativeLayout rootView, @NonNull ListView listview01) {
    this.rootView = rootView;
    this.listview01 = listview01;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Livefragment01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Livefragment01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView below does the attaching, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.livefragment_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Livefragment01Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listview_01;
      ListView listview01 = ViewBindings.findChildViewById(rootView, id);
      if (listview01 == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // even though the list view was found.
      return new Livefragment01Binding((RelativeLayout) rootView, listview01);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
