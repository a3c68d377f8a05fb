/*
 * Binds each topic article row to its title and its publish time in readable form, using the
 * item_question_focus_news row layout. Header views and item clicks are handled by
 * BaseQuickAdapter.
 */
package cn.lornelor.cloudnanyang.m_news;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class QuestionFocusNewsAdapter extends BaseQuickAdapter<NewsItem, BaseViewHolder> {


    public QuestionFocusNewsAdapter(List<NewsItem> list) {
        super(R.layout.item_question_focus_news, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsItem item) {
        helper.setText(R.id.tv_content, item.getTitle());
        // FormatUtils turns the publish time into readable text for each bound row.
        helper.setText(R.id.tv_time, new FormatUtils().timeToHumanity(item.getPublishDate()));
    }

}
