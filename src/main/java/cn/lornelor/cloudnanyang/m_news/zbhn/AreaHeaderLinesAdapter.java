/*
 * Binds news items into rows of the item_header_lines_list_area layout, showing each item's title.
 * It also carries one Origins.ResultBean that callers store and read back through the setter and
 * getter.
 */
package cn.lornelor.cloudnanyang.m_news.zbhn;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.model.mybeans.Origins;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AreaHeaderLinesAdapter extends BaseQuickAdapter<NewsItem, BaseViewHolder> {
    /**
     * Stays null until setResultBean is called; convert does not read it.
     */
    private Origins.ResultBean bean;//号的信息实体
    public AreaHeaderLinesAdapter(List<NewsItem> data) {
        super(R.layout.item_header_lines_list_area, data);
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
