/*
 * Looks up the RefreshRecylerView by id in the source view and assigns it to the fragment's field.
 * unbind nulls that field and drops the fragment reference, and calling unbind again throws.
 */
package cn.lornelor.cloudnanyang.m_disclosure;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public class DisclosurePaikeFragment_ViewBinding<T extends DisclosurePaikeFragment> implements Unbinder {
  protected T target;

  public DisclosurePaikeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.refreshRecylerView = Utils.findRequiredViewAsType(source, R.id.rcy_disclosure_pate, "field 'refreshRecylerView'", RefreshRecylerView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshRecylerView = null;

    this.target = null;
  }
}
