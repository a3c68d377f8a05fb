/*
 * Draws a tab list where each row has an icon and a name, styled by the item's select flag.
 * Selected rows use the dxh_blue text color and the select icon; unselected rows use the
 * tv_live_de color and the file icon.
 */
package cn.lornelor.cloudnanyang.m_news.headerLline;

import android.widget.ImageView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.RecommendTabBean;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HeaderTabSelectAdapter extends BaseQuickAdapter<RecommendTabBean.ResultBean, BaseViewHolder> {

    public HeaderTabSelectAdapter(List<RecommendTabBean.ResultBean>data) {
        super(R.layout.item_hl__left_img_right_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendTabBean.ResultBean item) {
        // The flag is read on every bind, so the adapter must be notified after an item's
        // selection changes before its row restyles.
        if (item.isSelect()){
            helper.setTextColor(R.id.tv_tab_name,mContext.getResources().getColor(R.color.dxh_blue));
            // Without a select icon object only the text color changes, and the ImageView keeps
            // its previous image.
            if (item.getSelectIconDTO()!=null){

                Glide.with(mContext)
                        .load(item.getSelectIconDTO().getUrl())
                        .apply(GlideConfigs.item_picscreenwidth)
                        .into((ImageView) helper.getView(R.id.img_tab));
            }
        }else{
            // Unselected rows load the file icon only when the item has a file object.
            helper.setTextColor(R.id.tv_tab_name,mContext.getResources().getColor(R.color.tv_live_de));
            if (item.getFileDTO()!=null){
                Glide.with(mContext)
                        .load(item.getFileDTO().getUrl())
                        .apply(GlideConfigs.item_picscreenwidth)
                        .into((ImageView) helper.getView(R.id.img_tab));
            }
        }
        helper.setText(R.id.tv_tab_name, item.getName());
    }
}
