/*
 * Binds watch-history entries (SpHistoryItemBean.ItemsDTO) into item_sp_list rows: cover, title,
 * progress label, last-watched episode, category tags and a heat count. The tags arrive in the
 * history bean's own type, so convert copies label and value into SpItemBean tag objects. It then
 * hands them to a new TagShortPlayAdapter on the row's TagCloudLayout. The constructor's type only
 * decides whether the top badge area is shown. Tapping a row opens TUIShortVideoActivity with the
 * playlet id.
 */
package cn.lornelor.cloudnanyang.m_news.shortplay.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_news.shortplay.bean.SpHistoryItemBean;
import cn.lornelor.cloudnanyang.m_news.shortplay.bean.SpItemBean;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.video.TUIShortVideoActivity;
import cn.lornelor.cloudnanyang.widgets.TagCloudLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ShortPlayHistoryListAdapter extends BaseQuickAdapter<SpHistoryItemBean.ItemsDTO, BaseViewHolder> {
    private int type;
    /**
     * Reassigned on every bind, so it refers only to the tag adapter of the row bound most
     * recently.
     */
    private TagShortPlayAdapter tagBqAdapterTj;
    public ShortPlayHistoryListAdapter(List<SpHistoryItemBean.ItemsDTO> data, int type) {
        super(R.layout.item_sp_list, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SpHistoryItemBean.ItemsDTO itemsDTO) {

        // Keeps this holder out of RecyclerView's reuse pool. A row built here is then not handed
        // to another position with its tag layout and visibility still set.
        baseViewHolder.setIsRecyclable(false);
        Glide.with(mContext).load(itemsDTO.getCoverBoolImg(false)).apply(GlideConfigs.item_short_play_3x4).into((ImageView) baseViewHolder.getView(R.id.img));

        // Type 0 hides the badge area; any other value shows it.
        if(type == 0){
            baseViewHolder.getView(R.id.rl_bg_top).setVisibility(View.GONE);

        }else{
            baseViewHolder.getView(R.id.rl_bg_top).setVisibility(View.VISIBLE);
        }

        baseViewHolder.setText(R.id.tv_name,itemsDTO.getPlayletTitle());
        baseViewHolder.setText(R.id.tv_name,itemsDTO.getPlayletTitle());

        // Equal counts mean the series is complete. For example, progress 20 of 20 gives "20集全",
        // while 12 of 20 gives "更新至12/20".
        if(itemsDTO.getProgress() == itemsDTO.getVideoCount()){
            baseViewHolder.setText(R.id.tv_all_size,itemsDTO.getProgress()+"集全");
        }else {
            baseViewHolder.setText(R.id.tv_all_size,"更新至"+itemsDTO.getProgress()+"/"+itemsDTO.getVideoCount());
        }

        baseViewHolder.getView(R.id.tv_his).setVisibility(View.VISIBLE);
        baseViewHolder.setText(R.id.tv_his,"看到第"+itemsDTO.getSeqNo()+"集");


        TagCloudLayout tagCloudLayout = baseViewHolder.getView(R.id.flowlayout);

        // Convert the history tags into the tag type the shared tag adapter expects
        List<SpItemBean.ItemsDTO.VideoTypeListDTO> list = new ArrayList<>();

        // A null or empty tag list leaves the copy empty. The tag layout still gets a new adapter
        // and shows no tags rather than the previous row's.
        if(itemsDTO.getVideoTypeList() != null && itemsDTO.getVideoTypeList().size() >0){
            for (int i = 0; i < itemsDTO.getVideoTypeList().size(); i++) {
                SpItemBean.ItemsDTO.VideoTypeListDTO videoTypeListDTO = new SpItemBean.ItemsDTO.VideoTypeListDTO();
                videoTypeListDTO.setLabel(itemsDTO.getVideoTypeList().get(i).getLabel());
                videoTypeListDTO.setValue(itemsDTO.getVideoTypeList().get(i).getValue());
                list.add(videoTypeListDTO);
            }
        }
        // A new adapter on each bind ties the tags to this item. The field keeps it so that
        // setmList can be called on it with the same copied list.
        tagCloudLayout.setAdapter(tagBqAdapterTj = new TagShortPlayAdapter(mContext, list));
        tagBqAdapterTj.setmList(list);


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
