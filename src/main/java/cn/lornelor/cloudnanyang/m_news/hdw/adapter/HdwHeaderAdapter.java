/*
 * Supplies NewsItem rows to BaseQuickAdapter. It inflates each row from the layout resource given
 * to the constructor and passes it to convert with its item.
 */
package cn.lornelor.cloudnanyang.m_news.hdw.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HdwHeaderAdapter extends BaseQuickAdapter<NewsItem, BaseViewHolder> {

    public HdwHeaderAdapter(@LayoutRes int layoutResId, @Nullable List<NewsItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsItem item) {

    }
}
