/*
 * Binds a ChaCommentFragment's five view fields to views found under a source view, with no click
 * handlers, and nulls them again in unbind. The constructor needs a view tree holding all five
 * ids, and unbind may run only once.
 */
package cn.lornelor.cloudnanyang.m_walkmusic.podcast.ch_fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.lornelor.cloudnanyang.R;

public class ChaCommentFragment_ViewBinding<T extends ChaCommentFragment> implements Unbinder {
  protected T target;

  public ChaCommentFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or its view is not of the given class;
    // the quoted text only labels that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'recyclerView'", RecyclerView.class);
    target.editPodcastPlayMessage = Utils.findRequiredViewAsType(source, R.id.edit_podcast_play_message, "field 'editPodcastPlayMessage'", EditText.class);
    target.tv_message_num = Utils.findRequiredViewAsType(source, R.id.tv_podcast_play_message_num, "field 'tv_message_num'", TextView.class);
    target.linPodcastPlayMessage = Utils.findRequiredViewAsType(source, R.id.lin_podcast_play_message, "field 'linPodcastPlayMessage'", LinearLayout.class);
    target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.editPodcastPlayMessage = null;
    target.tv_message_num = null;
    target.linPodcastPlayMessage = null;
    target.root_view = null;

    this.target = null;
  }
}
