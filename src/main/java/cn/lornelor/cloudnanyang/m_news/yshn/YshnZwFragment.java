/*
 * Shows a channel's articles as a paged pull-to-refresh list, with a looping banner at the top
 * that holds up to five items from a second channel. The view is built once, kept in a field and
 * reused, and every creation calls loadFirstPage to put the list into its refreshing state.
 * getNews always sends the list request for curPage, and sends a banner request as well only when
 * curPage is 1. Both requests carry the same timestamp but are checked against separate fields.
 * List replies go through parseAndResetData, which advances curPage, and banner replies go through
 * parseAndSetViewPager. onPause and onResume stop and restart the banner rotation.
 */
package cn.lornelor.cloudnanyang.m_news.yshn;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_news.MultipleNewsRecyclerAdapter;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.widgets.bannerview.BannerViewPager;
import cn.lornelor.cloudnanyang.widgets.bannerview.BaseBannerAdapter;
import cn.lornelor.cloudnanyang.widgets.bannerview.BaseViewHolder;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;
import cn.lornelor.cloudnanyang.widgets.viewpager2.CornerImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class YshnZwFragment extends NewsChildFragBase {
    /**
     * 视图view
     */
    private View view;

    /**
     * 页码
     */
    private int curPage = 1;

    /**
     * 最近一次处理的列表请求时间
     */
    long lastRequestTimeMills;
    //==============这是viewpager需要走的地方============
    BannerViewPager<NewsItem, ImageViewHolder> bannerViewPager;
    /**
     * Builds the banner pages; ImageViewHolder also reads its Glide options from this field.
     */
    private BannerAdapter bannerAdapter;
    /**
     * Timestamp of the last accepted banner reply. It is kept apart from lastRequestTimeMills
     * because the banner and list replies of one refresh share a timestamp, and a single field
     * would make the second of them look stale.
     */
    long lastViewPagerRequestTimeMills;

    private MultipleNewsRecyclerAdapter multiAdap;
    private RefreshRecylerView refreshRecylerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cached view is detached from its old parent before being returned again, because
        // Android refuses to add a view that still has a parent.
        if (view != null) {//说明已经有了，把以前的干掉
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.frag_refreshlist, null);
            refreshRecylerView = view.findViewById(R.id.pullrefreshList);
            refreshRecylerView.setMode(RefreshBase.Mode.BOTH);
            refreshRecylerView.setScrollingWhileRefreshingEnabled(true);   //刷新的同时可以滑动
            refreshRecylerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
                @Override
                public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    // Resetting to page 1 also makes getNews request the banner again.
                    curPage = 1;
                    final long requestTimeMills = SystemClock.uptimeMillis();
                    /**
                     * 处理你的刷新过程
                     */
                    getNews(requestTimeMills);
                }

                @Override
                public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    // curPage already names the next page, because parseAndResetData increments it
                    // after each accepted page.
                    final long requestTimeMills = SystemClock.uptimeMillis();
                    /**
                     * 处理你的加载更多过程
                     */
                    getNews(requestTimeMills);
                }
            });

            //======================这里是viewpager的加入==================================往列表中加入viewpager
            View bannerView = inflater.inflate(R.layout.header_yshn_zw, null);
            // The banner is set up here with no data; its pages are supplied later by
            // parseAndSetViewPager through create(list).
            bannerViewPager = bannerView.findViewById(R.id.viewpager);
            bannerAdapter = new BannerAdapter();
            bannerAdapter.setCanLoop(true);
            // Looping is turned on in the adapter before it is attached; the builder hides the
            // indicator and sets the scroll duration, the auto-advance interval, the page margin
            // and reveal width, and the page style.
            bannerViewPager.setAdapter(bannerAdapter)
                    .setIndicatorVisibility(View.GONE)
                    .setScrollDuration(800)
                    .setInterval(5000)
                    .setPageMargin(ScreenUtils.dp2px(14))
                    .setRevealWidth(ScreenUtils.dp2px(25))
                    .setPageStyle(4)
                    .create();
            // The banner layout becomes a header of the inner list instead of an item in
            // multiAdap.
            refreshRecylerView.getRefreshableView().addHeaderView(bannerView);


            multiAdap = new MultipleNewsRecyclerAdapter(getActivity(), refreshRecylerView.getRefreshableView(), null);

            multiAdap.setBusinessType(1);
            refreshRecylerView.setAdapter(multiAdap);
        }
        loadFirstPage();

        return view;
    }

    /**
     * 暂停时停止轮播
     */
    @Override
    public void onPause() {
        super.onPause();
        // The field stays null until the first onCreateView, which is why it is checked here.
        if (bannerViewPager != null) {
            bannerViewPager.stopLoop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the rotation stopped in onPause, as long as the banner has been created.
        if (bannerViewPager != null) {
            bannerViewPager.startLoop();
        }
    }

    /**
     * 手动调用下加载第一页的
     */
    public void loadFirstPage() {
        /**
         * 实现刷新列表
         *
         */
        refresh();
    }

    /**
     * Returns true once a newer, successful, non-empty banner reply has been accepted, even if
     * building the pages then throws; otherwise returns false. getResult() is read before the code
     * check, so a reply without a result throws inside the try and yields false.
     */
    private boolean parseAndSetViewPager(String json, long requestTimeMills) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            NewsBean baseGsonBean = GSON.toObject(json, NewsBean.class);
            List<NewsItem> list = baseGsonBean.getResult().getContent();
            if (baseGsonBean.getCode() == 0 && list != null && !list.isEmpty()) {

                /**
                 * 处理多线程请求顺序问题
                 */
                if (lastViewPagerRequestTimeMills < requestTimeMills) {
                    // The timestamp is recorded before the pages are built, so older replies stay
                    // blocked even if create then throws.
                    lastViewPagerRequestTimeMills = requestTimeMills;
                    /**
                     * 解析具体类型的数据
                     */
                    try {
                        /**
                         * 最多显示五个大图
                         */
                        if (list.size() > 5) {
                            // Only the first five parsed items are used: a reply with 10 items
                            // shows items 0 to 4.
                            List<NewsItem> subList = list.subList(0, 5);
                            /**
                             * 创建banner
                             */
                            bannerViewPager.create(subList);
                        } else {
                            bannerViewPager.create(list);
                        }
                        // After new pages are set, the banner returns to the first page without
                        // animation.
                        bannerViewPager.setCurrentItem(0, false);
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
     * 刷新
     */
    @Override
    public void refresh() {

        if (refreshRecylerView != null) {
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

    private void getNews(final long requestTimeMills) {
        // Records the page this call asks for, so the list callback can tell whether curPage has
        // changed in the meantime.
        final int requestPage = curPage;

        //===========将轮播图数据求放此===================
        if (curPage == 1) {
            // The banner is refreshed only together with page 1, and it always asks for pageNo 1
            // of its own channel.
            OkHttpUtils.get()
                    .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addParams("channelId", "1620588938905071617")
                    .addParams("pageNo", "1")
                    .addParams("commentVersion", "v2")
                    .addParams("pageSize", "10")
                    .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                    .addParams("tenantId", "151")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A banner failure is only logged; stopping the refresh indicator is
                            // left to the list request.
                            LogUtils.e("jrjqwegrj", e.toString());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            LogUtils.e("jrjqwegrj", response);
                            parseAndSetViewPager(response, requestTimeMills);
                        }
                    });
        }
        //==========为列表添加数据的地方=============
        OkHttpUtils.get()
                .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addParams("channelId", "1620588873472675842")
                .addParams("commentVersion", "v2")
                .addParams("pageNo", Integer.toString(curPage))
                .addParams("pageSize", Integer.toString(10))
                .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                .addParams("tenantId", "151")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        refreshRecylerView.onRefreshComplete();
                        LogUtils.i("fjslkidajoe5643", e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.i("fjslkidajoe5643", response);
                        refreshRecylerView.onRefreshComplete();
                        // A reply for a page that is no longer current is dropped. If a pull-up
                        // for page 3 is still in flight and a pull-down resets curPage to 1, the
                        // page-3 reply is ignored. The indicator is stopped above in either case.
                        if (requestPage == curPage) {
                            parseAndResetData(response, requestTimeMills);
                        }
                    }
                });
    }

    /**
     * Returns true only when a page-1 reply replaced the list. It returns false for empty input, a
     * non-zero code, a stale or empty reply, or any exception, which is logged.
     */
    private boolean parseAndResetData(String json, long requestTimeMills) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            NewsBean baseGsonBean = GSON.toObject(json, NewsBean.class);
            if (baseGsonBean.getCode() == 0) {

                /**
                 * 处理多线程请求顺序问题
                 */
                if (lastRequestTimeMills < requestTimeMills) {
                    // A reply no newer than the last accepted list reply is dropped; for example,
                    // one stamped 1000 is ignored after one stamped 1200 was handled.
                    lastRequestTimeMills = requestTimeMills;
                    /**
                     * 解析具体类型的数据
                     */
                    NewsBean.ResultBean result = baseGsonBean.getResult();
                    // More pages remain while totalPage exceeds the page just loaded: totalPage 3
                    // with curPage 3 disables further pull-ups.
                    refreshRecylerView.setHasMoreData(result.getTotalPage() > curPage);
                    List<NewsItem> list = result.getContent();
                    if (list != null && !list.isEmpty()) {
                        /**
                         * 如果是第一页的话就是直接表明是新集合,否则就往里面添加
                         */
                        boolean isNewList = false;
                        if (curPage == 1) {//新的集合
                            /**
                             * 说明是从新页开始的
                             */
                            isNewList = true;
                            multiAdap.clear();
                            multiAdap.notifyDataSetChanged();
                        }
                        int addAll = multiAdap.addAll(list);
                        // The inserted range starts at the new count minus the number added: 20
                        // items after adding 10 gives start 10 and count 10.
                        multiAdap.notifyItemRangeInserted(multiAdap.getItemCount() - addAll, addAll);

                        // Only a non-empty page advances curPage, so after an empty reply the next
                        // pull-up repeats the same page.
                        curPage++;
                        return isNewList;
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.i("fjdksafd", e.getMessage());
        }
        return false;
    }

    /**
     * 大图轮播的适配器
     */
    public class BannerAdapter extends BaseBannerAdapter<NewsItem, ImageViewHolder> {
        /**
         * Glide options shared by every banner image: full disk caching, a placeholder, and a
         * fixed load size of 720 by 405, which is a 16:9 ratio.
         */
        RequestOptions screenwidth16x9 = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.cover_default_screenwidth16x9)
                .override(720, 405);
        /**
         * Corner radius in pixels, scaled by screen density: a density of 3.0 gives 30.
         */
        private int roundCorner = (int) (ScreenUtils.density * 10);

        @Override
        protected void onBind(ImageViewHolder holder, NewsItem data, int position, int pageSize) {
            holder.bindData(data, position, pageSize);
        }

        @Override
        public ImageViewHolder createViewHolder(View itemView, int viewType) {
            // Each holder gets mList, the adapter's data list, so a tapped page can pass the whole
            // list to jumpIntoDetail.
            ImageViewHolder imageViewHolder = new ImageViewHolder(itemView, roundCorner, mList);
            return imageViewHolder;
        }

        /**
         * Empties the backing list only; nothing is redrawn by this call.
         */
        public void clear() {
            mList.clear();
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_banner_yshn_sxdt;
        }
    }

    //=============================大轮播图的ViewHolder
    public class ImageViewHolder extends BaseViewHolder<NewsItem> {
        CornerImageView imageView;
        TextView textView;
        /**
         * One listener per holder reads the item from the tag that bindData sets, so a tap opens
         * whatever item the image is showing at that moment.
         */
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsItem newItem = (NewsItem) v.getTag(R.id.view_default_tagkey);
                newItem.jumpIntoDetail(getActivity(), list);
            }
        };
        /**
         * The adapter's list, passed in through the constructor and handed on with every tap.
         */
        private List<NewsItem> list;

        //===========ViewHoder的构造函数==========
        public ImageViewHolder(View itemView, int roundCorner, List<NewsItem> datalist) {
            super(itemView);
            this.list = datalist;
            imageView = findView(R.id.banner_image);
            textView = findView(R.id.text_slider);
            imageView.setRoundCorner(roundCorner);
            imageView.setOnClickListener(listener);
        }

        @Override
        public void bindData(NewsItem data, int position, int pageSize) {
            textView.setText(data.getTitle());
            // The tag is replaced on every bind because a holder can be reused for a different
            // item.
            imageView.setTag(R.id.view_default_tagkey, data);
            // The options come from the fragment's bannerAdapter field, which is assigned before
            // any page can be bound.
            Glide.with(getActivity())
                    .load(data.getCoverImg())
                    .apply(bannerAdapter.screenwidth16x9)
                    .into(imageView);
        }
    }

}
