/*
 * Binds the six views of a BigImgHolder row onto the holder's fields by id, and clears them again
 * on unbind. ButterKnife.bind in the holder's constructor reaches this class through its generated
 * name.
 */
package cn.lornelor.cloudnanyang.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.RoundImageView;

public class NYNewsActivity$BigImg2Adapter$BigImgHolder_ViewBinding<T extends NYNewsActivity.BigImg2Adapter.BigImgHolder> implements Unbinder {
  protected T target;

  public NYNewsActivity$BigImg2Adapter$BigImgHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the row layout or the view has
    // another type. The quoted field name appears in that error.
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'mIvSign'", RoundImageView.class);
    target.mTvOrigin = Utils.findRequiredViewAsType(source, R.id.tv_origin, "field 'mTvOrigin'", TextView.class);
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
    target.mTvSpecialTopic = Utils.findRequiredViewAsType(source, R.id.tv_special_topic, "field 'mTvSpecialTopic'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImg = null;
    target.mTvTitle = null;
    target.mIvSign = null;
    target.mTvOrigin = null;
    target.mRlContent = null;
    target.mTvSpecialTopic = null;

    this.target = null;
  }
}
