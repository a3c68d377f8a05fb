/*
 * Finds the subscription screen's title bar, list, swipe-refresh container and empty-state text in
 * source and stores them in a PodCastSubscribeActivity. No click handlers are attached, so unbind
 * only clears these fields and the target.
 */
package cn.lornelor.cloudnanyang.m_walkmusic.podcast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

public class PodCastSubscribeActivity_ViewBinding<T extends PodCastSubscribeActivity> implements Unbinder {
  protected T target;

  public PodCastSubscribeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titlePodSub = Utils.findRequiredViewAsType(source, R.id.title_pod_sub, "field 'titlePodSub'", TitleLayout.class);
    target.rcyPodSub = Utils.findRequiredViewAsType(source, R.id.rcy_pod_sub, "field 'rcyPodSub'", RecyclerView.class);
    target.swpPodSub = Utils.findRequiredViewAsType(source, R.id.swp_pod_sub, "field 'swpPodSub'", SwipeRefreshLayout.class);
    // The tags binding looks up this same id, so any layout passed here must define
    // tv_pod_selection_null as a TextView or construction throws.
    target.tv_null = Utils.findRequiredViewAsType(source, R.id.tv_pod_selection_null, "field 'tv_null'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because target was set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titlePodSub = null;
    target.rcyPodSub = null;
    target.swpPodSub = null;
    target.tv_null = null;

    this.target = null;
  }
}
