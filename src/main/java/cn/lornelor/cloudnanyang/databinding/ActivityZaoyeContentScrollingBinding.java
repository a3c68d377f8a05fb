/*
 * Binds a layout whose root is a NestedScrollView holding one required ViewPager, and exposes both
 * as typed references. Callers either go through inflate, which creates the view tree and hands it
 * to bind, or call bind on a root that is already inflated. bind throws a NullPointerException
 * naming vp_zaoye when that view cannot be found.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;

public final class ActivityZaoyeContentScrollingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ViewPager vpZaoye;

  private ActivityZaoyeContentScrollingBinding(@NonNull NestedScrollView rootView,
      @NonNull ViewPager vpZaoye) {
    this.rootView = rootView;
    this.vpZaoye = vpZaoye;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZaoyeContentScrollingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZaoyeContentScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from the
    // parent and still return the inflated root, which bind needs. Attaching is then done
    // separately, only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_zaoye_content_scrolling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZaoyeContentScrollingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ViewPager vpZaoye = ViewBindings.findChildViewById(rootView, R.id.vp_zaoye);
      if (vpZaoye == null) {
        id = R.id.vp_zaoye;
        break missingId;
      }
      return new ActivityZaoyeContentScrollingBinding((NestedScrollView) rootView, vpZaoye);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
