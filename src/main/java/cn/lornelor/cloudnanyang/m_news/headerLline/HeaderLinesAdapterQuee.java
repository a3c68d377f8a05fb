/*
 * Lists NewsItem titles in single-line rows whose text is configured for marquee scrolling.
 */
package cn.lornelor.cloudnanyang.m_news.headerLline;

import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HeaderLinesAdapterQuee extends BaseQuickAdapter<NewsItem, BaseViewHolder> {

    public HeaderLinesAdapterQuee(List<NewsItem> data) {
        super(R.layout.item_header_lines_list_quee, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsItem item) {
        TextView tvListTitle = helper.getView(R.id.tv_list_title);

        // A TextView marquee scrolls only when the view is single-line and selected or focused.
        // Each bind applies these settings to the row's TextView before its text is set, and a
        // repeat limit of -1 keeps it scrolling without end.
        tvListTitle.setSingleLine(true);
        tvListTitle.setSelected(true);
        tvListTitle.setFocusable(true);
        tvListTitle.setMarqueeRepeatLimit(-1);
        tvListTitle.setFocusableInTouchMode(true);
        helper.setText(R.id.tv_list_title, item.getTitle());

    }


}
