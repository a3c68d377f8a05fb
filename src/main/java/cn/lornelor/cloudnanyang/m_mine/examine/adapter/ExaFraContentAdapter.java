/*
 * Binds a list of NewsItem rows through BaseQuickAdapter, inflating each row from the layout
 * resource passed to the constructor; no per-row data is written into the views.
 */
package cn.lornelor.cloudnanyang.m_mine.examine.adapter;

import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ExaFraContentAdapter extends BaseQuickAdapter<NewsItem, BaseViewHolder> {
    public ExaFraContentAdapter(int layoutResId,List<NewsItem> datum) {
        super(layoutResId,datum);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsItem item) {

    }

}
