/*
 * Binds Origins.ResultBean entries to item_header_celebriti rows; convert sets nothing, so each
 * row shows only the layout's own content.
 */
package cn.lornelor.cloudnanyang.m_news.headerLline;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.model.mybeans.Origins;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

// 头条名人堂


public class HeaderCelebritiAdapter extends BaseQuickAdapter<Origins.ResultBean, BaseViewHolder> {
    public HeaderCelebritiAdapter(List<Origins.ResultBean> data) {
        super(R.layout.item_header_celebriti, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Origins.ResultBean item) {

    }

}
