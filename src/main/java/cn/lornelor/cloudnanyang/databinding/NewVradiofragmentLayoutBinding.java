/*
 * Holds typed references to the new_vradiofragment_layout tree: a LinearLayout root, a
 * FrameLayout, a ViewPager and a Material TabLayout. inflate builds the tree and passes it to
 * bind. bind looks up the three children by id in a fixed order and builds the instance only when
 * all three are found; otherwise it throws and names the first missing id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;

import com.google.android.material.tabs.TabLayout;

public final class NewVradiofragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout titlelayoutVradio;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A Material Components TabLayout found under id vradio_tablayout, not a plain layout container.
   */
  @NonNull
  public final TabLayout vradioTablayout;

  private NewVradiofragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout titlelayoutVradio, @NonNull ViewPager viewPager,
      @NonNull TabLayout vradioTablayout) {
    this.rootView = rootView;
    this.titlelayoutVradio = titlelayoutVradio;
    this.viewPager = viewPager;
    this.vradioTablayout = vradioTablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewVradiofragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that neither gives a parent nor attaches the result; the caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewVradiofragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching is left to the addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.new_vradiofragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewVradiofragmentLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the throw, skipping
    // construction; the block never ends normally because its last statement returns.
    missingId: {
      id = R.id.titlelayout_vradio;
      FrameLayout titlelayoutVradio = ViewBindings.findChildViewById(rootView, id);
      if (titlelayoutVradio == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vradio_tablayout;
      TabLayout vradioTablayout = ViewBindings.findChildViewById(rootView, id);
      if (vradioTablayout == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new NewVradiofragmentLayoutBinding((LinearLayout) rootView, titlelayoutVradio, viewPager,
          vradioTablayout);
    }
    // For example, with view_pager absent the lookup stops there, so vradio_tablayout is never
    // checked and the message names view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
