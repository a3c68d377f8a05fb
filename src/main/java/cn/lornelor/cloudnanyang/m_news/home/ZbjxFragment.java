/*
 * Loads a channel's articles page by page over HTTP into a HomeZbjxNewsRecyclerAdapter and keeps
 * at most one inline video autoplaying. The channel id comes from the "EXTRA" argument; curPage is
 * the next page to request, reset on pull-down and advanced after a non-empty page is added. The
 * adapter calls startPlay and stopPlay with an item's player and its cover frame, and curVideoView
 * and curVideofram hold the one that is playing. jumpIntoDetail and onPause stop playback, and
 * mIsJumpIntoDetail blocks autoplay after a detail jump until the next onResume.
 */
package cn.lornelor.cloudnanyang.m_news.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_news.FloatingVideoService;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.m_news.headerLline.HomeZbjxNewsRecyclerAdapter;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.VideoUtils;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 首页推荐类频道（ysnytj）：按参数 "EXTRA" 的频道分页加载文章，列表为 HomeZbjxNewsRecyclerAdapter，
 * 视频项滑到可见时自动播放（startPlay/stopPlay 由适配器调用）
 */
public class ZbjxFragment extends NewsChildFragBase {
    /**
     * Set on a detail jump and cleared in onResume; while it is true, startPlay does nothing.
     */
    public boolean mIsJumpIntoDetail;
    /**
     * Taken from the visible hint on resume and on hint changes, and forced false on pause.
     */
    public boolean isVisibleToUser;
    private View view;
    private RefreshRecylerView refreshView;
    private HomeZbjxNewsRecyclerAdapter adapter;
    private String channelId;
    private int curPage = 1;
    /**
     * Player of the item now playing, or null; startPlay sets it and stopPlay clears it.
     */
    public MyYSNYVideo curVideoView;
    private RelativeLayout curVideofram;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across view recreation. It is detached from its old parent
        // first because a view can have only one parent.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            return view;
        }
        view = inflater.inflate(R.layout.fragment_zbjx, container, false);
        view.findViewById(R.id.rl_advert).setVisibility(View.GONE);
        view.findViewById(R.id.view_no_data).setVisibility(View.GONE);
        // A missing or differently typed argument leaves channelId null, and getData then only
        // ends the refresh.
        Object extra = getArguments() == null ? null : getArguments().getSerializable("EXTRA");
        if (extra instanceof Channel.ResultBean.ValueBean) {
            channelId = ((Channel.ResultBean.ValueBean) extra).getId();
        }
        refreshView = view.findViewById(R.id.pullrefreshList);
        refreshView.setMode(RefreshBase.Mode.BOTH);
        refreshView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                curPage = 1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                getData();
            }
        });
        adapter = new HomeZbjxNewsRecyclerAdapter(getActivity(), this, refreshView.getRefreshableView(), true);
        refreshView.setAdapter(adapter);
        getData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsJumpIntoDetail = false;
        // Restores visibility from the hint, since onPause forced it to false.
        isVisibleToUser = getUserVisibleHint();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisibleToUser = false;
        stopPlay();
    }

    @Override
    public void refresh() {
        if (refreshView != null) {
            // Posted to the view's queue rather than called directly, so it runs on the main
            // thread after the current work.
            refreshView.post(() -> refreshView.setRefreshing(true));
        }
    }

    private void getData() {
        // Without a channel the refresh indicator is stopped, so pull gestures don't keep
        // spinning.
        if (TextUtils.isEmpty(channelId)) {
            refreshView.onRefreshComplete();
            return;
        }
        // Requests page curPage with 10 items, tagged with the analytics distinct id.
        OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addParams("channelId", channelId)
                .addParams("commentVersion", "v2")
                .addParams("version", "v3")
                .addParams("pageNo", Integer.toString(curPage))
                .addParams("pageSize", "10")
                .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                .addParams("tenantId", "151")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        refreshView.onRefreshComplete();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        refreshView.onRefreshComplete();
                        NewsBean data = GSON.toObject(response, NewsBean.class);
                        // Unparseable JSON, a non-zero code or a missing result leave both the
                        // list and curPage untouched.
                        if (data == null || data.getCode() != 0 || data.getResult() == null) {
                            return;
                        }
                        // hasMore is set from totalPage before contents are checked; for example,
                        // page 2 of 2 gives false even if that page came back empty.
                        refreshView.setHasMoreData(curPage < data.getResult().getTotalPage());
                        List<NewsItem> contents = data.getResult().getContent();
                        if (contents == null || contents.isEmpty()) {
                            return;
                        }
                        // Clears only after a non-empty first page has arrived, so a failed reload
                        // keeps the list already shown.
                        if (curPage == 1) {
                            adapter.clear();
                        }
                        adapter.addAll(contents);
                        adapter.notifyDataSetChanged();
                        // Advanced only after items were added, so an error or an empty page
                        // retries the same page.
                        curPage++;
                    }
                });
    }

    public void jumpIntoDetail(NewsItem newsItem) {
        // The flag is set before stopping, so autoplay is refused while the detail opens; the
        // adapter's full data is passed along with the item.
        mIsJumpIntoDetail = true;
        stopPlay();
        newsItem.jumpIntoDetail(getActivity(), adapter.getData());
    }

    public void startPlay(NewsItem newsItem, MyYSNYVideo videoView, RelativeLayout videofram) {
        // No inline autoplay while the floating video window is active or a detail jump is
        // pending.
        if (FloatingVideoService.floatingVideoService != null || mIsJumpIntoDetail) {
            return;
        }
        // Also refuses when the player is fullscreen, when the cover frame is already not VISIBLE,
        // or when the item has no video URL.
        if (newsItem == null || videoView == null || videofram == null || videoView.isIfCurrentIsFullscreen()
                || videofram.getVisibility() != View.VISIBLE || TextUtils.isEmpty(newsItem.getNewVideoPlayUrl())) {
            return;
        }
        curVideoView = videoView;
        curVideofram = videofram;
        // The URL goes through VideoUtils.getP2pUrl, and the cover frame is then hidden so the
        // player shows.
        videoView.setUp(VideoUtils.getP2pUrl(newsItem.getNewVideoPlayUrl()), false, "");
        videoView.startPlayLogic();
        videofram.setVisibility(View.GONE);
    }

    public void stopPlay() {
        // A fullscreen player is left running. Otherwise every GSY player is released, the cover
        // is restored and the current player is cleared.
        if (curVideoView != null && !curVideoView.isIfCurrentIsFullscreen()) {
            GSYVideoManager.releaseAllVideos();
            if (curVideofram != null) {
                curVideofram.setVisibility(View.VISIBLE);
            }
            curVideoView = null;
        }
    }

    public void doShenCeManualPlay(NewsItem newsItem) {
        // Reports to ShenCeUtils only for items that have a video URL and article type "1".
        if (newsItem != null && !TextUtils.isEmpty(newsItem.getNewVideoPlayUrl()) && "1".equals(newsItem.getArticleType())) {
            ShenCeUtils.manualPlay(newsItem, "南阳$##$推荐$##$推荐流$##$", "");
        }
    }
}
