/*
 * Binds each RecommendTabBean.ResultBean to an hl_item_dxb row that shows a single image, which
 * GlideUtil loads into the img view.
 */
package cn.lornelor.cloudnanyang.m_news.headerLline;

import android.widget.ImageView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.RecommendTabBean;
import cn.lornelor.cloudnanyang.util.GlideUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HeaderDxbAdapter extends BaseQuickAdapter<RecommendTabBean.ResultBean, BaseViewHolder> {
    public HeaderDxbAdapter(List<RecommendTabBean.ResultBean>data) {
        super(R.layout.hl_item_dxb, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendTabBean.ResultBean item) {
        // An item without a file object gets a bundled drawable instead of a URL, so every row
        // shows some image.
        if (item.getFileDTO()!=null){
            GlideUtil.loadImage(mContext,item.getFileDTO().getUrl(),(ImageView)helper.getView(R.id.img));
        }else {
            GlideUtil.loadImage(mContext,R.drawable.icon_voice_float_default_img,(ImageView)helper.getView(R.id.img));
        }
    }
}
