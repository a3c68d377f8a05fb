/*
 * Shows a paged list of articles from the CMS articles endpoint in a pull-to-refresh recycler
 * view, with a cached copy of the first page shown while the network loads. On first creation it
 * reads the JSON saved under "live_video" on a worker thread, posts it to the UI thread, and
 * requests page 1 at the same time. The pages field is shared by getData, which sends it as
 * pageNo, and parseAndResetData, which clears the adapter when it is 1, appends items and then
 * advances it. A page-1 reply that is parsed is written back to the cache, and addAdvert may slip
 * one advert item into each page before it is appended.
 */
package cn.lornelor.cloudnanyang.m_video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.GlobalConfigChangeInterface;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.LiveVideoAdapter;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.workthread.SingleThread;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.utils.AdsUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class LiveFragment extends Fragment implements GlobalConfigChangeInterface{

    private View view;
    private RefreshRecylerView refreshRecylerView;
    private LiveVideoAdapter liveVideoAdapter;
    private int pages = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment keeps its inflated View across view re-creation and hands it back without
        // loading again; it must first be detached from its old parent, because a View that still
        // has a parent cannot be added to the new container.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }

            return view;
        }
        view = inflater.inflate(R.layout.frag_refreshlist, null);
        initview();

        // Shared preferences are read off the UI thread, and the result is posted back to the view
        // so that the adapter is only touched on the UI thread.
        SingleThread.start(new Runnable() {
            @Override
            public void run() {
                final String live_video = SharePreferenceU.read("live_video", "");
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        // If the network page 1 has already been parsed, pages is 2 by now and the
                        // older cached copy is skipped rather than appended after the live data.
                        if (pages == 1)
                            parseAndResetData(live_video);
                    }
                });
            }
        });

        // The cached data is shown only while no first page has been parsed yet; the network reply
        // restores pages to the page it requested, so it clears and replaces the cached list.
        pages = 1;
        getData();
        return view;

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void initview() {
        refreshRecylerView = view.findViewById(R.id.pullrefreshList);
        refreshRecylerView.setDividerDrawable(null);
        // BOTH enables pull-down (reload from page 1) and pull-up (load the next page).
        refreshRecylerView.setMode(RefreshBase.Mode.BOTH);
        refreshRecylerView.setScrollingWhileRefreshingEnabled(true);
        refreshRecylerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase refreshView) {
                // Resetting to 1 makes the next parse clear the adapter instead of appending.
                pages = 1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase refreshView) {
                // No reset here: pages already points at the next page, because parseAndResetData
                // advanced it after the last page it appended.
                getData();
            }
        });
        liveVideoAdapter = new LiveVideoAdapter(getActivity(), refreshRecylerView.getRefreshableView());
        refreshRecylerView.setAdapter(liveVideoAdapter);


    }

    private void refresh() {
        if (refreshRecylerView != null) {
            refreshRecylerView.post(new Runnable() {
                @Override
                public void run() {
                    refreshRecylerView.setRefreshing(true);
                }
            });
        }
    }

    private void getData() {
        // The page number is captured now because pages can change before the reply arrives, for
        // example when a pull-down resets it or the cached copy is parsed and advances it.
        final int requestedPage = pages;
        OkHttpUtils.get()
                .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("channelId", "1163778997692272640")
                .addParams("version", "v3")
                .addParams("mustNotTag", "\u7126\u70b9")
                .addParams("pageNo", Integer.toString(pages))
                .addParams("pageSize", Integer.toString(10))
                .addParams("tenantId", "151")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // pages is left unchanged on error, so the next pull-up asks for the same
                        // page again.
                        refreshRecylerView.onRefreshComplete();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        refreshRecylerView.onRefreshComplete();
                        LogUtils.e("呵呵", response);
                        pages = requestedPage;
                        // Only a reply parsed as page 1 returns true, so the cache always holds a
                        // first page and never a later one.
                        if (parseAndResetData(response))
                            SharePreferenceU.write("live_video", response);
                    }
                });
    }

    @Override
    public void onTextSizeChanged() {

    }

    /**
     * Returns true once page 1 has been reset, even if a later step throws. Any exception, such as
     * a null result or missing content, is swallowed, and pages then stays where it was, so the
     * list is unchanged or only partly updated.
     */
    private boolean parseAndResetData(String response) {
        if (TextUtils.isEmpty(response)) return false;
        boolean result = false;
        try {
            NewsBean newsBean = GSON.toObject(response, NewsBean.class);
            NewsBean.ResultBean resultBean = newsBean.getResult();
            // Example: after page 2 with totalPage 3 more data is still allowed (2 < 3); after
            // page 3 it is not (3 < 3 is false).
            refreshRecylerView.setHasMoreData(pages < resultBean.getTotalPage());
            ArrayList<NewsItem> resultList = resultBean.getContent();
            int l = 0;
            if (pages == 1) {
                result = true;
                liveVideoAdapter.clear();
                liveVideoAdapter.notifyDataSetChanged();
            }
            addAdvert(resultList);
            // The count returned by addAll is taken as the number of rows just added, advert
            // included.
            l = liveVideoAdapter.addAll(resultList);
            // The inserted range starts at the new item count minus that count. Example: 10 rows
            // before and 11 added gives 21 rows, so rows 10 to 20 are announced.
            liveVideoAdapter.notifyItemRangeInserted(liveVideoAdapter.getItemCount()-l,l);
            // Advancing only after a successful append means a page that failed to parse is
            // requested again on the next pull-up.
            pages ++;
        } catch (Throwable e) {
        }

        return result;
    }

    /**
     * Runs on every parsed page, so each page can receive its own advert item. The list is changed
     * in place before it reaches the adapter.
     */
    private void addAdvert(List<NewsItem> mDataList) {
        if (AdsUtils.isHideAdvertVersion()){
            return;
        }
        //插入
        if (mDataList == null || mDataList.size() == 0) return;
        // Open "0" or a closed slot adds nothing. Open "1" builds an image advert from the first
        // ad, and only if it has both an image and a title. Open "3" adds a style "101" item that
        // carries the slot pid as its log id. Any other open value adds nothing.
        if (Constant.adsenseBean170 != null && !"0".equals(Constant.adsenseBean170.getOpen())) {
            if (!Constant.adsenseBean170.isClose()) {
                NewsItem advertstr = new NewsItem();
                if ("1".equals(Constant.adsenseBean170.getOpen())) {
                    if (Constant.adsenseBean170.getAds() != null && Constant.adsenseBean170.getAds().size() > 0
                            && Constant.adsenseBean170.getAds().get(0) != null
                            && !TextUtils.isEmpty(Constant.adsenseBean170.getAds().get(0).getImage_src())
                            && !TextUtils.isEmpty(Constant.adsenseBean170.getAds().get(0).getTitle())) {
                        // ShenCeUtils.ADShow is called each time this advert is inserted, so once
                        // for every page that receives it.
                        ShenCeUtils.ADShow(Constant.adsenseBean170.getAds().get(0).getAid(), "self", Constant.adsenseBean170.getPid());
                        advertstr.setAdvertTitle(Constant.adsenseBean170.getAds().get(0).getTitle());
                        if (!TextUtils.isEmpty(Constant.adsenseBean170.getAds().get(0).getIntroduce())) {
                            advertstr.setAdvertIntroduce(Constant.adsenseBean170.getAds().get(0).getIntroduce());
                        }
                        advertstr.setAdvertImgUrl(Constant.adsenseBean170.getAds().get(0).getImage_src());
                        advertstr.setArticleShowStyle("100");
                        // Index min(3, size): a page of 10 gets the advert as its fourth row
                        // (index 3), while a page of 2 gets it appended at index 2.
                        mDataList.add(Math.min(3, mDataList.size()), advertstr);
                    }
                } else if ("3".equals(Constant.adsenseBean170.getOpen())) {
                    advertstr.setArticleShowStyle("101");
                    advertstr.setLogId(Constant.adsenseBean170.getPid());
                    mDataList.add(Math.min(3, mDataList.size()), advertstr);
                }
            }
        }
    }

    @Override
    public void onLocation(String cityname) {

    }


    @Override
    public void onNetReconnect() {

    }
}
