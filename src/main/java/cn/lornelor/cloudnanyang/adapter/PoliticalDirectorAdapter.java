/*
 * A RecyclerView adapter for a list of news items, where each row shows a title and a readable
 * date. A tap on a row opens that item's detail view, and the adapter's full data list is passed
 * along with it. The date prefers the original publish time and falls back to the publish date.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PoliticalDirectorAdapter extends BaseQuickAdapter<NewsItem, PoliticalDirectorAdapter.MyHolder> {
    /**
     * Set once from the constructor; no code shown here reads it.
     */
    private String eventName;
    public PoliticalDirectorAdapter(List<NewsItem> list,String eventName) {
        super(R.layout.item_political_director_news, list);
        this.eventName=eventName;
    }

    @Override
    protected void convert(MyHolder helper, NewsItem item) {
        helper.bindData(item);
    }

    class MyHolder extends BaseViewHolder {
        LinearLayout mLlContent;
        TextView mTvTitle;
        TextView mTvDate;
        View mViewDivider;

        public MyHolder(View view) {
            super(view);
            mLlContent = view.findViewById(R.id.ll_content);
            mTvTitle = view.findViewById(R.id.tv_title);
            mTvDate = view.findViewById(R.id.tv_date);
            mViewDivider = view.findViewById(R.id.view_divider);
        }

        void bindData(final NewsItem item) {
            mTvTitle.setText(item.getTitle());

            // TextUtils.isEmpty treats both null and "" as missing, and either one selects the
            // publish date instead.
            if(!TextUtils.isEmpty(item.getOriginalPublishTime())){
                // A new FormatUtils is created on every bind.
                mTvDate.setText(new FormatUtils().timeToHumanity(item.getOriginalPublishTime()));
            }else{
                mTvDate.setText(new FormatUtils().timeToHumanity(item.getPublishDate()));
            }
            // The listener is attached on each bind and replaces the one from the holder's
            // previous item. The final item it captures always matches the row being shown.
            mLlContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole current adapter list goes to jumpIntoDetail along with the
                    // context.
                    item.jumpIntoDetail(mContext,getData());
                }
            });
        }
    }

}
