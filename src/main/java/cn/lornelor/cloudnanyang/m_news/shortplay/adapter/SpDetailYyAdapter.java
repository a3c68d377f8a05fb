/*
 * Binds each actor entry to a card showing its role, its name and an image that Glide loads from
 * the actor's icon address with the shared 3x4 short-play options. Each bind sets all three views,
 * so a recycled card keeps nothing from the actor it showed before.
 */
package cn.lornelor.cloudnanyang.m_news.shortplay.adapter;

import android.widget.ImageView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_news.shortplay.bean.SpDetailBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SpDetailYyAdapter extends BaseQuickAdapter<SpDetailBean.ActorDTOListDTO, BaseViewHolder> {
    public SpDetailYyAdapter(List<SpDetailBean.ActorDTOListDTO> data) {
        super(R.layout.item_sp_detail_yy, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpDetailBean.ActorDTOListDTO item) {
        helper.setText(R.id.tv_dy, item.getActcorRole());
        helper.setText(R.id.tv_name, item.getName());
        Glide.with(mContext).load(item.getActorIcon()).apply(GlideConfigs.item_short_play_3x4).into(((ImageView) helper.getView(R.id.img)));
    }
}
