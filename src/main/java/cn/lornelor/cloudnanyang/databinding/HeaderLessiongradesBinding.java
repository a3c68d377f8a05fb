/*
 * Binds the header_lessiongrades layout. inflate builds the tree, and bind finds the Material
 * TabLayout with ID tablayout under the LinearLayout root, keeping it as the only public field and
 * throwing if it is missing.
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

import com.google.android.material.tabs.TabLayout;

public final class HeaderLessiongradesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the Material Components TabLayout, so a view of another class with this ID fails
   * the lookup cast.
   */
  @NonNull
  public final TabLayout tablayout;

  private HeaderLessiongradesBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tablayout) {
    this.rootView = rootView;
    this.tablayout = tablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLessiongradesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLessiongradesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.header_lessiongrades, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLessiongradesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      return new HeaderLessiongradesBinding((LinearLayout) rootView, tablayout);
    }
    // Reached only after the break, so id is R.id.tablayout. getResourceName turns it into a
    // readable name, and the NullPointerException carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
