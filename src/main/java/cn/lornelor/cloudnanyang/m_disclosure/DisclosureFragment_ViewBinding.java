/*
 * Connects a DisclosureFragment to its views. The constructor looks up the tab bar, an image and
 * the pager in the given source view by id and stores them in the fragment's fields, failing if
 * one is absent or of the wrong type. unbind nulls those fields and drops the fragment, and a
 * second unbind throws.
 */
package cn.lornelor.cloudnanyang.m_disclosure;

import com.google.android.material.tabs.TabLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.MyViewPager;

public class DisclosureFragment_ViewBinding<T extends DisclosureFragment> implements Unbinder {
  protected T target;

  public DisclosureFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_disclosure, "field 'tabLayout'", TabLayout.class);
    target.imgDisclosurePate = Utils.findRequiredViewAsType(source, R.id.img_disclosure_pate, "field 'imgDisclosurePate'", ImageView.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.vp_disclosure, "field 'view_pager'", MyViewPager.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // The cleared target marks bindings as released, so unbind can run successfully only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;
    target.imgDisclosurePate = null;
    target.view_pager = null;

    this.target = null;
  }
}
