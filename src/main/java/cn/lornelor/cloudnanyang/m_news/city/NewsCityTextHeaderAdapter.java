/*
 * Binds each NewsItem of the city text header to item_text_with_time, showing its title and its
 * publish date turned into readable text by FormatUtils.timeToHumanity.
 */
package cn.lornelor.cloudnanyang.m_news.city;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

//城市频道 新闻头部的控件
public class NewsCityTextHeaderAdapter extends BaseQuickAdapter<NewsItem, BaseViewHolder> {

  /**
   * A single formatter instance serves every bound row.
   */
  FormatUtils  formatUtils = new FormatUtils();


    public NewsCityTextHeaderAdapter(List<NewsItem> datas) {
        super(R.layout.item_text_with_time, datas);
    }


    @Override
    protected void convert(BaseViewHolder helper, NewsItem item) {
        helper.setText(R.id.tv_tab_item_title,item.getTitle())
               .setText(R.id.tv_tab_item_time,formatUtils.timeToHumanity(item.getPublishDate()));
    }
}
