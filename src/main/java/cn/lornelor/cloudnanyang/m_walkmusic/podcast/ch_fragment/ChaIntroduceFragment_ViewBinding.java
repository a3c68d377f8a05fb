/*
 * Attaches a ChaIntroduceFragment's text view and root layout from a source view, and detaches
 * them in unbind, which throws if the binding was already cleared.
 */
package cn.lornelor.cloudnanyang.m_walkmusic.podcast.ch_fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.lornelor.cloudnanyang.R;

public class ChaIntroduceFragment_ViewBinding<T extends ChaIntroduceFragment> implements Unbinder {
  protected T target;

  public ChaIntroduceFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvChaIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_cha_introduce, "field 'tvChaIntroduce'", TextView.class);
    target.relRoot = Utils.findRequiredViewAsType(source, R.id.rel_root, "field 'relRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvChaIntroduce = null;
    target.relRoot = null;

    // Dropping target last makes a repeat unbind hit the null check above instead of clearing the
    // fields twice.
    this.target = null;
  }
}
