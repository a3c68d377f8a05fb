/*
 * Lists a detail page's episodes as numbered cells. Each cell shows its position plus one and
 * takes its selected look from the item's own selection flag, so whoever changes isSelected
 * controls the highlight.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 描述：大象视界 详情页 选集
 */
public class ElephantDetailFilmAdapter extends BaseQuickAdapter<NewsItem,ElephantDetailFilmAdapter.MyHolder> {

    private String eventName;

    public ElephantDetailFilmAdapter(List<NewsItem> data, String eventName) {
        super(R.layout.item_elephant_detail_film, data);
        this.eventName = eventName;
    }

    @Override
    protected void convert(MyHolder helper, NewsItem item) {
        helper.bindData(item);
    }

    class MyHolder extends BaseViewHolder {

        TextView mTvNum;
        RelativeLayout mRlContent;

        public MyHolder(View rootView) {
            super(rootView);
            mTvNum = rootView.findViewById(R.id.tv_num);
            mRlContent = rootView.findViewById(R.id.rl_content);
        }

        void bindData(NewsItem item) {
            // The number comes from the adapter position, so the first cell reads "1" regardless
            // of the item's content.
            mTvNum.setText(String.format("%s", getAdapterPosition() + 1 + ""));
            // Setting selected on the container switches any state-based background it uses.
            mRlContent.setSelected(item.isSelected());
        }
    }
}
