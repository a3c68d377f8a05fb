/*
 * Binds short-play entries (SpItemBean.ItemsDTO) into item_sp_list rows, with the adapter-wide
 * type choosing the header style. Type 2 shows the last-watched episode, type 0 hides the badge
 * area, and any other value shows a rank badge with a position number. Every row then gets a
 * title, a progress label, category tags through a new TagShortPlayAdapter and a heat count. It
 * also gets a click handler that opens TUIShortVideoActivity with the playlet id under "EXTRA".
 */
package cn.lornelor.cloudnanyang.m_news.shortplay.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_news.shortplay.bean.SpItemBean;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.video.TUIShortVideoActivity;
import cn.lornelor.cloudnanyang.widgets.TagCloudLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShortPlayListAdapter extends BaseQuickAdapter<SpItemBean.ItemsDTO, BaseViewHolder> {
    private int type;
    public ShortPlayListAdapter(List<SpItemBean.ItemsDTO> data, int type) {
        super(R.layout.item_sp_list, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SpItemBean.ItemsDTO itemsDTO) {

        // The holder is kept out of reuse, so the visibility and tag adapter set below stay with
        // this position.
        baseViewHolder.setIsRecyclable(false);
        Glide.with(mContext).load(itemsDTO.getCoverBoolImg(false)).apply(GlideConfigs.item_short_play_3x4).into((ImageView) baseViewHolder.getView(R.id.img));
        // Hidden first so that only type 2 turns the history line back on; the other branches
        // leave it hidden.
        baseViewHolder.getView(R.id.tv_his).setVisibility(View.GONE);
        if(type == 2){
            baseViewHolder.getView(R.id.rl_bg_top).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.tv_his).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tv_his,"看到第"+itemsDTO.getSeqNo()+"集");
        }else if(type == 0){
            baseViewHolder.getView(R.id.rl_bg_top).setVisibility(View.GONE);
        }else{
            baseViewHolder.getView(R.id.rl_bg_top).setVisibility(View.VISIBLE);
            // Rank badge by position in the list
            switch (baseViewHolder.getAdapterPosition()){
                case 0:
                    baseViewHolder.setBackgroundRes(R.id.rl_bg_top,R.drawable.icon_rj_one);
                    break;
                case 1:
                    baseViewHolder.setBackgroundRes(R.id.rl_bg_top,R.drawable.icon_rj_two);
                    break;
                case 2:
                    baseViewHolder.setBackgroundRes(R.id.rl_bg_top,R.drawable.icon_rj_three);
                    break;
                case 3:
                    baseViewHolder.setBackgroundRes(R.id.rl_bg_top,R.drawable.icon_rj_four);
                    break;
                default:
                    baseViewHolder.setBackgroundRes(R.id.rl_bg_top,R.drawable.icon_rj_four);
                    break;
            }
            baseViewHolder.getView(R.id.rl_bg_top).setVisibility(View.VISIBLE);
            // The integer addition runs before the string join, so position 4 displays "5", not
            // "41".
            baseViewHolder.setText(R.id.tv_num,baseViewHolder.getAdapterPosition()+1+"");
        }

        baseViewHolder.setText(R.id.tv_name,itemsDTO.getPlayletTitle());

        // A finished series shows only its episode count. For example, 30 of 30 gives "30集全",
        // while 8 of 30 gives "更新至8/30".
        if(itemsDTO.getProgress() == itemsDTO.getVideoCount()){
            baseViewHolder.setText(R.id.tv_all_size,itemsDTO.getProgress()+"集全");
        }else {
            baseViewHolder.setText(R.id.tv_all_size,"更新至"+itemsDTO.getProgress()+"/"+itemsDTO.getVideoCount());
        }

        TagCloudLayout tagCloudLayout = baseViewHolder.getView(R.id.flowlayout);
        // The bean's tag list is passed straight in. A new adapter on each bind makes the layout
        // show only this item's tags.
        tagCloudLayout.setAdapter(new TagShortPlayAdapter(mContext,itemsDTO.getVideoTypeList()));



        baseViewHolder.setText(R.id.tv_hot_num,MyStringUtils.formatNum(itemsDTO.getViewCount())+"热度");


        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, TUIShortVideoActivity.class);
                intent.putExtra("EXTRA",itemsDTO.getPlayletId());
                mContext.startActivity(intent);
            }
        });
    }
}
