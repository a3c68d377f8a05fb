/*
 * Shows selectable category labels (SelectSpChaseBean.VideoTypeDTO) as item_select_chase rows,
 * with each label's text and a background chosen by the item's select flag.
 */
package cn.lornelor.cloudnanyang.m_news.shortplay.adapter;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_news.shortplay.bean.SelectSpChaseBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectSpChaseAdapter extends BaseQuickAdapter<SelectSpChaseBean.VideoTypeDTO, BaseViewHolder> {
    public SelectSpChaseAdapter(List<SelectSpChaseBean.VideoTypeDTO> data) {
        super(R.layout.item_select_chase, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SelectSpChaseBean.VideoTypeDTO videoTypeDTO) {
        baseViewHolder.setText(R.id.tv_name,videoTypeDTO.getLabel());
        // Both branches set a background, so a reused row never keeps the highlight of the item it
        // showed before. A change of selection appears only after the flag is updated and the row
        // is rebound.
        if(videoTypeDTO.isSelect()){
            baseViewHolder.getView(R.id.tv_name).setBackground(mContext.getResources().getDrawable(R.drawable.bg_sp_item_lx));
        }else {
            baseViewHolder.getView(R.id.tv_name).setBackground(mContext.getResources().getDrawable(R.drawable.bg_radius_5_gray_f5));
        }
    }
}
