/*
 * Shows radio-drama entries with a cover, title and summary. Tapping an entry opens its detail
 * page, together with the whole list. When the floating video player is of type 31 and already
 * playing the same entry, the tap returns to that player's detail instead. With the recommend flag
 * set, the hosting Activity is finished after navigating.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_news.FloatingVideoService;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.utils.UIUtils;
import cn.lornelor.cloudnanyang.widgets.player.VideoInfo;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 描述：大象视界--广播剧列表
 */
public class ElephantFilmVerticalAdapter extends BaseQuickAdapter<NewsItem, ElephantFilmVerticalAdapter.MyHolder> {

    /**
     * When true, a tap finishes the hosting Activity after navigating; this requires the adapter's
     * context to be an Activity.
     */
    private boolean mIsRecommendFilm;

    public ElephantFilmVerticalAdapter(List<NewsItem> data, boolean isRecommendFilm) {
        super(R.layout.item_elephant_film_vertical, data);
        this.mIsRecommendFilm = isRecommendFilm;
    }

    @Override
    protected void convert(MyHolder helper, NewsItem item) {
        helper.bindData(item);
    }

    class MyHolder extends BaseViewHolder {

        RoundAngleImageView mImg;
        TextView mTvTitle;
        TextView mTvDes;
        RelativeLayout mRlContent;

        public MyHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.img);
            mTvTitle = view.findViewById(R.id.tv_title);
            mTvDes = view.findViewById(R.id.tv_des);
            mRlContent = view.findViewById(R.id.rl_content);
        }

        void bindData(NewsItem item) {
            mTvTitle.setText(item.getTitle());
            mTvDes.setText(item.getSummary());
            //图片
            String coverImg = item.getDefaultCoverImg();
            // Concatenation always gives Glide a String; a null cover becomes the text "null".
            Glide.with(mContext).load("" + coverImg).apply(GlideConfigs.item_video).into(mImg);
            mRlContent.setOnClickListener(v -> {
                // 悬浮窗类型为 31 时，若正播放同一条目则直接回到其详情
                if (FloatingVideoService.floatingVideoService != null && FloatingVideoService.floatingVideoService.floatingType == 31) {
                    VideoInfo videoInfo = FloatingVideoService.floatingVideoService.videoInfo;
                    if (videoInfo != null && !TextUtils.isEmpty(videoInfo.getId())) {
                        // Ids match: the floating service reopens its own detail. Any other case
                        // passes the adapter's full data list to jumpIntoDetail.
                        if (videoInfo.getId().equals(item.getId())) {
                            FloatingVideoService.floatingVideoService.jumpIntoDetail();
                        } else {
                            item.jumpIntoDetail(mContext, ElephantFilmVerticalAdapter.this.getData());
                        }
                    } else {
                        item.jumpIntoDetail(mContext, ElephantFilmVerticalAdapter.this.getData());
                    }
                } else {
                    item.jumpIntoDetail(mContext, ElephantFilmVerticalAdapter.this.getData());
                }
                // Runs after either navigation path, casting the context to Activity.
                if (mIsRecommendFilm) {
                    ((Activity) mContext).finish();
                }
            });
        }
    }

    private void setContentMargin(View view, int position) {
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int num = (position + 1) % 3;
        if (num == 0) {
            params.leftMargin = UIUtils.dp2px(mContext, 5);
        } else if (num == 1) {
            params.rightMargin = UIUtils.dp2px(mContext, 5);
        } else if (num == 2) {
            params.leftMargin = UIUtils.dp2px(mContext, 5);
            params.rightMargin = UIUtils.dp2px(mContext, 5);
        }
        view.setLayoutParams(params);
    }

}
