/*
 * Binds the fragment_yshn_origin_b layout. Its RelativeLayout root holds a loading cover, a
 * Gz5_0Layout, an included network-error layout, two text views, a TabLayout and a ViewPager.
 * inflate builds the tree and passes it to bind, which resolves the seven children in declaration
 * order. bind returns one holder, or throws naming the first absent id. The included layout is
 * exposed as its own binding object rather than a plain view, so its children are reached through
 * networkcover.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.Gz5_0Layout;
import cn.lornelor.cloudnanyang.widgets.LoadingCover;

import com.google.android.material.tabs.TabLayout;

public final class FragmentYshnOriginBBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadingCover coverview;

  @NonNull
  public final Gz5_0Layout gzlayout2;

  /**
   * Nested binding for the included layout, created by NetworkErrorLayoutBinding.bind on the view
   * found under the networkcover id.
   */
  @NonNull
  public final NetworkErrorLayoutBinding networkcover;

  @NonNull
  public final TextView originSx2;

  @NonNull
  public final TabLayout originTab;

  @NonNull
  public final TextView originTitle2;

  @NonNull
  public final ViewPager originViewpager;

  private FragmentYshnOriginBBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadingCover coverview, @NonNull Gz5_0Layout gzlayout2,
      @NonNull NetworkErrorLayoutBinding networkcover, @NonNull TextView originSx2,
      @NonNull TabLayout originTab, @NonNull TextView originTitle2,
      @NonNull ViewPager originViewpager) {
    this.rootView = rootView;
    this.coverview = coverview;
    this.gzlayout2 = gzlayout2;
    this.networkcover = networkcover;
    this.originSx2 = originSx2;
    this.originTab = originTab;
    this.originTitle2 = originTitle2;
    this.originViewpager = originViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYshnOriginBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYshnOriginBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_yshn_origin_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYshnOriginBBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LoadingCover coverview = (LoadingCover) ViewBindings.findChildViewById(rootView, R.id.coverview);
      if (coverview == null) {
        id = R.id.coverview;
        break missingId;
      }

      Gz5_0Layout gzlayout2 = (Gz5_0Layout) ViewBindings.findChildViewById(rootView, R.id.gzlayout2);
      if (gzlayout2 == null) {
        id = R.id.gzlayout2;
        break missingId;
      }

      // The include is fetched as a plain View with no cast. It is checked for null before it is
      // passed to the nested bind below.
      View networkcover = ViewBindings.findChildViewById(rootView, R.id.networkcover);
      if (networkcover == null) {
        id = R.id.networkcover;
        break missingId;
      }
      // This nested binding is created before the remaining four lookups. If one of them fails,
      // the binding just built is discarded along with the rest.
      NetworkErrorLayoutBinding binding_networkcover = NetworkErrorLayoutBinding.bind(networkcover);

      TextView originSx2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.origin_sx2);
      if (originSx2 == null) {
        id = R.id.origin_sx2;
        break missingId;
      }

      TabLayout originTab = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.origin_tab);
      if (originTab == null) {
        id = R.id.origin_tab;
        break missingId;
      }

      TextView originTitle2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.origin_title2);
      if (originTitle2 == null) {
        id = R.id.origin_title2;
        break missingId;
      }

      ViewPager originViewpager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.origin_viewpager);
      if (originViewpager == null) {
        id = R.id.origin_viewpager;
        break missingId;
      }

      return new FragmentYshnOriginBBinding((RelativeLayout) rootView, coverview, gzlayout2,
          binding_networkcover, originSx2, originTab, originTitle2, originViewpager);
    }
    // Reached only by a break, so id names the first missing view. For example, it names
    // origin_tab when coverview through origin_sx2 were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
