/*
 * Adapter for a list of news items that inflates the two-line header list row for each entry and
 * fills only its title text view from the item's title.
 */
package cn.lornelor.cloudnanyang.fragment;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class YxwHeaderTwoLinesAdapter extends BaseQuickAdapter<NewsItem, BaseViewHolder> {

    public YxwHeaderTwoLinesAdapter(List<NewsItem> data) {
        super(R.layout.item_yxw_header_two_lines_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsItem item) {
        helper.setText(R.id.tv_list_title, item.getTitle());
    }
}
