/*
 * Binds headline groups, each a list of NewsItem, to rows. In each row the first item fills a 16:9
 * cover with its title, origin, click count and an inline video player, and up to three following
 * items appear in a nested HeaderBannerListAdapter. Taps on the cover image, on the row or on the
 * video screen all go to runJump, which picks a destination from the group's first item. The
 * holder also acts as an AutoPlayItem and hands play and stop to the hosting HeadlinesFragment.
 * The list field starts as the constructor's data and is replaced by getData() when it is found
 * empty.
 */
package cn.lornelor.cloudnanyang.m_news.headerLline;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_news.publicorigins.PublicOriginsActivity;
import cn.lornelor.cloudnanyang.m_news.publicorigins.PublicRegionOriginsActivity;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.AdsUtils;
import cn.lornelor.cloudnanyang.utils.AutoPlayItem;
import cn.lornelor.cloudnanyang.video.MyYSListVideoView;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

public class HeaderAdditionAdapter extends BaseQuickAdapter<HeadLineBean.HeadLineALLBean, HeaderAdditionAdapter.MyHolder> {
    /**
     * The same list object given to the super constructor; setActive and runJump switch it to
     * getData() when they find it empty.
     */
    private List<HeadLineBean.HeadLineALLBean> list;
    private Activity activity;
    private Fragment fragment;
    private LoadingDialog mLoadingDialog;

    public HeaderAdditionAdapter(List<HeadLineBean.HeadLineALLBean> data, Activity activity, Fragment fragment) {
        super(R.layout.header_header_lines_trends, data);
        this.fragment = fragment;
        this.activity = activity;
        // Created once here and reused by runJump for every ad jump made from this adapter.
        mLoadingDialog = new LoadingDialog(activity);
        this.list = data;
    }

    @Override
    protected void convert(MyHolder holder, HeadLineBean.HeadLineALLBean item) {
        holder.bindData(item);
    }

    public class MyHolder extends BaseViewHolder implements AutoPlayItem {
        LinearLayout ll_head;
        TextView titletext, tv_name, tv_top1_viewNum;
        ImageView img_top1;
        RecyclerView recyclerView;
        RelativeLayout cover_root, videofram;
        MyYSListVideoView video_view;

        public MyHolder(View itemView) {
            super(itemView);
            ll_head = itemView.findViewById(R.id.ll_head);
            titletext = itemView.findViewById(R.id.titletext);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_top1_viewNum = itemView.findViewById(R.id.tv_top1_viewNum);
            img_top1 = itemView.findViewById(R.id.img_top1);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            cover_root = itemView.findViewById(R.id.cover_root);
            video_view = itemView.findViewById(R.id.video_view);
            videofram = itemView.findViewById(R.id.videofram);

            img_top1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read at tap time, so the jump follows the row's
                    // current position rather than the one it had when bound.
                    int position = getAdapterPosition();
                    runJump(position, video_view);
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    runJump(position, video_view);
                }
            });

            // Taps on the playing video take the same path as taps on the cover.
            video_view.setOnScreenClickListener(new MyYSNYVideo.OnScreenClickListener() {
                @Override
                public void onScreenClick() {
                    int position = getAdapterPosition();
                    runJump(position, video_view);
                }
            });
        }

        void bindData(HeadLineBean.HeadLineALLBean item) {
            ll_head.setVisibility(View.GONE);
            List<NewsItem> newsItems = item.getItems();
            if (newsItems != null && newsItems.size() > 0) {
                titletext.setText(newsItems.get(0).getTitle());
                tv_name.setText(newsItems.get(0).getOrigin());
                tv_top1_viewNum.setText(MyStringUtils.formatNum(newsItems.get(0).getClickNum()));
                Glide.with(activity).load(newsItems.get(0).getDefaultCoverImg()).apply(GlideConfigs.item_picscreenwidth).into(img_top1);
                //初始化headerRecyclerview
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                // A fresh nested adapter is built on every bind, starting from an empty list, so
                // its own runJump resolves taps through getData() after setNewData.
                HeaderBannerListAdapter adapter = new HeaderBannerListAdapter(new ArrayList<>(), activity);
                recyclerView.setAdapter(adapter);

                if (!newsItems.isEmpty()) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                    // Items 1 to 3 go to the list, since item 0 is already shown as the cover.
                    // With fewer than four items the rest of the list after item 0 is passed.
                    if (newsItems.size() >= 4) {
                        adapter.setNewData(newsItems.subList(1, 4));
                    } else {
                        // With one item this is subList(1, 1), so the nested list is empty;
                        // subList returns a view backed by newsItems, not a copy.
                        adapter.setNewData(newsItems.subList(1, newsItems.size()));
                    }
                }
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The cover is the screen width minus 30dp wide and nine sixteenths of that high. With
            // a 1080 px screen at 3x density, the width is 1080 - 90 = 990 and the height is
            // round(8910 / 16.0) = round(556.875) = 557.
            params.width = ScreenUtils.widthPixels - UIUtils.dp2px(30.0F);
            params.height = Math.round(9 * params.width / (16 * 1.0f));
            cover_root.setLayoutParams(params);
            video_view.setTag("" + getAdapterPosition());
        }

        @Override
        public void setActive() {
            // Playback is handed over only when the host is a HeadlinesFragment; with any other
            // host, or a null fragment, activation does nothing.
            if (fragment != null && fragment instanceof HeadlinesFragment) {
                int position = getAdapterPosition();
                if (list == null || list.size() == 0) {
                    list = getData();
                }
                // The position is checked against the list bounds, since a detached or rebinding
                // holder may report NO_POSITION or a stale index.
                if (list.size() > 0 && position >= 0 && position < list.size() && null != list.get(position) && null != list.get(position).getItems() && list.get(position).getItems().size() > 0) {
                    // Only the group's first item plays, inside this row's video_view and its
                    // videofram container.
                    NewsItem item = list.get(position).getItems().get(0);
                    ((HeadlinesFragment) fragment).startPlay(item, video_view, videofram);
                }
            }
        }

        @Override
        public void deactivate() {
            // Stopping also goes through the fragment, so deactivation does nothing unless the
            // host is a HeadlinesFragment.
            if (fragment != null && fragment instanceof HeadlinesFragment) {
                ((HeadlinesFragment) fragment).stopPlay();
            }
        }

        @Override
        public View getAutoplayView() {
            return video_view;
        }
    }

    private void runJump(int position, MyYSNYVideo myYSNYVideo) {
        // Any exception, such as a stale position, a group without items, or a Context that is not
        // an Activity on the ad path, ends in a failure toast instead of a crash.
        try {
            if (list.size() == 0) {
                list = getData();
            }
            NewsItem item = list.get(position).getItems().get(0);
            // Under a HeadlinesFragment the jump flag is set, and the player's position is stored
            // on the item before releaseAllVideos stops every player, so the position is read
            // while the player still holds it.
            if (fragment != null && fragment instanceof HeadlinesFragment) {
                ((HeadlinesFragment) fragment).mIsJumpIntoDetail = true;
                item.setLastVideoPlayPosition(myYSNYVideo.getCurrentPositionWhenPlaying());
                GSYVideoManager.releaseAllVideos();
            }
            // When openSmallRoutine handles the item, nothing else is done. Otherwise
            // articleShowStyle picks the screen: "-1" and "-2" open the two origin lists, "100"
            // runs the ad jump with Constant.adsenseBean162, and any other value opens the detail
            // view with the whole group passed along.
            if (IntentUtil.openSmallRoutine(mContext, item)) {
            } else {
                if ("-1".equals(item.getArticleShowStyle())) {
                    mContext.startActivity(new Intent(mContext, PublicOriginsActivity.class));
                } else if ("-2".equals(item.getArticleShowStyle())) {//政府号所属频道
                    mContext.startActivity(new Intent(mContext, PublicRegionOriginsActivity.class));
                } else if ("100".equals(item.getArticleShowStyle())) {
                    AdsUtils.jumpToAds(mLoadingDialog, Constant.adsenseBean162, (Activity) mContext);
                } else {
                    item.jumpIntoDetail(mContext, list.get(position).getItems());
                }
            }
        } catch (Exception e) {
            AlertUtils.getsingleton().toast("跳转失败!");
        }
    }
}
