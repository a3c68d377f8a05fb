/*
 * Binds the activity_dxhelp_bangban layout, a LinearLayout root, to a back ImageView, a material
 * TabLayout and a MyViewPager. bind checks back, tablayout and viewpager in that order and throws
 * on the first one that is absent. Otherwise it wraps them in a binding whose fields never change
 * after construction.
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
import cn.lornelor.cloudnanyang.widgets.MyViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ActivityDxhelpBangbanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final MyViewPager viewpager;

  /**
   * Reached only from bind, after all three lookups returned non-null views.
   */
  private ActivityDxhelpBangbanBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TabLayout tablayout, @NonNull MyViewPager viewpager) {
    this.rootView = rootView;
    this.back = back;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDxhelpBangbanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDxhelpBangbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so bind always receives the inflated root
    // itself. Attaching here would make the inflater return the parent instead.
    View root = inflater.inflate(R.layout.activity_dxhelp_bangban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDxhelpBangbanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      MyViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityDxhelpBangbanBinding((LinearLayout) rootView, back, tablayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
