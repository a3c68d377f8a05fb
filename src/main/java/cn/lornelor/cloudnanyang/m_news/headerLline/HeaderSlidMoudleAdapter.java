/*
 * Binds each RecommendTabBean.ResultBean to a row that shows an image loaded by Glide and uses the
 * item's name as its title.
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

/**
 * 首页专栏条目
 */
public class HeaderSlidMoudleAdapter extends BaseQuickAdapter<RecommendTabBean.ResultBean, BaseViewHolder> {
    public HeaderSlidMoudleAdapter(List<RecommendTabBean.ResultBean> data) {
        super(R.layout.item_header_slid_moudle, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendTabBean.ResultBean item) {
        // The image is loaded only when the item has a file object. Otherwise no load starts and
        // the ImageView keeps whatever it showed last.
        if (item.getFileDTO()!=null){
            Glide.with(mContext)
                    .load(item.getFileDTO().getUrl())
                    .apply(GlideConfigs.floating_voice_default)
                    .into((ImageView) helper.getView(R.id.img));
        }
        helper.setText(R.id.title, item.getName());
    }
}
