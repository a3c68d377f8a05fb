/*
 * Binds the podcast search screen's search field, result list and one clickable text view into a
 * PodCastSearchActivity, routing taps on that text view to onViewClicked(View). unbind clears all
 * three fields and that listener, and it may be called only once.
 */
package cn.lornelor.cloudnanyang.m_walkmusic.podcast;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lornelor.cloudnanyang.R;

public class PodCastSearchActivity_ViewBinding<T extends PodCastSearchActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener, which captures target.
   */
  private View disView;

  public PodCastSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.editPodcastSearchSearch = Utils.findRequiredViewAsType(source, R.id.edit_podcast_search_search, "field 'editPodcastSearchSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_podcast_search_dis, "field 'tvPodcastSearchDis' and method 'onViewClicked'");
    target.tvPodcastSearchDis = Utils.castView(view, R.id.tv_podcast_search_dis, "field 'tvPodcastSearchDis'", TextView.class);
    disView = view;
    // Repeat taps that arrive before the debouncing listener re-enables itself are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rcyPodSearchList = Utils.findRequiredViewAsType(source, R.id.rcy_pod_search_list, "field 'rcyPodSearchList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag, and null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editPodcastSearchSearch = null;
    target.tvPodcastSearchDis = null;
    target.rcyPodSearchList = null;

    disView.setOnClickListener(null);
    disView = null;

    this.target = null;
  }
}
