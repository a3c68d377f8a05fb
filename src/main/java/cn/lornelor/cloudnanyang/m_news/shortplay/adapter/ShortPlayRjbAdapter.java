/*
 * Binds ranked short-play entries (SpItemBean.ItemsDTO) into item_sp_rbj rows with title, heat
 * count and cover. Tapping a row opens TUIShortVideoActivity with the playlet id under "EXTRA".
 * Each row view is also tagged with a NewsItem that holds only that id. The constructor's type,
 * fixed for the adapter, chooses which side views stay visible and whether long titles are
 * shortened.
 */
package cn.lornelor.cloudnanyang.m_news.shortplay.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_news.shortplay.bean.SpItemBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.video.TUIShortVideoActivity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShortPlayRjbAdapter extends BaseQuickAdapter<SpItemBean.ItemsDTO, BaseViewHolder> {
    private int type;
    public ShortPlayRjbAdapter(List<SpItemBean.ItemsDTO> data, int type) {
        super(R.layout.item_sp_rbj, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SpItemBean.ItemsDTO items) {

       // Only the id is filled in on this NewsItem. Anything that reads the row's tag back gets
       // the playlet id and no other field from this adapter.
       NewsItem item = new NewsItem();
       item.setId(items.getPlayletId());
        baseViewHolder.itemView.setTag(item);

        baseViewHolder.setText(R.id.tv_name,items.getPlayletTitle());
        // The heat text is set for every type. Type 0 then forces it visible, types 2 and 4 hide
        // it, and types 1 and 3 leave its visibility untouched.
        baseViewHolder.setText(R.id.tv_rd,MyStringUtils.formatNum(items.getViewCount())+"热度");

        if(type == 0){
            Glide.with(mContext).load(items.getCoverBoolImg(false)).apply(GlideConfigs.item_short_play_3x4).into((ImageView) baseViewHolder.getView(R.id.img));
            // Types 0, 1 and 2 hide the right-hand view; types 3 and 4 leave it as the layout or a
            // previous bind left it.
            baseViewHolder.getView(R.id.right).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.tv_rd).setVisibility(View.VISIBLE);
        }else if(type == 1){

            Glide.with(mContext).load(items.getCoverBoolImg(false)).apply(GlideConfigs.item_short_play_3x4).into((ImageView) baseViewHolder.getView(R.id.img));
            baseViewHolder.getView(R.id.right).setVisibility(View.GONE);
        }else if(type == 2){
            Glide.with(mContext).load(items.getCoverBoolImg(false)).apply(GlideConfigs.item_short_play_3x4).into((ImageView) baseViewHolder.getView(R.id.img));
            baseViewHolder.getView(R.id.right).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.tv_rd).setVisibility(View.GONE);
        }else if(type == 3){
            // A title longer than seven characters is cut to its first six plus "...". For
            // example, an 8-character title shows 6 characters and the dots, while a 7-character
            // title shows whole. This branch and type 4 need a non-null title.
            if(items.getPlayletTitle().length()>7){
                baseViewHolder.setText(R.id.tv_name,items.getPlayletTitle().substring(0,6)+"...");
            }else {
                baseViewHolder.setText(R.id.tv_name,items.getPlayletTitle());
            }
            Glide.with(mContext).load(items.getCoverBoolImg(false)).apply(GlideConfigs.item_short_play_3x4).into((ImageView) baseViewHolder.getView(R.id.img));
        }else if(type == 4){
            if(items.getPlayletTitle().length()>7){
                baseViewHolder.setText(R.id.tv_name,items.getPlayletTitle().substring(0,6)+"...");
            }else {
                baseViewHolder.setText(R.id.tv_name,items.getPlayletTitle());
            }
            Glide.with(mContext).load(items.getCoverBoolImg(false)).apply(GlideConfigs.item_short_play_3x4).into((ImageView) baseViewHolder.getView(R.id.img));
            baseViewHolder.getView(R.id.tv_rd).setVisibility(View.GONE);
        }
        // Re-set on each bind, so a reused row view always opens the playlet bound to it last.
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
