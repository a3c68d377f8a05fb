/*
 * Binds and releases the three views of a horizontal strip item holder. The constructor looks up
 * img, titletext and statetext in the inflated item view and stores them on the holder. unbind
 * sets those fields to null and drops the holder reference.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.lornelor.cloudnanyang.R;

public class NewsLiveFragment$LiveRecyclerAdapter$HorizRecyclerHolder$HorizRecyclerAdapter$ViewHolder_ViewBinding<T extends NewsLiveFragment.LiveRecyclerAdapter.HorizRecyclerHolder.HorizRecyclerAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public NewsLiveFragment$LiveRecyclerAdapter$HorizRecyclerHolder$HorizRecyclerAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.titletext = Utils.findRequiredViewAsType(source, R.id.titletext, "field 'titletext'", TextView.class);
    target.statetext = Utils.findRequiredViewAsType(source, R.id.statetext, "field 'statetext'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind call fails fast here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img = null;
    target.titletext = null;
    target.statetext = null;

    this.target = null;
  }
}
