/*
 * Binds actor-work entries (ActorZpBean.ItemsDTO) into item_sp_rbj rows. The type given to the
 * constructor applies to the whole adapter. In convert it picks one of four branches. Each branch
 * sizes or leaves the cover view, loads the cover through Glide with the 3x4 short-play options,
 * and hides or shows side views. Whatever the type, every row gets the title and a click handler
 * that opens TUIShortVideoActivity for that playlet.
 */
package cn.lornelor.cloudnanyang.m_news.shortplay.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_news.shortplay.bean.ActorZpBean;
import cn.lornelor.cloudnanyang.util.ViewHightUtil;
import cn.lornelor.cloudnanyang.video.TUIShortVideoActivity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ActorZpAdapter extends BaseQuickAdapter<ActorZpBean.ItemsDTO, BaseViewHolder> {
    /**
     * Set only in the constructor, so every row of one adapter goes through the same branch in
     * convert. A value outside 0 to 3 leaves the cover unloaded and sizes nothing.
     */
    private int type;
    public ActorZpAdapter(List<ActorZpBean.ItemsDTO> data, int type) {
        super(R.layout.item_sp_rbj, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ActorZpBean.ItemsDTO items) {
        baseViewHolder.setText(R.id.tv_name,items.getPlayletTitle());

        // Each branch touches only the views it needs. Because the type is fixed per adapter, a
        // reused row holder comes back through the same branch it went through before.
        if(type == 0){
            ViewHightUtil.setViewHight_9t16(baseViewHolder.getView(R.id.img),3,48);
            Glide.with(mContext).load(items.getCoverBoolImg(false)).apply(GlideConfigs.item_short_play_3x4).into((ImageView) baseViewHolder.getView(R.id.img));
            baseViewHolder.getView(R.id.tv_rd).setVisibility(View.GONE);
        }else if(type == 1){
            ViewHightUtil.setViewWidthAndHeight(baseViewHolder.getView(R.id.img),111,148);
            Glide.with(mContext).load(items.getCoverBoolImg(false)).apply(GlideConfigs.item_short_play_3x4).into((ImageView) baseViewHolder.getView(R.id.img));
            baseViewHolder.getView(R.id.right).setVisibility(View.VISIBLE);
        }else if(type == 2){
            Glide.with(mContext).load(items.getCoverBoolImg(false)).apply(GlideConfigs.item_short_play_3x4).into((ImageView) baseViewHolder.getView(R.id.img));
            baseViewHolder.getView(R.id.right).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.tv_rd).setVisibility(View.GONE);
        }else if(type == 3){
            ViewHightUtil.setViewHight_9t16(baseViewHolder.getView(R.id.img),3,45);
            Glide.with(mContext).load(items.getCoverBoolImg(false)).apply(GlideConfigs.item_short_play_3x4).into((ImageView) baseViewHolder.getView(R.id.img));
        }
        // Set again on every bind, which replaces the previous listener on a reused row view. The
        // click therefore carries the id of the item bound last, passed to the activity under the
        // extra key "EXTRA".
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, TUIShortVideoActivity.class);
                intent.putExtra("EXTRA",items.getPlayletId());
                mContext.startActivity(intent);
            }
        });
    }
}
