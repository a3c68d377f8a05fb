/*
 * Lists NewsItem titles in item_header_lines_list rows and also holds one Origins.ResultBean that
 * callers can set and read back.
 */
package cn.lornelor.cloudnanyang.m_news.headerLline;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.model.mybeans.Origins;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HeaderLinesAdapter extends BaseQuickAdapter<NewsItem, BaseViewHolder> {
    /**
     * Only reached through setResultBean and getResultBean; convert never reads it, and it stays
     * null until it is set.
     */
    private Origins.ResultBean bean;

    public HeaderLinesAdapter(List<NewsItem> data) {
        super(R.layout.item_header_lines_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsItem item) {
        helper.setText(R.id.tv_list_title,item.getTitle());

    }

    public void setResultBean(Origins.ResultBean bean) {
        this.bean = bean;
    }

    public Origins.ResultBean getResultBean() {
        return bean;
    }
}
