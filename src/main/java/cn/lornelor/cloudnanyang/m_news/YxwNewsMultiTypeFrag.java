/*
 * Lists one channel's news in a pull-to-refresh RecyclerView. loadFirstPage first reads the
 * channel's cached page-1 JSON from preferences on a worker thread and shows it only if the
 * network page 1 has not arrived yet, then asks the list to refresh. Pull-down fetches page 1 and
 * pull-up fetches curPage through getData. Both cached and fetched content pass through
 * parseAndResetData, which drops responses older than the last accepted one
 * (lastRequestTimeMills), inserts advert items for the recommend and local channels, reports
 * tracked items, fills the adapter and advances curPage. The recommend channel also shows a top
 * advert, and BannerAdapter cycles six ImageViews over an endless banner.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.workthread.SingleThread;
import cn.lornelor.cloudnanyang.model.SkipColumn;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.AdsUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 云新闻多样式新闻
 */
public class YxwNewsMultiTypeFrag extends NewsChildFragBase {

    View view;
    RefreshRecylerView refreshRecyclerView;
    YxwMultipleNewsRecyclerAdapter multiAdap;
    RefreshRecylerView.InternalRecyclerView internalRecyclerView;
    /**
     * The page that pull-up requests next; it is set to one past the last page that returned
     * items.
     */
    int curPage = 1;
    ArrayList<NewsItem> banners = new ArrayList<NewsItem>();
    TextView bannerDescripText;
    int dotSelectTint;
    int dotUnselectTint;
    LinearLayout dotslinner;
    View mViewNoData;
    BannerAdapter bannerAdapter;
    int preBannerPos = 0;
    Handler handler = new Handler();
    long lastRequestTimeMills = -1;//最后一次请求开始那一刻的时间，用来控制多个请求结束时，不会无脑的都使用
    Channel.ResultBean.ValueBean extra;
    private ImageView ivAdvert;
    private LoadingDialog mLoadingDialog;
    private RelativeLayout rlAdvert;

    @Override
    public void onTextSizeChanged() {
        super.onTextSizeChanged();
        if (bannerDescripText != null) {
            bannerDescripText.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_15());
        }
    }

    @Override
    public void onNetReconnect() {
        super.onNetReconnect();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must hold a serializable value under "EXTRA". onCreateView and getData
        // dereference extra without a null check.
        extra = (Channel.ResultBean.ValueBean) getArguments().getSerializable("EXTRA");
        Log.e("onCreate:",GSON.toJson(extra));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across onCreateView calls; a reused view is detached from its
        // old parent before being returned again.
        if (view == null) {
            view = inflater.inflate(R.layout.frag_refreshlist_yxw, null);
            refreshRecyclerView = (RefreshRecylerView) view.findViewById(R.id.pullrefreshList);

            mViewNoData = view.findViewById(R.id.view_no_data);
            rlAdvert = (RelativeLayout) view.findViewById(R.id.rl_advert);
            ivAdvert = (ImageView) view.findViewById(R.id.iv_advert);
            mLoadingDialog = new LoadingDialog(getActivity());

            // BOTH enables both gestures: pull-down always requests page 1, pull-up requests
            // curPage.
            refreshRecyclerView.setMode(RefreshBase.Mode.BOTH);
            refreshRecyclerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
                @Override
                public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    getData(1);
                }

                @Override
                public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    getData(curPage);
                }
            });

            internalRecyclerView = refreshRecyclerView.getRefreshableView();

            // The adapter receives the channel code and parent channel ids of this channel.
            multiAdap = new YxwMultipleNewsRecyclerAdapter(getActivity(), internalRecyclerView, extra.getChannelCode(), extra.getParentChannelIds());

            refreshRecyclerView.setAdapter(multiAdap);

        } else {
            //复用已创建的视图，先从原父容器中移除
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }

        if("recommend".equals(extra.getChannelCode())){//推荐栏目显示广告
            showAdvert();
        }
        // This runs on every onCreateView, including when the view is reused, so each return to
        // the fragment reloads page 1.
        loadFirstPage();
        return view;
    }

    boolean isFirstPageDownloaded = false;

    public void loadFirstPage() {
        // Reset so the cached page can be shown again until the network page 1 arrives.
        isFirstPageDownloaded = false;
        SingleThread.start(new Runnable() {
            @Override
            public void run() {
                // The preference read runs on SingleThread. The key is the channel id plus
                // "Multi_ListView", the same key getData writes after a network page 1.
                final String dataCached = SharePreferenceU.read(extra.getId() + "Multi_ListView", "");
                // Parsing touches the adapter and views, so it is posted back to the list's
                // thread.
                refreshRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFirstPageDownloaded)//网络数据还没回来时才显示缓存数据
                            parseAndResetData(dataCached, true, 0, 1);//加载第一页数据
                    }
                });
            }
        });
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void getData(final int curPage_value) {
        // The uptime at request start, not at arrival, orders the responses in parseAndResetData.
        final long requestTimeMills = SystemClock.uptimeMillis();
        // Requests pages of 10 articles for this channel id, excluding one fixed tag and sending
        // the analytics distinct id.
        OkHttpUtils.get().url(BaseUrlList.YxwURl + "mobile/cms/articles")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("channelId", extra.getId())
                .addParams("mustNotTag", "焦点")
                .addParams("version", "v3")
                .addParams("commentVersion", "v2")
                .addParams("pageNo", Integer.toString(curPage_value))
                .addParams("pageSize", Integer.toString(10))
                .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                .addParams("tenantId", "151")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On error only the refresh indicator stops; curPage is unchanged, so the next
                // pull-up asks for the same page.
                refreshRecyclerView.onRefreshComplete();
            }

            @Override
            public void onResponse(String content, int id) {

                LogUtils.str("jfkslafdsa",refreshRecyclerView.isRefreshing()+"=="+content);

                refreshRecyclerView.onRefreshComplete();
                boolean needFile = parseAndResetData(content, false, requestTimeMills, curPage_value);

                // Only an accepted, non-empty network page 1 is written to the cache; later pages
                // are never stored.
                if (needFile) {
                    //缓存从网络获取的第一页数据，下次进入时先显示
                    SharePreferenceU.write(extra.getId() + "Multi_ListView", content);
                }

            }
        });
    }

    /**
     * 在主线程解析数据，刷新显示。
     *
     * @return 是否为从网络获取的第一页数据，需要写入缓存
     */
    private boolean parseAndResetData(String content, boolean isLocalData, long requestTimeMills, int curPage_value) {
        // Set to true only for an accepted, non-empty page 1 that did not come from the cache.
        boolean isFirstPageFromNet = false;
        // Empty content, such as an empty cache, skips parsing and leaves the no-data view as it
        // was.
        if (!TextUtils.isEmpty(content)) {
            try {
                NewsBean nBean = GSON.toObject(content, NewsBean.class);
                // Stale responses are dropped. For example, request A starts at 1000 ms and B at
                // 2000 ms; if B arrives first, lastRequestTimeMills becomes 2000 and A's later
                // response fails 2000 < 1000, so A is ignored.
                if (nBean.getCode() == 0 && lastRequestTimeMills < requestTimeMills) {
                    lastRequestTimeMills = requestTimeMills;
                    NewsBean.ResultBean result = nBean.getResult();
                    // For example, page 2 of totalPage 2 gives false; page 1 of 3 gives true.
                    refreshRecyclerView.setHasMoreData(curPage_value < result.getTotalPage());
                    List<NewsItem> contents = result.getContent();

                    //添加广告
                    if ("recommend".equals(extra.getChannelCode())) {//推荐
                        addAdvertRecommend(contents);
                    } else if (extra.getParentChannelIds() != null && extra.getParentChannelIds().contains("1161446679858253824")) {//本地

                        addAdvertLocal(contents);
                    }

                    if (contents != null && !contents.isEmpty()) {

                        for (int iLoop = 0; iLoop < contents.size(); iLoop++) {
                            NewsItem itemLoop = contents.get(iLoop);
                            itemLoop.setRootin("yxw");//标识出来源
                        }
                        // Page 1, whether from the cache or the network, replaces the list. A
                        // network page 1 also sets isFirstPageDownloaded, so a still-pending cache
                        // post will not overwrite it.
                        if (curPage_value == 1) {
                            //清空原先存放的元素
                            multiAdap.clear();
                            multiAdap.notifyDataSetChanged();
                            if (!isLocalData) {
                                isFirstPageDownloaded = true;//标记从网络上下载的数据回来了。不再调用缓存数据
                                isFirstPageFromNet = true;
                            }
                        }

                        { //上报神策每条新闻
                            List<NewsItem> trackList = new ArrayList<NewsItem>();
                            for (int index = 0; index < contents.size(); index++) {
                                NewsItem itemContent = contents.get(index);
                                // Only items whose log, algorithm and experiment ids all pass
                                // MyStringUtils.isString are reported, in one batch per page.
                                if (MyStringUtils.isString(itemContent.getLogId()) && MyStringUtils.isString(itemContent.getAlgorithmId()) && MyStringUtils.isString(itemContent.getExperimentId())) {
                                    trackList.add(itemContent);
                                }
                            }

                            if(trackList.size()>0){
                                ShenCeUtils.trackRecommendList(trackList);
                            }
                        }
                        int added = multiAdap.addAll(contents);
                        // addAll returns the number actually added, and the inserted range sits at
                        // the end. For example, 10 existing rows plus 11 added notify positions 10
                        // to 20.
                        multiAdap.notifyItemRangeInserted(multiAdap.getItemCount() - added, added);
                        // Reached only when the page had items, so an empty page leaves curPage
                        // unchanged.
                        curPage = curPage_value + 1;
                    }
                }
            } catch (Exception e) {
                // Any exception while parsing or filling, such as bad JSON or a null result, marks
                // the load as failed; the no-data check below still runs.
                refreshRecyclerView.setLoadFailed();

            }

            // The no-data view follows the adapter's contents after every non-empty response,
            // whether or not it was accepted.
            if (multiAdap.getData() == null || multiAdap.getData().size() == 0) {
                mViewNoData.setVisibility(View.VISIBLE);
            } else {
                mViewNoData.setVisibility(View.GONE);
            }

        }
        return isFirstPageFromNet;
    }

    @Override
    public void onStart() {
        super.onStart();

    }


    @Override
    public void refresh() {
        if (refreshRecyclerView != null) {
            // setRefreshing is posted to the list instead of called directly.
            refreshRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    refreshRecyclerView.setRefreshing(true);
                }
            });
        }
    }

    //====轮播条广告图============================================
    public class BannerAdapter extends PagerAdapter {

        /**
         * Six views are reused for all pager positions, chosen by position modulo 6.
         */
        List<ImageView> viewList = new ArrayList<ImageView>();
        /**
         * 720 by 405 is a 16:9 size matching the placeholder.
         */
        RequestOptions screenwidth16x9 = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.cover_default_screenwidth16x9)
                .override(720, 405);

        List<NewsItem> datasList = new ArrayList<NewsItem>();

        public BannerAdapter() {
            for (int iLoop = 0; iLoop < 6; iLoop++) {
                ImageView image = new ImageView(getActivity());
                image.setScaleType(ImageView.ScaleType.FIT_XY);

                final int finalI = iLoop;
                image.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The view at index 5 always posts a SkipColumn for the "yshn" channel
                        // instead of opening the item tagged on it. The other views open their
                        // tagged item unless openSmallRoutine has already handled it.
                        if (finalI == 5) {
                            SkipColumn skipColumn = new SkipColumn();
                            skipColumn.channelCode = "yshn";
                            EventBus.getDefault().post(skipColumn);
                        } else {
                            NewsItem item = (NewsItem) v.getTag(R.id.view_default_tagkey);
                            if (IntentUtil.openSmallRoutine(getActivity(), item)) {
                                return;
                            }
                            item.jumpIntoDetail(getActivity(), datasList);
                        }
                    }
                });
                viewList.add(image);
            }
        }

        @Override
        public int getCount() {
            // Returning 0 when there is no data keeps instantiateItem from taking a modulo by
            // zero. Otherwise the count is effectively endless.
            if (datasList.isEmpty()) {
                return 0;
            }
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // For example, with 4 items, position 13 shows item 13 % 4 = 1 in view 13 % 6 = 1.
            int posOfData = position % datasList.size();

            {// 位置循环
                int poss = position % viewList.size();
                ImageView img = viewList.get(poss);
                NewsItem value = datasList.get(posOfData);
                img.setTag(R.id.view_default_tagkey, value);
                // The same ImageView serves positions six apart, so it may still be attached
                // elsewhere and is removed before being added here.
                if (img.getParent() != null) {
                    ((ViewGroup) img.getParent()).removeView(img);
                }
                container.addView(img);
                // The cover list must be non-empty, but the image loaded is getCoverImg; otherwise
                // the view keeps whatever it showed before.
                if (value.getCoverImagesList() != null && value.getCoverImagesList().size() > 0) {
                    Glide.with(getActivity()).load(value.getCoverImg()).apply(screenwidth16x9).into(img);
                }

                return img;
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        public void clear() {
            datasList.clear();
        }

        public void add(NewsItem bean) {
            datasList.add(bean);
        }
    }

    /**
     * 显示广告,PID:非互联网+推荐 161 互联网+推荐 162 本地频道 163
     */
    private void addAdvertLocal(List<NewsItem> contents) {
        // No advert is added in a hide-advert build, for an empty list, without a position-163
        // config, or when open is "0".
        if (AdsUtils.isHideAdvertVersion()) {
            return;
        }
        if (contents == null || contents.size() <= 0) {
            return;
        }

        if (Constant.adsenseBean163 == null) {
            return;
        }

        if ("0".equals(Constant.adsenseBean163.getOpen())) {//不开启
            return;
        }
        NewsItem advertNewsItem = new NewsItem();
        int count = 0;
        // Counting skips top-flagged items. The advert goes just before the 4th non-top item. For
        // example, [top, a, b, c, d] reaches count 4 at d (index 4), so the advert lands at index
        // 4, ahead of d.
        for (int index = 0; index < contents.size(); index++) {
            NewsItem contentBean = contents.get(index);
            if ("1".equals(contentBean.getTopFlag())) {//置顶的不算
                continue;
            }
            count++;
            // A list with fewer than four non-top items gets no advert.
            if (count != 4) {//第四条前插入广告
                continue;
            }
            //可能是开启,可能是关闭
            if ("1".equals(Constant.adsenseBean163.getOpen())) {//系统自带
                if (Constant.adsenseBean163.getAds() != null && Constant.adsenseBean163.getAds().size() > 0) {
                    if (Constant.adsenseBean163.getAds().get(0) == null) {
                        // Skipping here moves count past 4, so no advert is inserted at all for
                        // this list.
                        continue;
                    }
                    if (TextUtils.isEmpty(Constant.adsenseBean163.getAds().get(0).getImage_src()) || TextUtils.isEmpty(Constant.adsenseBean163.getAds().get(0).getTitle())) {
                        continue;
                    }
                    String random = Constant.adsenseBean163.getPid();
                    ShenCeUtils.ADShow(Constant.adsenseBean163.getAds().get(0).getAid(), "self", random);
                    advertNewsItem.setAdvertTitle(Constant.adsenseBean163.getAds().get(0).getTitle());
                    if (!TextUtils.isEmpty(Constant.adsenseBean163.getAds().get(0).getIntroduce())) {
                        advertNewsItem.setAdvertIntroduce(Constant.adsenseBean163.getAds().get(0).getIntroduce());
                    }
                    advertNewsItem.setAdvertImgUrl(Constant.adsenseBean163.getAds().get(0).getImage_src());
                    advertNewsItem.setArticleShowStyle("100");
                    advertNewsItem.setId("-100");
                    // Inserting grows the list, so the loop stops at once.
                    contents.add(index, advertNewsItem);
                    break;
                } else {
                    continue;
                }
            } else if ("3".equals(Constant.adsenseBean163.getOpen())) {
                advertNewsItem.setArticleShowStyle("101");
                advertNewsItem.setId("-101");
                advertNewsItem.setLogId(Constant.adsenseBean163.getPid());
                contents.add(index, advertNewsItem);
                break;
            } else {//关闭
                continue;
            }
        }
    }

    /**
     * 显示广告,PID:非互联网+推荐 161 互联网+推荐 162 本地频道 163
     */
    private void addAdvertRecommend(List<NewsItem> contents) {
        // Same as addAdvertLocal, except it uses the position-162 config, also stops when
        // isClose() is true, and inserts before the 3rd non-top item. For example, [a, b, c] puts
        // the advert at index 2.
        if (AdsUtils.isHideAdvertVersion()) {
            return;
        }
        if (contents == null || contents.size() <= 0) {
            return;
        }

        if (Constant.adsenseBean162 == null) {
            return;
        }

        if ("0".equals(Constant.adsenseBean162.getOpen())) {//不开启
            return;
        }

        if (Constant.adsenseBean162.isClose()) {//用户关闭了
            return;
        }

        NewsItem advertNewsItem = new NewsItem();
        int count = 0;
        for (int index = 0; index < contents.size(); index++) {
            NewsItem contentBean = contents.get(index);
            if ("1".equals(contentBean.getTopFlag())) {//置顶的不算
                continue;
            }
            count++;
            if (count != 3) {//第三条前插入广告
                continue;
            }
            //可能是开启,可能是关闭
            if ("1".equals(Constant.adsenseBean162.getOpen())) {//系统自带
                if (Constant.adsenseBean162.getAds() != null && Constant.adsenseBean162.getAds().size() > 0) {
                    if (Constant.adsenseBean162.getAds().get(0) == null) {
                        continue;
                    }
                    if (TextUtils.isEmpty(Constant.adsenseBean162.getAds().get(0).getImage_src()) || TextUtils.isEmpty(Constant.adsenseBean162.getAds().get(0).getTitle())) {
                        // Skipping moves count past 3, so this list gets no advert.
                        continue;
                    }
                    String random = Constant.adsenseBean162.getPid();
                    ShenCeUtils.ADShow(Constant.adsenseBean162.getAds().get(0).getAid(), "self", random);
                    advertNewsItem.setAdvertTitle(Constant.adsenseBean162.getAds().get(0).getTitle());
                    if (!TextUtils.isEmpty(Constant.adsenseBean162.getAds().get(0).getIntroduce())) {
                        advertNewsItem.setAdvertIntroduce(Constant.adsenseBean162.getAds().get(0).getIntroduce());
                    }
                    advertNewsItem.setAdvertImgUrl(Constant.adsenseBean162.getAds().get(0).getImage_src());
                    advertNewsItem.setArticleShowStyle("100");
                    advertNewsItem.setId("-100");
                    contents.add(index, advertNewsItem);
                    break;
                } else {
                    continue;
                }
            } else if ("3".equals(Constant.adsenseBean162.getOpen())) {
                advertNewsItem.setArticleShowStyle("101");
                advertNewsItem.setId("-101");
                advertNewsItem.setLogId(Constant.adsenseBean162.getPid());
                // The placeholder for open "3" carries only the pid in logId.
                contents.add(index, advertNewsItem);
                break;
            } else {//关闭
                continue;
            }
        }
    }

    /**
     * 显示广告,PID:非互联网+推荐 161 互联网+推荐 162 本地频道 163
     */
    private void showAdvert() {
        // Uses the position-161 config for the top advert. A hide-advert build, a missing config
        // or isClose() returns without changing rlAdvert's visibility.
        if (AdsUtils.isHideAdvertVersion()) {
            return;
        }
        if (Constant.adsenseBean161 == null) {
            return;
        }

        if (Constant.adsenseBean161.isClose()) {//用户关闭了
            return;
        }
        if ("0".equals(Constant.adsenseBean161.getOpen())) {//不开启
            rlAdvert.setVisibility(View.GONE);
        } else if ("1".equals(Constant.adsenseBean161.getOpen())) {//系统自带
            if (Constant.adsenseBean161.getAds() != null && Constant.adsenseBean161.getAds().size() > 0) {
                if (Constant.adsenseBean161.getAds().get(0) == null) {
                    rlAdvert.setVisibility(View.GONE);
                    return;
                }
                if (TextUtils.isEmpty(Constant.adsenseBean161.getAds().get(0).getImage_src())) {
                    rlAdvert.setVisibility(View.GONE);
                    return;
                }
                rlAdvert.setVisibility(View.VISIBLE);
                String random = Constant.adsenseBean161.getPid();
                ShenCeUtils.ADShow(Constant.adsenseBean161.getAds().get(0).getAid(), "self", random);
                Glide.with(this).load(Constant.adsenseBean161.getAds().get(0).getImage_src()).apply(GlideConfigs.item_pic16x9_1).into(ivAdvert);
                rlAdvert.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        AdsUtils.jumpToAds(mLoadingDialog, Constant.adsenseBean161, getActivity());
                    }
                });
            } else {
                rlAdvert.setVisibility(View.GONE);
            }
        }
    }
}
