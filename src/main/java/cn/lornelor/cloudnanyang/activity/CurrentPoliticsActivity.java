/*
 * Shows a pull-to-refresh news list topped by five header blocks: an auto-advancing image banner
 * and four article modules, each fed by its own channel request. onCreate builds every view and
 * adapter. The refresh listener then fires all the fetches on pull-down, while pull-up only
 * fetches the next page of the main list. Each fetch fills only its own adapter, and an empty or
 * failed reply leaves what was shown before. The banner is filled first from a response cached in
 * shared preferences and later from the network, with request timestamps deciding which one wins.
 * A Handler loop advances the banner every five seconds until onDestroy stops it.
 */
package cn.lornelor.cloudnanyang.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.ThemeConfigUtils;
import cn.lornelor.cloudnanyang.adapter.CurrentPoliticsAdapter;
import cn.lornelor.cloudnanyang.adapter.CurrentPoliticsMultipleAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.workthread.SingleThread;
import cn.lornelor.cloudnanyang.model.mybeans.ModulePics;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.personview.ViewpagerScroller;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.GridItemDecoration;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

//今日政治
public class CurrentPoliticsActivity extends AppCompatActivity {
    /**
     * One adapter per header module. Modules 2 and 4 share the horizontal big-image adapter type
     * and module 3 is a two-column grid. mCurrentPoliticsAdapter drives the outer list and owns
     * every header view.
     */
    private CurrentPoliticsMultipleAdapter mMoudle1Adapter;
    private CurrentPoliticsAdapter.BigImg1Adapter mMoudle2Adapter;
    private CurrentPoliticsAdapter.SmallImg2Adapter  mMoudle3Adapter;
    private CurrentPoliticsAdapter.BigImg1Adapter  mMoudle4Adapter;
    private CurrentPoliticsAdapter.SmallImg1Adapter mCurrentPoliticsAdapter;
    private RefreshRecylerView mRefreshRecylerView;
    private SAASNetworkService baseNetworkService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_politics);
        // Created before initMainView, so the service exists by the time the refresh listener can
        // fire.
        baseNetworkService = SAASRetrofitFactory.createCmsApi();
        ScreenUtils.setStatusBarWhite( this);
        // The init order matters: initMainView creates mCurrentPoliticsAdapter, which every later
        // init adds its header to. Headers appear in the order they are added, so the banner sits
        // above modules 1 to 4.
        initMainView();
        initRotationImgs();
        initRlvMoudle1();
        initRlvMoudle2();
        initRlvMoudle3();
        initRlvMoudle4();
        // None of the init methods fetches data; the fetch methods are called only from the
        // refresh listener set in initMainView.
        mRefreshRecylerView.setRefreshing();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending banner tick so the handler stops posting page changes once the
        // activity is gone.
        stopBanner();
    }

    private void initMainView() {
        ImageView backImg = (ImageView)findViewById(R.id.backimg);
        mRefreshRecylerView = (RefreshRecylerView)findViewById(R.id.rlv);
        // Starts with an empty list; items arrive only through addData in getMainViewDatas.
        mCurrentPoliticsAdapter = new CurrentPoliticsAdapter.SmallImg1Adapter(new ArrayList<>(),"ViewArticle");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRefreshRecylerView.setLayoutManager(manager);
        mRefreshRecylerView.setAdapter(mCurrentPoliticsAdapter);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRefreshRecylerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase refreshView) {
                // Both counters go back to 1 before the fetches. The main list restarts at page 1,
                // the banner request's curPage == 1 guard passes, and module 3 requests page 1 and
                // shows its first group.
                curPage = 1;
                mMoudle3CurPage = 1;
                getMainViewDatas();
                getRotationImgsDatas();
                getRlvMoudle1Datas();
                getRlvMoudle2Datas();
                getRlvMoudle3Datas();
                getRlvMoudle4Datas();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase refreshView) {
                // Pull-up loads only the next page of the main list. curPage stays where the last
                // success left it, so a page that came back empty is asked for again.
                getMainViewDatas();
            }
        });

    }

    /**
     * Next page to request for the main list; it moves forward only after a non-empty page is
     * shown.
     */
    private int curPage = 1;
    private void getMainViewDatas() {
        // Each call, including pull-up, also schedules the cached banner read. The timestamp check
        // in parseAndSetViewPager keeps that read from replacing a banner that already came from
        // the network.
        loadFirstPage();
        Map map=new HashMap();
        map.put("channelId", "1274964803080818688");
        map.put("pageNo",curPage+"");
        map.put("pageSize","10");
        map.put("tenantId","151");
        map.put("distinct_id",SensorsDataAPI.sharedInstance().getDistinctId()+"");
        map.put("version","v3");
        baseNetworkService.getSaaSArticles(map).enqueue(new MyBaseCallback(this){
            @Override
            public void onSuccess(BaseEntity entity) {
                super.onSuccess(entity);
                if(mRefreshRecylerView!=null){
                    // The refresh indicator is closed on success and on failure, before the result
                    // is checked, so a bad code or an empty body still ends the refreshing state.
                    mRefreshRecylerView.onRefreshComplete();
                }
                // A non-zero code or a missing result leaves the list unchanged.
                if(entity!=null&&entity.getCode()==0){
                    ArticleBean articleBean = (ArticleBean)entity.getResult();
                    if(articleBean!=null){
                        List<NewsItem> datas = articleBean.getContent();
                        // Computed before curPage is incremented. With totalPage 3, loading page 2
                        // gives 2 < 3, so more is offered; loading page 3 gives 3 < 3, false, so
                        // pull-up stops.
                        mRefreshRecylerView.setHasMoreData(curPage < articleBean.getTotalPage());
                        if (datas != null && datas.size() > 0) {
                            // Page 1 clears the old list first, so a pull-down replaces the items
                            // rather than appending; later pages are appended.
                            if (curPage == 1) {
                                mCurrentPoliticsAdapter.replaceData(new ArrayList<>());
                            }
                            mCurrentPoliticsAdapter.addData(datas);
                            curPage++;
                        }
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                if(mRefreshRecylerView!=null){
                    mRefreshRecylerView.onRefreshComplete();
                }
            }
        });
    }

    /**
     * Dot row and title text of the banner header, rebuilt in parseAndSetViewPager and updated in
     * onPageSelected.
     */
    private LinearLayout mLlPoints;
    private TextView mTvTitle;
    private void initRotationImgs(){
        // Inflated with the outer list as parent but not attached, so its layout params suit the
        // list; it becomes a header of mCurrentPoliticsAdapter at the end of this method.
        View headView = LayoutInflater.from(this).inflate(R.layout.header_current_politics_head, mRefreshRecylerView, false);
        RelativeLayout rlContent = (RelativeLayout)headView.findViewById(R.id.rl_content);
        mViewPager = (ViewPager) headView.findViewById(R.id.viewpager);
        mLlPoints = (LinearLayout)headView.findViewById(R.id.ll_points);
        mTvTitle = (TextView)headView.findViewById(R.id.tv_title);
        // The custom scroller is installed on the pager, so its animated page changes, including
        // the timed ones, use the 2000 duration set here.
        ViewpagerScroller viewpagerScroller = new ViewpagerScroller(this);
        viewpagerScroller.setScrollDuration(2000);
        viewpagerScroller.initViewPagerScroll(mViewPager);
        // An empty adapter gives the pager a count of 0 until parseAndSetViewPager swaps in a
        // filled one.
        mBannerAdapter = new BannerAdapter(this);
        mViewPager.setAdapter(mBannerAdapter);
        // The shared theme list is locked while iterated, matching any other code that
        // synchronizes on the same list.
        synchronized (ThemeConfigUtils.modulePicList){
            for(final ModulePics.ResultBean rb : ThemeConfigUtils.modulePicList){
                if("szyw_bg".equals(rb.getCode())){
                    if(!TextUtils.isEmpty(rb.getUrl())){
                        // The load is posted to the container, so it runs on the main thread after
                        // this method returns. The loaded Drawable becomes the container's
                        // background rather than an ImageView's content.
                        rlContent.post(new Runnable() {
                            @Override
                            public void run() {
                                Glide.with(CurrentPoliticsActivity.this)
                                        .load(rb.getUrl())
                                        .into(new SimpleTarget<Drawable>() {
                                            @Override
                                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                                rlContent.setBackground(resource);
                                            }
                                        });
                            }
                        });
                    }
                }
            }
        }

        // Keeps the highlighted dot and the title in step with the page shown, whether it was
        // swiped or advanced by the timer.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reads the field at call time, so after parseAndSetViewPager replaces
                // mBannerAdapter this sees the new list. With no data there is nothing to
                // highlight.
                int size = mBannerAdapter.datasList.size();
                if (size == 0) {
                    return;
                }
                // The pager count is Integer.MAX_VALUE, so the raw position is folded onto the
                // data: with 3 items, page 7 maps to item 1.
                position = position % size;
                ImageView preImage = (ImageView) mLlPoints.getChildAt(preBannerPos);
                // Dot index equals data index, because the dots and the adapter items are created
                // in the same loop.
                ImageView curImage = (ImageView) mLlPoints.getChildAt(position);
                if (curImage != null) {
                    curImage.setBackgroundResource(dotSelectTint);
                }

                if (preImage != null) {
                    preImage.setBackgroundResource(dotUnselectTint);
                }
                // Remembered so the next selection can reset this dot.
                preBannerPos = position;
                // banners holds the adapter's items in the same order, so the folded position
                // picks the matching title.
                mTvTitle.setText(banners.get(position).getTitle());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mCurrentPoliticsAdapter.addHeaderView(headView);
    }
    /**
     * Requests the banner channel directly with OkHttpUtils instead of the service used by the
     * other fetches. It stores the raw response string so loadFirstPage can show it before the
     * network answers next time.
     */
    private void getRotationImgsDatas(){
        // Taken before the request is sent. A later refresh gets a larger uptime, so when two
        // responses arrive out of order the one from the older request is rejected.
        final long requestTimeMills = SystemClock.uptimeMillis();
        // Only page-1 refreshes reload the banner; pull-down resets curPage to 1 just before
        // calling this.
        if (curPage == 1) {
            OkHttpUtils.get()
                    .url(BaseUrlList.CMSUrl+"mobile/cms/articles")
                    .addParams("channelId", "1274969710018039808")
                    .addParams("pageNo", "1")
                    .addParams("version", "v3")
                    .addParams("commentVersion", "v2")
                    .addParams("pageSize", "10")
                    .addParams("distinct_id", SensorsDataAPI.sharedInstance().getDistinctId() + "")
                    .addParams("tenantId", "151")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Errors are only logged; the banner keeps whatever it already shows.
                            LogUtils.e("jrjqwegrj",e.toString());
                        }
                        @Override
                        public void onResponse(String response, int id) {
                            LogUtils.e("jrjqwegrj",response);
                            // Only a response that was parsed and accepted is written to the
                            // cache, so an error code or empty content never replaces a good
                            // cached copy.
                            if (parseAndSetViewPager(response,requestTimeMills)) {
                                SharePreferenceU.write("1274969710018039808Multi_ViewPager", response);
                            }
                        }
                    });
        }
    }

    /**
     * A vertical list inside a header of the outer vertical list, showing up to four items from
     * its channel.
     */
    private void initRlvMoudle1(){
        View headView = LayoutInflater.from(this).inflate(R.layout.header_current_politics_moudle1, mRefreshRecylerView, false);
        RecyclerView rlv = (RecyclerView)headView.findViewById(R.id.rlv);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rlv.setLayoutManager(manager);
        // This adapter gets the outer list's inner RecyclerView in addition to the context.
        mMoudle1Adapter = new CurrentPoliticsMultipleAdapter(this,mRefreshRecylerView.getRefreshableView());
        rlv.setAdapter(mMoudle1Adapter);
        mCurrentPoliticsAdapter.addHeaderView(headView);
    }
    private void getRlvMoudle1Datas(){
        Map map=new HashMap();
        map.put("channelId", "1274969786094325760");
        map.put("pageNo","1");
        map.put("pageSize","4");
        map.put("tenantId","151");
        map.put("distinct_id",SensorsDataAPI.sharedInstance().getDistinctId()+"");
        map.put("version","v3");
        baseNetworkService.getSaaSArticles(map).enqueue(new MyBaseCallback(this){
            @Override
            public void onSuccess(BaseEntity entity) {
                super.onSuccess(entity);
                if(entity!=null&&entity.getCode()==0){
                    ArticleBean articleBean = (ArticleBean)entity.getResult();
                    if(articleBean!=null){
                        List<NewsItem> datas = articleBean.getContent();
                        if (datas != null && datas.size() > 0) {
                            // Old items are dropped only when the reply has content, so an empty
                            // or failed reply keeps the previous items; the full notify redraws
                            // after the swap.
                            mMoudle1Adapter.clear();
                            mMoudle1Adapter.addAll(datas);
                            mMoudle1Adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        });
    }

    private void initRlvMoudle2(){
        View headView = LayoutInflater.from(this).inflate(R.layout.header_current_politics_moudle2, mRefreshRecylerView, false);
        RecyclerView rlv = (RecyclerView)headView.findViewById(R.id.rlv);
        TextView tvMore = (TextView)headView.findViewById(R.id.tv_more);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Laid out horizontally, so the six requested items scroll sideways inside the vertical
        // outer list.
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rlv.setLayoutManager(manager);
        mMoudle2Adapter = new CurrentPoliticsAdapter.BigImg1Adapter(new ArrayList<>(),"ViewArticle");
        rlv.setAdapter(mMoudle2Adapter);
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CurrentPoliticsActivity.this, HeNanNewsActivity.class));
            }
        });
        mCurrentPoliticsAdapter.addHeaderView(headView);
    }
    private void getRlvMoudle2Datas(){
        Map map=new HashMap();
        map.put("channelId", "1274969872668954624");
        map.put("pageNo","1");
        map.put("pageSize","6");
        map.put("tenantId","151");
        map.put("distinct_id",SensorsDataAPI.sharedInstance().getDistinctId()+"");
        map.put("version","v3");
        baseNetworkService.getSaaSArticles(map).enqueue(new MyBaseCallback(this){
            @Override
            public void onSuccess(BaseEntity entity) {
                super.onSuccess(entity);
                if(entity!=null&&entity.getCode()==0){
                    ArticleBean articleBean = (ArticleBean)entity.getResult();
                    if(articleBean!=null){
                        List<NewsItem> datas = articleBean.getContent();
                        if (datas != null && datas.size() > 0) {
                            // Replacing with an empty list before addData gives a full replace,
                            // and only when new content exists.
                            mMoudle2Adapter.replaceData(new ArrayList<>());
                            mMoudle2Adapter.addData(datas);
                        }
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        });
    }

    /**
     * Full result of the module 3 request, up to 12 items; changeMoudle3Datas shows four of them
     * at a time. It can be null or empty after a bad response, which is why the change handlers
     * check it.
     */
    private List<NewsItem> mAllMoudle3Content;
    private void initRlvMoudle3(){
        View headView = LayoutInflater.from(this).inflate(R.layout.header_current_politics_moudle3, mRefreshRecylerView, false);
        RecyclerView rlv = (RecyclerView)headView.findViewById(R.id.rlv);
        TextView tvChange = (TextView)headView.findViewById(R.id.tv_change);
        View viewChange = headView.findViewById(R.id.view_change);
        // Two columns, so each group of four fills two rows.
        GridLayoutManager manager = new GridLayoutManager(this,2);
        rlv.setLayoutManager(manager);
        rlv.addItemDecoration(new GridItemDecoration.Builder(this)
                .setHorizontalSpan(R.dimen.common_vew_padding)
                .setVerticalSpan(R.dimen.common_vew_padding)
                .setColorResource(R.color.translucent)
                .setShowLastLine(false)
                .build());
        mMoudle3Adapter = new CurrentPoliticsAdapter.SmallImg2Adapter(new ArrayList<>(),"ViewArticle");
        rlv.setAdapter(mMoudle3Adapter);

        // The text and the separate view both cycle to the next group; with no content loaded a
        // click does nothing.
        tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mAllMoudle3Content!=null&&mAllMoudle3Content.size()>0){
                    changeMoudle3Datas();
                }
            }
        });
        viewChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mAllMoudle3Content!=null&&mAllMoudle3Content.size()>0){
                    changeMoudle3Datas();
                }
            }
        });
        mCurrentPoliticsAdapter.addHeaderView(headView);
    }
    /**
     * Which group of four module 3 shows next, from 1 to 3. It is also sent as pageNo in
     * getRlvMoudle3Datas, where it is 1 after a pull-down.
     */
    private int mMoudle3CurPage = 1;
    /**
     * Picks how many groups exist from the list size and wraps the counter after the last group.
     * With 12 items, three calls show items 0–3, 4–7 and 8–11, then start over. With 8 to 11
     * items, calls alternate between 0–3 and 4–7. With 4 to 7 items, the counter stays 1 and 0–3
     * is always shown. With 1 to 3 items, all of them are shown.
     */
    private void changeMoudle3Datas() {
        List<NewsItem> datas = new ArrayList<>();
        if(mAllMoudle3Content.size()>=12){
            if (mMoudle3CurPage == 1) {
                datas = addListData();
                mMoudle3CurPage++;
            } else if (mMoudle3CurPage == 2) {
                datas = addListData();
                mMoudle3CurPage++;
            } else if (mMoudle3CurPage == 3) {
                datas = addListData();
                mMoudle3CurPage = 1;
            }
        }else if(mAllMoudle3Content.size()>=8){
            if (mMoudle3CurPage == 1) {
                datas = addListData();
                mMoudle3CurPage++;
            } else if (mMoudle3CurPage == 2) {
                datas = addListData();
                mMoudle3CurPage = 1;
            }
        }else if(mAllMoudle3Content.size()>=4){
            if (mMoudle3CurPage == 1) {
                datas = addListData();
                mMoudle3CurPage = 1;
            }
        }else {
            datas.addAll(mAllMoudle3Content);
        }
        // Always replaces the grid contents, so each call shows the new group instead of adding to
        // the old one.
        mMoudle3Adapter.replaceData(new ArrayList<>());
        mMoudle3Adapter.addData(datas);
    }
    /**
     * Reads the four items of the current group by fixed index. Callers reach a group only when
     * the size branch guarantees its indices exist; for example, group 3 needs at least 12 items.
     */
    private List<NewsItem> addListData() {
        List<NewsItem> mDatas = new ArrayList<>();
        if (mMoudle3CurPage == 1) {
            mDatas.add(mAllMoudle3Content.get(0));
            mDatas.add(mAllMoudle3Content.get(1));
            mDatas.add(mAllMoudle3Content.get(2));
            mDatas.add(mAllMoudle3Content.get(3));
        } else if (mMoudle3CurPage == 2) {
            mDatas.add(mAllMoudle3Content.get(4));
            mDatas.add(mAllMoudle3Content.get(5));
            mDatas.add(mAllMoudle3Content.get(6));
            mDatas.add(mAllMoudle3Content.get(7));
        } else if (mMoudle3CurPage == 3) {
            mDatas.add(mAllMoudle3Content.get(8));
            mDatas.add(mAllMoudle3Content.get(9));
            mDatas.add(mAllMoudle3Content.get(10));
            mDatas.add(mAllMoudle3Content.get(11));
        }
        return mDatas;
    }
    private void getRlvMoudle3Datas(){
        Map map=new HashMap();
        map.put("channelId", "1274970037538656256");
        // Sends the group counter as the page number. The page size of 12 matches the three groups
        // of four the grid can cycle through.
        map.put("pageNo",mMoudle3CurPage+"");
        map.put("pageSize","12");
        map.put("tenantId","151");
        map.put("distinct_id",SensorsDataAPI.sharedInstance().getDistinctId()+"");
        map.put("version","v3");
        baseNetworkService.getSaaSArticles(map).enqueue(new MyBaseCallback(this){
            @Override
            public void onSuccess(BaseEntity entity) {
                super.onSuccess(entity);
                if(entity!=null&&entity.getCode()==0){
                    ArticleBean articleBean = (ArticleBean)entity.getResult();
                    if(articleBean!=null){
                        // Stored before the null and empty check, so the change handlers see the
                        // latest result even when it is empty, and then do nothing.
                        mAllMoudle3Content =articleBean.getContent();
                        if (mAllMoudle3Content != null&&mAllMoudle3Content.size()>0) {
                            // Shows the group the counter points at, which is the first group
                            // after a pull-down.
                            changeMoudle3Datas();
                        }
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        });
    }

    /**
     * Same construction as module 2 but without a more link. It is the last header added, so it
     * sits directly above the paged list items.
     */
    private void initRlvMoudle4(){
        View headView = LayoutInflater.from(this).inflate(R.layout.header_current_politics_moudle4, mRefreshRecylerView, false);
        RecyclerView rlv = (RecyclerView)headView.findViewById(R.id.rlv);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rlv.setLayoutManager(manager);
        mMoudle4Adapter = new CurrentPoliticsAdapter.BigImg1Adapter(new ArrayList<>(),"ViewArticle");
        rlv.setAdapter(mMoudle4Adapter);
        mCurrentPoliticsAdapter.addHeaderView(headView);
    }
    private void getRlvMoudle4Datas(){
        Map map=new HashMap();
        map.put("channelId", "1274970123672883200");
        map.put("pageNo","1");
        map.put("pageSize","6");
        map.put("tenantId","151");
        map.put("distinct_id",SensorsDataAPI.sharedInstance().getDistinctId()+"");
        map.put("version","v3");
        baseNetworkService.getSaaSArticles(map).enqueue(new MyBaseCallback(this){
            @Override
            public void onSuccess(BaseEntity entity) {
                super.onSuccess(entity);
                if(entity!=null&&entity.getCode()==0){
                    ArticleBean articleBean = (ArticleBean)entity.getResult();
                    if(articleBean!=null){
                        List<NewsItem> datas = articleBean.getContent();
                        if (datas != null && datas.size() > 0) {
                            mMoudle4Adapter.replaceData(new ArrayList<>());
                            mMoudle4Adapter.addData(datas);
                        }
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        });
    }


    /**
     * Read by the posted cache task; when set, the cached banner is skipped.
     */
    private boolean isFirstPageDownloaded = false;
    /**
     * Reads the cached banner JSON through SingleThread and posts the parse back to the list view,
     * so the views are only changed on the main thread.
     */
    public void loadFirstPage() {
        isFirstPageDownloaded = false;
        SingleThread.start(new Runnable() {
            @Override
            public void run() {
                final String finalCachedViewPager = SharePreferenceU.read("1274969710018039808Multi_ViewPager", "");
                mRefreshRecylerView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isFirstPageDownloaded) {
                        } else {
                            // Passes time 0, so the cache counts as older than any network
                            // response stamped with SystemClock.uptimeMillis.
                            parseAndSetViewPager(finalCachedViewPager,0);
                        }
                    }
                });
            }
        });
    }
    /**
     * Returns true when the string is accepted as the new banner data, and callers use that to
     * decide whether to cache it. An empty string, unparsable JSON, a non-zero code, empty content
     * or an older request return false and leave the current banner untouched.
     */
    private boolean parseAndSetViewPager(String string, long requestTimeMills) {
        if (TextUtils.isEmpty(string)) {
            return false;
        }
        try {
            NewsBean bean = GSON.toObject(string, NewsBean.class);
            ArrayList<NewsItem> datas = bean.getResult().getContent();
            // The time check stops an older response that arrives late from overwriting a newer
            // one. lastViewPagerRequestTimeMills starts at -1, so a cached string passed with 0 is
            // applied when nothing else has been, and always rejected after any network result.
            if (bean.getCode() != 0 || datas == null || datas.isEmpty() || lastViewPagerRequestTimeMills >= requestTimeMills) {
                return false;
            }
            // Recorded only after the checks pass, so a rejected response never moves the
            // threshold.
            lastViewPagerRequestTimeMills = requestTimeMills;
            banners.clear();
            banners.addAll(bean.getResult().getContent());

        } catch (Exception e) {
            return false;
        }
        try {
            // A new adapter each time, rather than clearing the old one, so setAdapter below makes
            // the pager rebuild every page from the new items.
            mBannerAdapter = new BannerAdapter(this);
            mLlPoints.removeAllViews();
            int dotWidthHeight = (int) getResources().getDimension(R.dimen.bannerdotheight);

            dotSelectTint = R.drawable.btn_radius2_white;
            dotUnselectTint = R.drawable.btn_radius2_transparent30;

            LinearLayout.LayoutParams dotlp = null;
            int index = 0;
            // The adapter items and the dots both stop after three entries. The banner therefore
            // shows at most the first three fetched items, with one dot per item.
            for (NewsItem item : banners) {
                mBannerAdapter.add(item);
                ImageView img = new ImageView(this);
                dotlp = new LinearLayout.LayoutParams(dotWidthHeight, dotWidthHeight);
                dotlp.weight = 1;
                // A gap of 3 density-scaled pixels to the right of each dot, removed from the last
                // dot after the loop.
                dotlp.rightMargin = (int) (ScreenUtils.density * 3);
                img.setBackgroundResource(dotUnselectTint);

                mLlPoints.addView(img, dotlp);
                index++;
                if (index == 3) {
                    break;
                }
            }
            // banners is non-empty here because empty content was rejected above, so dotlp holds
            // the last dot's params. Setting them again makes the margin change take effect.
            dotlp.rightMargin = 0;
            mLlPoints.getChildAt(mLlPoints.getChildCount() - 1).setLayoutParams(dotlp);

            // The first dot and its title start selected to match page 0 of the new adapter.
            mLlPoints.getChildAt(0).setBackgroundResource(dotSelectTint);
            preBannerPos = 0;
            mTvTitle.setText(banners.get(preBannerPos).getTitle());
            mViewPager.setAdapter(mBannerAdapter);
            // Restarts the auto-advance timer for the new data.
            startBanner();
        } catch (Exception e) { }
        return true;
    }
    private long lastRequestTimeMills;
    private long lastViewPagerRequestTimeMills = -1;
    private int preBannerPos = 0;
    private int dotSelectTint, dotUnselectTint;
    private ViewPager mViewPager;
    private ArrayList<NewsItem> banners = new ArrayList<>();
    private BannerAdapter mBannerAdapter;

    /**
     * A pager adapter that loops endlessly over its items. It reports a huge count and folds each
     * position back onto the data and onto a pool of four reused ImageViews.
     */
    private static class BannerAdapter extends PagerAdapter {
        private Activity activity;
        /**
         * Images are sized to 720 by 405, which is 16:9, and cached on disk in both source and
         * transformed forms.
         */
        private RequestOptions screenwidth16x9 = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.cover_default_screenwidth16x9)
                .override(720, 405);

        List<ImageView> viewList = new ArrayList<>();
        List<NewsItem> datasList = new ArrayList<>();

        /**
         * Creates the four pooled views up front. Each click reads the NewsItem stored in the
         * view's tag by instantiateItem and opens its detail together with the whole item list.
         */
        public BannerAdapter(final Activity activity) {
            this.activity = activity;
            ImageView img;
            for (int i = 0; i < 4; i++) {
                img = new ImageView(activity);
                img.setScaleType(ImageView.ScaleType.FIT_XY);
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((NewsItem) v.getTag(R.id.view_default_tagkey)).jumpIntoDetail(activity,datasList);
                    }
                });
                viewList.add(img);
            }
        }

        @Override
        public int getCount() {
            // Zero when empty, so the pager shows nothing. Otherwise Integer.MAX_VALUE lets the
            // user and the timer keep moving forward without reaching an end.
            return datasList.isEmpty() ? 0 : Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Data and view indices are folded separately: with 3 items and 4 views, position 5
            // shows item 2 in view 1.
            int pos = position % datasList.size();
            position = position % viewList.size();

            ImageView img = viewList.get(position);
            NewsItem item = datasList.get(pos);
            img.setTag(R.id.view_default_tagkey, item);
            // A pooled view may still be attached for another position, so it is detached first;
            // adding a view that already has a parent throws.
            if (img.getParent() != null) {
                ((ViewGroup) img.getParent()).removeView(img);
            }
            container.addView(img);

            // Only items with a non-empty cover image list load a picture, and the URL comes from
            // getCoverImg.
            if(item.getCoverImagesList()!=null&&item.getCoverImagesList().size()>0){
                Glide.with(activity).load(item.getCoverImg()).apply(screenwidth16x9).into(img);
            }
            return img;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The removed view stays in viewList and is reused for a later position.
            container.removeView((View) object);
        }


        public void clear() {
            datasList.clear();
        }

        public void add(NewsItem item) {
            datasList.add(item);
        }
    }


    private boolean stopBannerFlag = false;
    /**
     * Created on the main thread when the activity is constructed, so posted ticks run on the
     * thread where the pager may be changed.
     */
    private Handler handler = new Handler();
    /**
     * Each tick moves one page forward with animation and schedules the next one 5000 ms later.
     * The loop keeps itself going until stopBannerFlag is set or the callback is removed.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!stopBannerFlag) {
                int nextPos = mViewPager.getCurrentItem() + 1;
                mViewPager.setCurrentItem(nextPos, true);

                handler.postDelayed(this, 5000);
            }
        }
    };


    /**
     * Removing any pending tick first stops repeated calls, one per accepted banner, from running
     * several timers at once.
     */
    private void startBanner() {
        stopBannerFlag = false;
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 5000);
    }

    private void stopBanner() {
        // The flag also keeps a tick that is already running from posting the next one.
        stopBannerFlag = true;
        handler.removeCallbacks(runnable);
    }
}
