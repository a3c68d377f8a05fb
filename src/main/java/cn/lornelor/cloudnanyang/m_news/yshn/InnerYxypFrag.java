package cn.lornelor.cloudnanyang.m_news.yshn;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_news.MultipleNewsRecyclerAdapter;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.model.mybeans.Origins;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.widgets.bannerview.BannerViewPager;
import cn.lornelor.cloudnanyang.widgets.bannerview.BaseBannerAdapter;
import cn.lornelor.cloudnanyang.widgets.bannerview.BaseViewHolder;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.DividerItemDecoration;
import cn.lornelor.cloudnanyang.widgets.viewpager2.CornerImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class InnerYxypFrag extends NewsChildFragBase {
    private View view;
    private Channel.ResultBean extra;
    private RefreshRecylerView refreshRecylerView;
    private MultipleNewsRecyclerAdapter multiAdap;
    private int curPage = 1;
    private BannerAdapter bannerAdapter;

    //上次的时间戳
    long lastRequestTimeMills;
    //  轮播图的时间戳
    long lastViewPagerRequestTimeMills;
    //  recommend的时间戳
    long lastOriginRequestTimeMills;

    /**
     * 用于轮播图片显示
     */
    BannerViewPager<NewsItem, ImageViewHolder> bannerViewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // The arguments must hold a Channel.ResultBean under "EXTRA". Its channel id is used for
        // every list request.
        extra = (Channel.ResultBean) bundle.getSerializable("EXTRA");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across view recreation. It must be detached from its old
        // parent first, or adding it again throws IllegalStateException because a view can have
        // only one parent.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.frag_refreshlist, null);
            refreshRecylerView = (RefreshRecylerView) view.findViewById(R.id.pullrefreshList);
            refreshRecylerView.setMode(RefreshBase.Mode.BOTH);
            refreshRecylerView.setScrollingWhileRefreshingEnabled(true);
            refreshRecylerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
                @Override
                public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    // The page is reset before the request, so the list reply is treated as page
                    // one and clears the old rows.
                    curPage = 1;
                    long currentTimeMillis = SystemClock.uptimeMillis();
                    getNews(currentTimeMillis);
                }

                @Override
                public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    long currentTimeMillis = SystemClock.uptimeMillis();
                    getNews(currentTimeMillis);
                }
            });

            View view = inflater.inflate(R.layout.header_news_yxyp, null);
            bannerViewPager = (BannerViewPager) view.findViewById(R.id.viewpager);

            bannerAdapter = new BannerAdapter();
            // Looping is turned on before the adapter is attached, so the far-offset start
            // position set later has room to scroll both ways.
            bannerAdapter.setCanLoop(true);
            //初始化轮播图
            bannerViewPager.setAdapter(bannerAdapter)
                    .setRoundCorner(ScreenUtils.dp2px(14))
                    .setScrollDuration(800)
                    .setInterval(5000)
                    .setIndicatorStyle(0)
                    .setIndicatorSliderGap(ScreenUtils.dp2px(6))
                    .setIndicatorGravity(0)
                    .setIndicatorSlideMode(2)
                    .setIndicatorSliderRadius(ScreenUtils.dp2px(4), ScreenUtils.dp2px(4))
                    .setIndicatorSliderColor(getResources().getColor(R.color.transparent_white), getResources().getColor(R.color.white))
                    .create();

            refreshRecylerView.getRefreshableView().addHeaderView(view);
            multiAdap = new MultipleNewsRecyclerAdapter(getActivity(), refreshRecylerView.getRefreshableView(), null);
            // Business type 1 is passed through to the shared news adapter as it stands.
            multiAdap.setBusinessType(1);
            refreshRecylerView.setAdapter(multiAdap);
        }
        refreshRecylerView.getRefreshableView().addItemDecoration(new DividerItemDecoration(getActivity()));
        loadFirstPage();

        return view;
    }


    @Override
    public void onPause() {
        super.onPause();
        // The auto-scroll is stopped while the fragment is paused and restarted on resume, so no
        // page switches run off-screen.
        if (bannerViewPager != null) {
            bannerViewPager.stopLoop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerViewPager != null) {
            bannerViewPager.startLoop();
        }
    }

    public void loadFirstPage() {
        LogUtils.i("fkdsajlkfda", "loadFirstPage==" + SystemClock.uptimeMillis());
        refresh();
    }

    /**
     * 刷新
     */
    @Override
    public void refresh() {
        if (refreshRecylerView != null) {
            // Posting defers the call to the view's message queue, so it runs after the current
            // layout pass rather than during view creation.
            refreshRecylerView.post(new Runnable() {
                @Override
                public void run() {
                    refreshRecylerView.setRefreshing(true);
                }
            });
        }
    }

    @Override
    public void onNetReconnect() {
        super.onNetReconnect();
    }



    /**
     * Returns true only when a newer, non-empty, code-0 reply was applied. Empty or unparsable
     * input returns false.
     */
    private boolean parseAndSetViewPager(String response, long requestTimeMills) {
        if (TextUtils.isEmpty(response)) {
            return false;
        }
        try {
            NewsBean newsBean=GSON.toObject(response,NewsBean.class);
            ArrayList<NewsItem> rotation = newsBean.getResult().getContent();
            if (newsBean.getCode() == 0 && rotation != null && !rotation.isEmpty()) {
                // Only a request issued later than the last applied one may replace the banners.
                // uptimeMillis never goes backwards, so a slow, older reply arriving late is
                // dropped.
                if (this.lastViewPagerRequestTimeMills < requestTimeMills) {
                    this.lastViewPagerRequestTimeMills = requestTimeMills;
                    //轮播图设置
                    try {
                        // At most 5 items go into the carousel, and extra items are ignored.
                        if (rotation.size() > 5) {
                            List<NewsItem> rotationNoMore5List = rotation.subList(0, 5);
                            bannerViewPager.refreshData(rotationNoMore5List);
                        } else {
                            bannerViewPager.refreshData(rotation);
                        }
                        // Starting far into the looping pager lets the user swipe backwards right
                        // away. With 5 banners the start is 5 × 1000 = 5000, and 5000 % 5 = 0, so
                        // the first banner is still the one shown.
                        bannerViewPager.setCurrentItem(bannerAdapter.getListSize() * 1000, false);
                    } catch (Exception e) {
                    }
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Recommend data replaces the embedded recommend adapter's contents. Any parse failure shows a
     * toast and returns false.
     */
    private boolean parseAndSetOrigin(String response, long requestTimeMills) {
        if (TextUtils.isEmpty(response)) {
            return false;
        }
        try {
            Origins originBean=GSON.toObject(response,Origins.class);

            if (originBean.getCode() == 0) {
                // The recommend data keeps its own timestamp, so its ordering is independent of
                // the banner and the list.
                if (this.lastOriginRequestTimeMills < requestTimeMills) {
                    this.lastOriginRequestTimeMills = requestTimeMills;
                    List<Origins.ResultBean> recommendResultList = originBean.getResult();
                    multiAdap.getRecommendAdap().setDataSource(recommendResultList);
                    multiAdap.getRecommendAdap().notifyDataSetChanged();
                    return true;
                }
            }
        } catch (Exception e) {
            AlertUtils.getsingleton().toast("数据错误加载异常");
        }

        return false;
    }


    /****
     *  拉取新闻数据
     */
    private void getNews(final long requestTimeMills) {
        // Banners are fetched only with page one, so loading more pages leaves the carousel
        // unchanged.
        if (curPage == 1) {
            OkHttpUtils
                    .get()
                    .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addParams("channelId", "1265465220986441728")
                    .addParams("pageNo", "1")
                    .addParams("version", "v3")
                    .addParams("commentVersion", "v2")
                    .addParams("pageSize", "10")
                    .addParams("distinct_id", SensorsDataAPI.sharedInstance().getDistinctId()+"")
                    .addParams("tenantId", "151")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            LogUtils.e("jrjqwegrj", e.toString());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            LogUtils.e("jrjqwegrj返", response);
                            parseAndSetViewPager(response, requestTimeMills);
                        }
                    });
        }

        final int requestPage = curPage;
        OkHttpUtils
                .get()
                .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addParams("channelId", extra.getChannelId())
                .addParams("commentVersion", "v2")
                .addParams("version", "v3")
                .addParams("pageNo", Integer.toString(curPage))
                .addParams("distinct_id", SensorsDataAPI.sharedInstance().getDistinctId()+"")
                .addParams("pageSize", Integer.toString(10))
                .addParams("tenantId", "151")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The refresh indicator is closed on failure too. Otherwise the pull
                        // header would stay stuck spinning.
                        refreshRecylerView.onRefreshComplete();

                        LogUtils.i("fjslkidajoe5643", e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.i("fjslkidajoe5643", response);
                        refreshRecylerView.onRefreshComplete();

                        // A reply for a page other than the current one was overtaken by a
                        // reload and is not applied.
                        if (requestPage == curPage) {
                            parseAndResetData(response, requestTimeMills);
                        }
                    }
                });
    }


    /**
     * 解析并设置数据, 注意时序，请求时间
     *
     * @param response
     */
    private boolean parseAndResetData(String response, long requestTimeMills) {
        if (TextUtils.isEmpty(response)) {
            return false;
        }
        boolean rt = false;
        try {
            NewsBean newsBean= GSON.toObject(response,NewsBean.class);

            if (newsBean.getCode() == 0) {
                // Same ordering rule for the list. A page-one reload and a page-N load can be in
                // flight together, and only the newer request may change the data and the page
                // counter.
                if (this.lastRequestTimeMills < requestTimeMills) {
                    this.lastRequestTimeMills = requestTimeMills;
                    NewsBean.ResultBean resultBean=newsBean.getResult();
                    // This is checked before curPage is incremented. With totalPage 3, a reply for
                    // page 3 gives 3 < 3, which is false, so pulling up stops.
                    refreshRecylerView.setHasMoreData(curPage < resultBean.getTotalPage());

                    List<NewsItem> newsItemList = resultBean.getContent();
                        if (newsItemList != null && !newsItemList.isEmpty()) {
                            // A page-one reply replaces the list instead of extending it, and only
                            // this case returns true.
                            if (curPage == 1) {
                                multiAdap.clear();
                                multiAdap.notifyDataSetChanged();
                                rt = true;
                            }
                            int addCount = multiAdap.addAll(newsItemList);
                            // The new rows sit at the end, so they start at the count minus the
                            // added count. With 10 old rows and 10 added, the range starts at 20 -
                            // 10 = 10.
                            multiAdap.notifyItemRangeInserted(multiAdap.getItemCount() - addCount, addCount);

                            // The page number moves forward only after a non-empty page is
                            // appended. An empty or failed page is requested again with the same
                            // number.
                            curPage++;
                        }
                }
            }
        } catch (Exception e) {
            LogUtils.i("fjdksafd",e.getMessage());

        }
        return rt;
    }


    public class BannerAdapter extends BaseBannerAdapter<NewsItem, ImageViewHolder> {

        /**
         * A 720 × 405 override keeps the 16:9 ratio of the placeholder, and caching all variants
         * on disk avoids reloading on every loop pass.
         */
        RequestOptions screenwidth16x9 = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.cover_default_screenwidth16x9)
                .override(720, 405);
        private int roundCorner;

        @Override
        protected void onBind(ImageViewHolder holder, NewsItem data, int position, int pageSize) {
            holder.bindData(data, position, pageSize);
        }

        public BannerAdapter() {
            // 10 dp converted to pixels, for example 30 px at density 3.
            roundCorner = (int) (ScreenUtils.density * 10.0F);
        }

        @Override
        public ImageViewHolder createViewHolder(View itemView, int viewType) {
            return new ImageViewHolder(itemView, roundCorner, mList);
        }

        public void clear() {
            mList.clear();
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_slide_mode;
        }
    }


    public class ImageViewHolder extends BaseViewHolder<NewsItem> {
        CornerImageView imageView;
        TextView textView;
        private List<NewsItem> list;

        public ImageViewHolder(View itemView, int roundCorner, List<NewsItem> list) {
            super(itemView);
            // This is the adapter's own list, so a click passes the current carousel items to the
            // detail screen.
            this.list = list;
            imageView = (CornerImageView) findView(R.id.banner_image);
            textView = (TextView) findView(R.id.text_slider);
            textView.setVisibility(View.INVISIBLE);
            imageView.setRoundCorner(roundCorner);
            imageView.setOnClickListener(listener);
        }

        @Override
        public void bindData(NewsItem data, int position, int pageSize) {
            textView.setText(data.getTitle());
            // The item is kept on the view itself, because one click listener per holder has to
            // know which item is bound at click time.
            imageView.setTag(R.id.view_default_tagkey,data);
            Glide.with(getActivity())
                    .load(data.getCoverImg())
                    .apply(bannerAdapter.screenwidth16x9)
                    .into(imageView);
        }

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsItem newsItem=(NewsItem)v.getTag(R.id.view_default_tagkey);
                // The tag is set in bindData, so clicks only resolve after the holder has been
                // bound once.
                newsItem.jumpIntoDetail(getActivity(),list);
            }
        };
    }
}
