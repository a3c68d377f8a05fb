/*
 * Binds a ChaProgramFragment's two text views, an image and two RecyclerViews to a source view,
 * and routes clicks on both text views to the fragment's onViewClicked. The view2131297684 and
 * view2131297683 fields keep the clickable views so that unbind can detach their listeners after
 * clearing the fragment's fields. unbind must run at most once.
 */
package cn.lornelor.cloudnanyang.m_walkmusic.podcast.ch_fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lornelor.cloudnanyang.R;

public class ChaProgramFragment_ViewBinding<T extends ChaProgramFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener set on the play-all text view.
   */
  private View view2131297684;

  private View view2131297683;

  public ChaProgramFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cha_program_play_all, "field 'tvChaProgramPlayAll' and method 'onViewClicked'");
    target.tvChaProgramPlayAll = Utils.castView(view, R.id.tv_cha_program_play_all, "field 'tvChaProgramPlayAll'", TextView.class);
    view2131297684 = view;
    // Both listeners call the same onViewClicked, so the fragment must tell the two sources apart
    // by the view passed in. The debouncing base ignores a click that arrives before the previous
    // one has been released on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cha_program_num, "field 'tvChaProgramNum' and method 'onViewClicked'");
    target.tvChaProgramNum = Utils.castView(view, R.id.tv_cha_program_num, "field 'tvChaProgramNum'", TextView.class);
    view2131297683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgFlog = Utils.findRequiredViewAsType(source, R.id.img_cha_program_flog, "field 'imgFlog'", ImageView.class);
    target.rcyChaProgramList = Utils.findRequiredViewAsType(source, R.id.rcy_cha_program_list, "field 'rcyChaProgramList'", RecyclerView.class);
    target.rcyChaProgramChose = Utils.findRequiredViewAsType(source, R.id.rcy_cha_program_chose, "field 'rcyChaProgramChose'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvChaProgramPlayAll = null;
    target.tvChaProgramNum = null;
    target.imgFlog = null;
    target.rcyChaProgramList = null;
    target.rcyChaProgramChose = null;

    // The anonymous listeners hold the final target, so removing them stops these views from
    // keeping the fragment reachable after unbind.
    view2131297684.setOnClickListener(null);
    view2131297684 = null;
    view2131297683.setOnClickListener(null);
    view2131297683 = null;

    this.target = null;
  }
}
