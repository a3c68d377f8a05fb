/*
 * Gives typed access to the activity_tianjia__guzhu layout, whose RelativeLayout root holds a
 * HorizontalScrollView, a ViewPager and a LinearLayout. Callers inflate it through either inflate
 * overload or pass an existing view to bind. Both routes end in bind, which resolves the three
 * children in a fixed order and throws on the first one that is absent.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;

public final class ActivityTianjiaGuzhuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalScrollView guanzhuHorsv;

  @NonNull
  public final ViewPager guanzhuViewpager;

  @NonNull
  public final LinearLayout hsLin;

  private ActivityTianjiaGuzhuBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView guanzhuHorsv, @NonNull ViewPager guanzhuViewpager,
      @NonNull LinearLayout hsLin) {
    this.rootView = rootView;
    this.guanzhuHorsv = guanzhuHorsv;
    this.guanzhuViewpager = guanzhuViewpager;
    this.hsLin = hsLin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTianjiaGuzhuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and its layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTianjiaGuzhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the addView below, which
    // throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_tianjia__guzhu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTianjiaGuzhuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guanzhu_horsv;
      HorizontalScrollView guanzhuHorsv = ViewBindings.findChildViewById(rootView, id);
      if (guanzhuHorsv == null) {
        break missingId;
      }

      id = R.id.guanzhu_viewpager;
      ViewPager guanzhuViewpager = ViewBindings.findChildViewById(rootView, id);
      if (guanzhuViewpager == null) {
        break missingId;
      }

      id = R.id.hs_lin;
      LinearLayout hsLin = ViewBindings.findChildViewById(rootView, id);
      if (hsLin == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than as a missing-view error.
      return new ActivityTianjiaGuzhuBinding((RelativeLayout) rootView, guanzhuHorsv,
          guanzhuViewpager, hsLin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
