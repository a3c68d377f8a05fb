/*
 * Binds the four views of one stream-strip row onto its holder, and clears them again. The
 * constructor finds each view by id inside the source view and stores it on the target. item_root,
 * img and titletext must exist, while statetext_top may be absent and is then left null. unbind
 * nulls all four fields and drops the target, so a second unbind throws IllegalStateException.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.lornelor.cloudnanyang.R;

public class JpushLivePlayActivity$HotRecyclerAdapter$ViewHolder_ViewBinding<T extends JpushLivePlayActivity.HotRecyclerAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public JpushLivePlayActivity$HotRecyclerAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.item_root = Utils.findRequiredView(source, R.id.item_root, "field 'item_root'");
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.titletext = Utils.findRequiredViewAsType(source, R.id.titletext, "field 'titletext'", TextView.class);
    target.statetext_top = Utils.findOptionalViewAsType(source, R.id.statetext_top, "field 'statetext_top'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_root = null;
    target.img = null;
    target.titletext = null;
    target.statetext_top = null;

    this.target = null;
  }
}
