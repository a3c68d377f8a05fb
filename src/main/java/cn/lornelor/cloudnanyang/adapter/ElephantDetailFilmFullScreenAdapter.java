/*
 * Fullscreen version of the episode picker. Cells are numbered by position plus one. The selected
 * cell, chosen by each item's isSelected flag, swaps its number for an icon and switches its
 * container to the selected state.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 描述：大象视界-全屏- 详情页 选集
 */
public class ElephantDetailFilmFullScreenAdapter extends BaseQuickAdapter<NewsItem,ElephantDetailFilmFullScreenAdapter.MyHolder> {

    private String eventName;

    public ElephantDetailFilmFullScreenAdapter(List<NewsItem> data, String eventName) {
        super(R.layout.item_elephant_detail_film_fullscreen, data);
        this.eventName = eventName;
    }

    @Override
    protected void convert(MyHolder helper, NewsItem item) {
        helper.bindData(item);
    }

    class MyHolder extends BaseViewHolder {
        TextView mTvNum;
        ImageView mIvNum;
        RelativeLayout mRlContent;

        public MyHolder(View rootView) {
            super(rootView);
            mTvNum = rootView.findViewById(R.id.tv_num);
            mIvNum = rootView.findViewById(R.id.iv_num);
            mRlContent = rootView.findViewById(R.id.rl_content);
        }

        void bindData(NewsItem newsItem) {
            mTvNum.setText(String.format("%s", getAdapterPosition() + 1 + ""));
            // Selected: icon shown, number hidden. Unselected: the reverse. Both branches set all
            // three views, so a recycled cell never keeps the other state.
            if (newsItem.isSelected()) {
                mRlContent.setSelected(true);
                mIvNum.setVisibility(View.VISIBLE);
                mTvNum.setVisibility(View.GONE);
            } else {
                mRlContent.setSelected(false);
                mIvNum.setVisibility(View.GONE);
                mTvNum.setVisibility(View.VISIBLE);
            }
        }
    }
}
