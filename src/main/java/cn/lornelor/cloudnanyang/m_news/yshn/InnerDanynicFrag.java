/*
 * Shows a news channel as a pull-to-refresh list with an auto-looping image banner as its header.
 * A pull down resets curPage to 1 and calls getNews, which on page 1 also requests the banner
 * channel and three module channels; recommendOrigins fills the recommendation adapter. A pull up
 * fetches only the next page of the main list. Each request carries the SystemClock.uptimeMillis
 * value taken when it was sent. parseAndSetViewPager and parseAndResetData record the stamp they
 * apply and drop any reply whose stamp is not later, so a slower older reply cannot overwrite a
 * newer one. curPage picks the page to request and advances only after a page with items is
 * applied.
 */
package cn.lornelor.cloudnanyang.m_news.yshn;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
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
import cn.lornelor.cloudnanyang.model.mybeans.OriginsBaseBean;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class InnerDanynicFrag extends NewsChildFragBase {

    private RefreshRecylerView refreshRecylerView;
    /**
     * Page number the next main-list request asks for: starts at 1, is reset to 1 by a pull down,
     * and is incremented only in parseAndResetData after a non-empty page is added.
     */
    private int curPage = 1;
    private MultipleNewsRecyclerAdapter multiAdap;
    /**
     * Inflated once and kept across view recreation, so the list, banner and adapters are reused
     * when the fragment's view is rebuilt.
     */
    private View view;
    private BannerAdapter bannerAdapter;
    BannerViewPager<NewsItem,ImageViewHolder>bannerViewPager;
    Channel.ResultBean bean;
    /**
     * Fixed placeholder items that parseAndResetData splices into the first page; the same
     * instances are reused on each first-page load, and the adapter is cleared before they are
     * inserted again, so each appears once.
     */
    private NewsItem origins = new NewsItem("-2");
    private NewsItem Hn_item = new NewsItem("-5");
    private NewsItem Hn_ztzl = new NewsItem("-6");

    /**
     * Send-time stamps of the last applied reply per section; uptime never goes backwards, so a
     * later request never gets a smaller stamp.
     */
    long lastViewPagerRequestTimeMills,lastRequestTimeMills,lastDxjxRequestTimeMills,lastZtjRequestTimeMills;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The channel's name is later compared with equals, so the arguments must hold a
        // ResultBean under "EXTRA" with a non-null name.
        bean = (Channel.ResultBean) getArguments().getSerializable("EXTRA");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A View can have only one parent, so a cached view is detached from its old container
        // before it is returned; adding it again while still attached would throw.
        if (view != null) {
            ViewGroup v = (ViewGroup) view.getParent();
            if (v != null) {
                v.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.frag_refreshlist, null);
            refreshRecylerView = view.findViewById(R.id.pullrefreshList);
            // BOTH enables pull down (reload page 1) and pull up (next page); scrolling stays
            // enabled while a refresh is running.
            refreshRecylerView.setMode(RefreshBase.Mode.BOTH);
            refreshRecylerView.setScrollingWhileRefreshingEnabled(true);
            refreshRecylerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
                @Override
                public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    // Reset before getNews so it requests page 1 and also fires the banner and
                    // module requests, and so parseAndResetData clears the list instead of
                    // appending.
                    curPage = 1;
                    long timemx = SystemClock.uptimeMillis();
                    getNews(timemx);
                    recommendOrigins();
                }

                @Override
                public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    long timemx = SystemClock.uptimeMillis();
                    // curPage already points past the last applied page, so this asks for the next
                    // one; a fresh stamp means that, once this reply is applied, a slower earlier
                    // reply is dropped.
                    getNews(timemx);
                }
            });
            View banner = inflater.inflate(R.layout.header_news_xsdt, null);
            bannerViewPager = banner.findViewById(R.id.viewpager);
            bannerAdapter = new BannerAdapter();
            bannerAdapter.setCanLoop(true);
            // The banner loops every 5000 ms with an 800 ms page animation; page margin and reveal
            // width are given in dp and converted to pixels.
            bannerViewPager.setAdapter(bannerAdapter).setIndicatorVisibility(View.GONE)
                    .setScrollDuration(800).setInterval(5000)
                    .setPageMargin(ScreenUtils.dp2px(14))
                    .setRevealWidth(ScreenUtils.dp2px(25))
                    .setPageStyle(4)
                    .create();

            // Added as a header of the inner RecyclerView, so the banner scrolls away with the
            // list.
            refreshRecylerView.getRefreshableView().addHeaderView(banner);
            multiAdap = new MultipleNewsRecyclerAdapter(getActivity(), refreshRecylerView.getRefreshableView(), null);
            multiAdap.setBusinessType(1);
            refreshRecylerView.setAdapter(multiAdap);
            // Added once, with the view, so a reused cached view keeps its single divider.
            if (!bean.getChannelName().equals("县市动态")) {
                refreshRecylerView.getRefreshableView().addItemDecoration(new DividerItemDecoration(getActivity()));
            }
        }
        // Runs both on first creation and when the cached view is reused, so each return to the
        // fragment starts a refresh.
        loadFirstPage();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Null-guarded because bannerViewPager is only set in onCreateView; stopping the loop
        // keeps it from auto-scrolling while paused.
        if (null!=bannerViewPager)bannerViewPager.stopLoop();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null!=bannerViewPager)bannerViewPager.startLoop();
    }

    public void loadFirstPage(){
        refresh();
    }

    private boolean parseAndSetViewPager(String text,long requestTimeMx){
        if(TextUtils.isEmpty(text)) return false;
        try {
            NewsBean base =GSON.toObject(text, NewsBean.class);
            // getResult().getContent() is read before the code check, so a reply without a result
            // throws, is caught, and the method returns false.
            ArrayList<NewsItem> allDatas = base.getResult().getContent();
            if (base.getCode() == 0 && allDatas != null && !allDatas.isEmpty()) {
                if (lastViewPagerRequestTimeMills<requestTimeMx){
                    lastViewPagerRequestTimeMills=requestTimeMx;
                    try {
                        // At most five slides: with 8 items subList(0, 5) passes the first five as
                        // a view over allDatas.
                        if (allDatas.size()>5){
                            List<NewsItem> list = allDatas.subList(0, 5);
                            bannerViewPager.create(list);
                        }else {
                            bannerViewPager.create(allDatas);
                        }
                        // Jumps to the first slide without animation so a reload starts from the
                        // beginning.
                        bannerViewPager.setCurrentItem(0,false);
                    }catch (Exception e){}
                    return true;
                }
            }
        }catch (Exception e){}
        return false;
    }


    @Override
    public void refresh() {
        // Posted to the list's message queue, so setRefreshing runs on the UI thread after the
        // current callback; before onCreateView the list is null and nothing happens.
        if (refreshRecylerView != null)refreshRecylerView.post(new Runnable() {
            @Override
            public void run() {
                refreshRecylerView.setRefreshing(true);
            }
        });

    }

    public void recommendOrigins() {
        // Asks for one config list with a large page size; only the first result's items are used.
        OkHttpUtils.get().url(BaseUrlList.CMSUrl + "plugins-config/appconfig/fusionInfocaIds").addParams("PageNo", "1").addParams("ids", "1402201564990406656").addParams("pageSize", "10000").
                build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("呵呵", e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    LogUtils.e("结果", response);
                    OriginsBaseBean bean = GSON.toObject(response, OriginsBaseBean.class);
                    // Unparsable text, a missing result or an empty result list at get(0) all land
                    // in the catch and show a toast, while a network error is only logged.
                    if (bean.getCode() == 0) {
                        List<Origins.ResultBean> list = bean.getResult().get(0).getItems();
                        multiAdap.getRecommendAdap().setDataSource(list);
                        multiAdap.getRecommendAdap().notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    AlertUtils.getsingleton().toast("数据错误加载异常");
                }

            }
        });
    }

    @Override
    public void onNetReconnect() {
        super.onNetReconnect();
    }

    private void getNews(long requestTimeMx) {
        //下载viewpager
        if (curPage==1){
            OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/articles").addParams("channelId","1267262893825593344").addParams("version","v3")
                    .addParams("pageNo", "1").addParams("commentVersion", "v2").addParams("pageSize",10+"")
                    .addParams("distinct_id",SensorsDataAPI.sharedInstance().getDistinctId()+"").addParams("tenantId", "151")
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    LogUtils.e("jrjqwegrj", e.toString());
                }

                @Override
                public void onResponse(String response, int id) {
                    LogUtils.e("jrjqwegrj", response);
                    /**
                     * 对viewpager进行数据设置
                     */
                    parseAndSetViewPager(response,requestTimeMx);

                }
            });

            OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/articles").addParams("channelId","1315858392002203648")
                    .addParams("version","v3").addParams("pageNo", "1").addParams("commentVersion", "v2")
                    .addParams("pageSize",10+"").addParams("distinct_id",SensorsDataAPI.sharedInstance().getDistinctId()+"")
                    .addParams("tenantId","151").build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    LogUtils.e("jrjqwegrj", e.toString());
                }

                @Override
                public void onResponse(String response, int id) {
                    LogUtils.e("jrjqwegrj", response);
                    // The first and special module adapters both pass lastZtjRequestTimeMills as
                    // the stamp to compare against.
                    parseAndSetTongyong(response,requestTimeMx,lastZtjRequestTimeMills,multiAdap.getAdapter_first());
                }
            });

            OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/articles").addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151").addParams("version","v3")
                    .addParams("channelId","1575030877550632962").addParams("pageNo", "1")
                    .addParams("commentVersion", "v2").addParams("pageSize",6+"")
                    .addParams("distinct_id",SensorsDataAPI.sharedInstance().getDistinctId()+"").addParams("tenantId","151")
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    LogUtils.e("jrjqwegrj", e.toString());
                }

                @Override
                public void onResponse(String response, int id) {
                    LogUtils.e("jrjqwegrj", response);
                    parseAndSetTongyong(response,requestTimeMx,lastZtjRequestTimeMills,multiAdap.getAdapter_special());
                }
            });

            OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/articles").addParams("channelId","1315858297965907968")
                    .addParams("pageNo", "1").addParams("version","v3").addParams("commentVersion", "v2")
                    .addParams("pageSize",6+"").addParams("distinct_id",SensorsDataAPI.sharedInstance().getDistinctId()+"")
                    .addParams("tenantId","151").build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    LogUtils.e("jrjqwegrj", e.toString());
                }

                @Override
                public void onResponse(String response, int id) {
                    LogUtils.e("jrjqwegrj", response);
                    parseAndSetTongyong(response,requestTimeMx,lastDxjxRequestTimeMills,multiAdap.getmMoudle2Adapter());
                }
            });
        }

        // pageNo is read from curPage when the request is sent, with a fixed page size of 10.
        OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/articles").addParams("channelId","1218088102917181440")
                .addParams("commentVersion", "v2").addParams("version","v3").addParams("pageNo", Integer.toString(curPage))
                .addParams("pageSize",Integer.toString(10)).addParams("distinct_id",SensorsDataAPI.sharedInstance().getDistinctId()+"")
                .addParams("tenantId","151").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Both error and response end the refresh indicator, so the pull gesture is
                // released even when the request fails.
                refreshRecylerView.onRefreshComplete();
                LogUtils.i("fjslkidajoe5643", e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.i("fjslkidajoe5643", response);
                refreshRecylerView.onRefreshComplete();
                parseAndResetData(response,requestTimeMx);
            }
        });
    }


    private boolean parseAndResetData(String text,long requestTimeMx) {
        if (TextUtils.isEmpty(text)) return false;
        boolean set = false;
        try {
            NewsBean base = GSON.toObject(text, NewsBean.class);
            // A stale reply, whose stamp is not later than the last applied one, is ignored
            // entirely, including the has-more flag.
            if (base.getCode() == 0 && lastRequestTimeMills< requestTimeMx ) {
                lastRequestTimeMills = requestTimeMx;
                NewsBean.ResultBean result = base.getResult();
                // Computed before curPage++: on page 1 of 3 this gives true, on page 3 of 3 false,
                // marking the end of data.
                refreshRecylerView.setHasMoreData(curPage < result.getTotalPage());
                List<NewsItem> datas = result.getContent();
                // An empty page leaves the list and curPage unchanged, so the next pull up asks
                // for the same page again.
                if (datas != null && !datas.isEmpty()) {
                    if (curPage == 1) {
                        set = true;
                        // Page 1 replaces the list, so the old items are cleared and the change
                        // notified before the new ones are appended.
                        multiAdap.clear();
                        multiAdap.notifyDataSetChanged();
                        //在第一条非置顶新闻处（最多第3位）插入推荐模块
                        for (int i = 0, len = datas.size(); i < len; i++) {
                            NewsItem item=datas.get(i);
                            if("1".equals(item.getTopFlag())){
                                continue;
                            }
                            else {
                                if (i>=2){
                                    // This channel gets three placeholders in the order Hn_ztzl,
                                    // origins, Hn_item; others get origins then Hn_item.
                                    if (bean.getChannelName().equals("县市动态")){
                                        datas.add(2,Hn_ztzl);
                                        datas.add(3,origins);
                                        datas.add(4,Hn_item);
                                    }else {
                                        datas.add(2,origins);
                                        datas.add(3,Hn_item);
                                    }
                                }  else {
                                    if (bean.getChannelName().equals("县市动态")){
                                        datas.add(i,Hn_ztzl);
                                        datas.add(i+1,origins);
                                        datas.add(i+2,Hn_item);
                                    }else {
                                        datas.add(i,origins);
                                        datas.add(i+1,Hn_item);
                                    }
                                }
                                // Stops right after inserting, since the list has grown and
                                // further passes would revisit shifted items.
                                break;
                            }
                        }
                    }
                    int addCount = multiAdap.addAll(datas);
                    // The range start takes the items as appended at the end: 10 existing plus 12
                    // added gives a count of 22 and a start of 10.
                    multiAdap.notifyItemRangeInserted(multiAdap.getItemCount() - addCount, addCount);
                    curPage++;
                }
            }
        } catch (Exception e) {
            LogUtils.i("fjdksafd", e.getMessage());
        }
        // True only when a first page replaced the list contents.
        return set;
    }

    /**
     * Shared by the module sections: replaces the given adapter's data when the code is 0, the
     * content is non-empty and requestTimeMx is later than lastTime; lastTime arrives by value and
     * is only compared here.
     */
    private boolean parseAndSetTongyong(String text,long requestTimeMx,long lastTime,BaseQuickAdapter adapter){
        if (TextUtils.isEmpty(text)) return false;
        boolean set = false;
        try {
            NewsBean base = GSON.toObject(text, NewsBean.class);
            ArrayList<NewsItem> datas = base.getResult().getContent();
            LogUtils.e("666","进入");
            if (base.getCode() == 0 && datas != null && datas.size()>0) {
                if (lastTime<requestTimeMx){
                    set = true;
                    adapter.setNewData(datas);
                    LogUtils.e("666",text);
                }
            }
        }catch (Exception e){
            Log.e("666",e.toString());
        }
        return set;
    }
    /**
     * Binds one banner slide; list is the banner adapter's list, handed to jumpIntoDetail when the
     * image is clicked.
     */
    public class ImageViewHolder extends BaseViewHolder<NewsItem> {
        private List<NewsItem>list;
        CornerImageView imageView;
        TextView textView;
        public ImageViewHolder(View itemView,int roundCorner,List<NewsItem>list) {
            super(itemView);
            this.list=list;
            imageView=(CornerImageView) findView(R.id.banner_image);
            textView=(TextView)findView(R.id.text_slider);
            imageView.setRoundCorner(roundCorner);
            // onClickListener is a field initializer, which Java runs after super(itemView) and
            // before the rest of this body, so it is already set here.
            imageView.setOnClickListener(onClickListener);
        }

        @Override
        public void bindData(NewsItem data, int position, int pageSize) {
            textView.setText(data.getTitle());
            // The bound item is kept as a tag on the image, so the one listener reads whichever
            // item the holder currently shows, even after it is rebound to another slide.
            imageView.setTag(R.id.view_default_tagkey,data);
            // Uses the banner adapter's 16:9 request options and loads into the corner-rounded
            // image.
            Glide.with(getActivity()).load(data.getCoverImg()).apply(bannerAdapter.screenwidth16x9).into(imageView);
        }
        View.OnClickListener onClickListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast expects the tag set in bindData; a click before any bind would leave
                // data null.
                NewsItem data = (NewsItem) v.getTag(R.id.view_default_tagkey);
                data.jumpIntoDetail(getActivity(),list);
            }
        };
    }





    public class BannerAdapter extends BaseBannerAdapter<NewsItem,ImageViewHolder>{

        /**
         * Corner radius in pixels, 10 dp times screen density: density 3.0 gives 30 px.
         */
        private int roundCorner = (int) (ScreenUtils.density * 10.0f);
        /**
         * Caches all variants on disk, shows a placeholder while loading, and decodes at 720×405,
         * a 16:9 size (720 / 16 × 9 = 405).
         */
        RequestOptions screenwidth16x9 = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.cover_default_screenwidth16x9)
                .override(720, 405);

        @Override
        protected void onBind(ImageViewHolder holder, NewsItem data, int position, int pageSize) {
            holder.bindData(data, position, pageSize);
        }

        @Override
        public ImageViewHolder createViewHolder(View view, int viewType) {
            // mList is this adapter's own list, passed so each holder can hand the whole slide set
            // to the detail screen.
            return new ImageViewHolder(view, roundCorner,mList);
        }


        public void clear(){
            // Empties mList in place; this method does not notify the banner.
            mList.clear();
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_banner_yshn_sxdt;
        }
    }
}
