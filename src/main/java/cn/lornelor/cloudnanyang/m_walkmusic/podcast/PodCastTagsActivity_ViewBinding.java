/*
 * Stores the tags screen's title bar, list, swipe-refresh container and empty-state text from
 * source into a PodCastTagsActivity, throwing if any id is missing or has the wrong view class.
 * unbind nulls them again and can run only once.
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

public class PodCastTagsActivity_ViewBinding<T extends PodCastTagsActivity> implements Unbinder {
  protected T target;

  public PodCastTagsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The lookups run in this order and nothing is undone if a later one throws, so earlier fields
    // may already be set when construction fails.
    target.titlePodSelection = Utils.findRequiredViewAsType(source, R.id.title_pod_selection, "field 'titlePodSelection'", TitleLayout.class);
    target.rcyPodSelection = Utils.findRequiredViewAsType(source, R.id.rcy_pod_selection, "field 'rcyPodSelection'", RecyclerView.class);
    target.swpPodSelection = Utils.findRequiredViewAsType(source, R.id.swp_pod_selection, "field 'swpPodSelection'", SwipeRefreshLayout.class);
    target.tv_null = Utils.findRequiredViewAsType(source, R.id.tv_pod_selection_null, "field 'tv_null'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titlePodSelection = null;
    target.rcyPodSelection = null;
    target.swpPodSelection = null;
    target.tv_null = null;

    // Clearing target last is what makes a repeated unbind fail at the null check.
    this.target = null;
  }
}
