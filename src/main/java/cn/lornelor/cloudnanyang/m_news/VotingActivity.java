/*
 * Shows a voting page: a pull-to-refresh two-column grid of articles under a header that holds an
 * auto-scrolling banner and a list of hot items. Three methods load three channels through the
 * same article service: getBanner feeds up to five banner pages, getHot fills the header list and
 * getList pages the grid. getData runs all three on start and on pull-to-refresh, while the grid's
 * load-more trigger advances the page and calls only getList. Banner auto-scrolling follows the
 * activity's pause and resume, and a tap on any item opens its detail view.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.VotingQuickAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_video_tv.CommonSearchActivity;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.util.GridSpaceItemDecoration;
import cn.lornelor.cloudnanyang.utils.ShenceStatic;
import cn.lornelor.cloudnanyang.utils.UIUtils;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;
import cn.lornelor.cloudnanyang.widgets.bannerview.BannerViewPager;
import cn.lornelor.cloudnanyang.widgets.bannerview.BaseBannerAdapter;
import cn.lornelor.cloudnanyang.widgets.bannerview.BaseViewHolder;
import cn.lornelor.cloudnanyang.widgets.viewpager2.CornerImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VotingActivity extends BaseActivity {
    private TitleLayout titleLayout;
    private View headerView;
    private SwipeRefreshLayout swipeRefreshLayout;

    private RecyclerView refreshRecylerView;
    private RecyclerView header_rcy;

    /**
     * Grid adapter; it also holds the header view with the banner and the hot list.
     */
    private VotingQuickAdapter.MainAdapter mainAdapter;

    /**
     * Adapter for the hot list inside the header view.
     */
    private VotingQuickAdapter.HotAdapter hotAdapter;
    private SAASNetworkService saasNetworkService;

    /**
     * banner
     */
    private BannerViewPager<NewsItem, VotingActivity.ImageViewHolder> bannerViewPager;

    private VotingActivity.BannerAdapter bannerAdapter;

    /**
     * Grid page to request next, starting at 1; page 1 makes getList replace the grid data, and
     * larger values append to it.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voting);
        ScreenUtils.setStatusBarWhite(this);
        // Created before setView because setView ends by sending the first requests.
        saasNetworkService = SAASRetrofitFactory.createCmsApi();
        setView();
    }

    private void setView() {
        titleLayout = findViewById(R.id.titlebar);
        // Opens the search screen after setting a search type, passing a comma-separated list of
        // channels to search in.
        titleLayout.getTitleRightImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenceStatic.setSearchType("index_tphd");
                Intent intent = new Intent(VotingActivity.this, CommonSearchActivity.class);
                intent.putExtra("CommonSearchActivity_searchChannel","tphd,tpht,tpjdt,tpxt");
                startActivity(intent);
            }
        });

        swipeRefreshLayout = findViewById(R.id.swipe_voting);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset before getData so getList replaces the grid instead of appending. The
                // spinner is turned off by the getList and getHot callbacks.
                page = 1;
                getData();
            }
        });
        //创建列表
        refreshRecylerView = findViewById(R.id.rcy_voting);
        mainAdapter = new VotingQuickAdapter.MainAdapter(new ArrayList<>());
        mainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Grid items open their detail with an empty list as the second argument; banner
                // taps pass the banner list instead.
                mainAdapter.getData().get(position).jumpIntoDetail(VotingActivity.this,new ArrayList<>());
            }
        });
        mainAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is incremented before the request and rolled back on failure, so
                // a retry asks for the same page again.
                page++;
                getList();
            }
        },refreshRecylerView);
        refreshRecylerView.setLayoutManager(new GridLayoutManager(this,2));
        GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration(2, UIUtils.dp2px(this,15));
        itemDecoration.setStartFrom(1);
        itemDecoration.setShowFirst(true);
        itemDecoration.setmShuSpacing(UIUtils.dp2px(this,9));
        itemDecoration.setmHengSpacing(UIUtils.dp2px(this,16));
        refreshRecylerView.addItemDecoration(itemDecoration);
        refreshRecylerView.setAdapter(mainAdapter);

        //初始化header
        headerView = LayoutInflater.from(this).inflate(R.layout.header_voting,null,false);

        bannerViewPager = headerView.findViewById(R.id.viewpager);

        //添加adapter
        bannerAdapter = new BannerAdapter();
        //设置循环
        bannerAdapter.setCanLoop(true);
        // create() builds the pager with no data; getBanner later calls create again with the
        // loaded items.
        bannerViewPager.setAdapter(bannerAdapter)
                //设置指示器不显示
                .setIndicatorVisibility(View.GONE)
                //设置滚动时长和每隔5秒自动滚动
                .setScrollDuration(800)
                .setInterval(5000)
                //设置item之间的间隔
                .setPageMargin(ScreenUtils.dp2px(8))
                //设置左右露出的宽度
                .setRevealWidth(ScreenUtils.dp2px(38))
                //设置样式
                .setPageStyle(4)
                .create();
        bannerViewPager.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.e("11",""+hasFocus);
            }
        });
        header_rcy = headerView.findViewById(R.id.rcy_voting_header);

        hotAdapter = new VotingQuickAdapter.HotAdapter(new ArrayList<>());

        header_rcy.setLayoutManager(new LinearLayoutManager(this));

        header_rcy.setAdapter(hotAdapter);

        header_rcy.setFocusableInTouchMode(false);
        header_rcy.requestFocus();

        hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                hotAdapter.getData().get(position).jumpIntoDetail(VotingActivity.this,new ArrayList<>());
            }
        });

        // Added after both header widgets are set up, so the banner and hot list scroll with the
        // grid as its header row.
        mainAdapter.addHeaderView(headerView);

        getData();
    }

    /**
     * Called at start and on every pull-to-refresh. The three requests are queued independently,
     * and their callbacks may arrive in any order.
     */
    private void getData(){
        getBanner();
        getHot();
        getList();
    }

    private void getList(){
        Map<String,String> params = new HashMap<>();
        // Channel id for the grid, fetched 20 items per page.
        params.put("channelId","1468860061212209153");
        params.put("pageNo",String.valueOf(page));
        params.put("pageSize","20");
        params.put("version","v3");
        saasNetworkService.getSaaSArticles(params).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(this) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> newsVideoItemBeanBaseEntity) {
                super.onSuccess(newsVideoItemBeanBaseEntity);
                swipeRefreshLayout.setRefreshing(false);
                // Only a non-empty page changes the data. A null result or empty content ends
                // load-more, which also happens when the first page is empty.
                if (newsVideoItemBeanBaseEntity.getResult() != null && newsVideoItemBeanBaseEntity.getResult().getContent() != null && newsVideoItemBeanBaseEntity.getResult().getContent().size() > 0){
                    // Page 1 replaces the data, as after a refresh; later pages append to it.
                    if (page == 1){
                        mainAdapter.setNewData(newsVideoItemBeanBaseEntity.getResult().getContent());
                    }
                    else{
                        mainAdapter.addData(newsVideoItemBeanBaseEntity.getResult().getContent());
                    }
                    mainAdapter.loadMoreComplete();
                }
                else{
                    mainAdapter.loadMoreEnd();
                }
            }

            @Override
            public void onFail(String errorMsg) {
                swipeRefreshLayout.setRefreshing(false);
                super.onFail(errorMsg);
                // Rolls back the increment made in the load-more listener, so the next attempt
                // asks for the same page; page 1 is never decremented.
                if (page > 1){
                    page--;
                }
                mainAdapter.loadMoreFail();
            }
        });
    }

    private void getHot(){
        Map<String,String> params = new HashMap<>();
        params.put("channelId","1468860006883389441");
        params.put("pageNo","1");
        params.put("pageSize","20");
        params.put("version","v3");
        saasNetworkService.getSaaSArticles(params).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(this) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> newsVideoItemBeanBaseEntity) {
                super.onSuccess(newsVideoItemBeanBaseEntity);
                // Either this request or getList may finish the refresh first, so both turn the
                // spinner off.
                swipeRefreshLayout.setRefreshing(false);
                if (newsVideoItemBeanBaseEntity.getResult() != null && newsVideoItemBeanBaseEntity.getResult().getContent() != null && newsVideoItemBeanBaseEntity.getResult().getContent().size() > 0){
                    // An empty or null result leaves the previous hot list in place.
                    hotAdapter.setNewData(newsVideoItemBeanBaseEntity.getResult().getContent());
                }
            }

            @Override
            public void onFail(String errorMsg) {
                swipeRefreshLayout.setRefreshing(false);
                super.onFail(errorMsg);
            }
        });
    }

    private void getBanner(){
        Map<String,String> params = new HashMap<>();
        params.put("channelId","1468859944555646977");
        params.put("pageNo","1");
        params.put("pageSize","10");
        params.put("version","v3");
        saasNetworkService.getSaaSArticles(params).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(this) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> bannerBeanBaseEntity) {
                super.onSuccess(bannerBeanBaseEntity);
                if (bannerBeanBaseEntity.getResult() != null && bannerBeanBaseEntity.getResult().getContent() != null && bannerBeanBaseEntity.getResult().getContent().size()>0){
                    List<NewsItem> itemBeans = bannerBeanBaseEntity.getResult().getContent();
                    // Only the first five items are shown; for example, 8 items give a view over
                    // indices 0 to 4.
                    if (itemBeans.size() >5){
                        itemBeans = itemBeans.subList(0,5);
                        bannerViewPager.create(itemBeans);
                    }
                    else {
                        bannerViewPager.create(itemBeans);
                    }
                    // Moves to the first page without animation once the new data is set.
                    bannerViewPager.setCurrentItem(0,false);
                }
            }

            @Override
            public void onFail(String errorMsg) {
                super.onFail(errorMsg);
            }
        });
    }

    /**
     * Auto-scrolling runs only while the activity is in the foreground; onResume restarts it.
     */
    @Override
    public void onPause() {
        super.onPause();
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

    public class BannerAdapter extends BaseBannerAdapter<NewsItem, VotingActivity.ImageViewHolder> {

        /**
         * Shared by every holder: it caches images on disk in all forms, shows a placeholder while
         * loading and requests 720x405, a 16:9 size.
         */
        RequestOptions screenwidth16x9;

        private int roundCorner;

        public BannerAdapter() {
            screenwidth16x9 = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.cover_default_screenwidth16x9).override(720, 405);
            // Corner radius of 10 dp converted to pixels with the screen density, for example 30
            // at density 3.
            roundCorner = (int) (10 * ScreenUtils.density);
        }

        @Override
        protected void onBind(VotingActivity.ImageViewHolder holder, NewsItem data, int position, int pageSize) {
            holder.bindData(data, position, pageSize);
        }

        @Override
        public VotingActivity.ImageViewHolder createViewHolder(View view, int viewType) {
            // Each holder gets the adapter's own item list, so a tap can pass the whole banner set
            // to the detail view.
            return new VotingActivity.ImageViewHolder(view, roundCorner, mList);
        }

        /**
         * Empties the backing list only; the pager is not told about the change here.
         */
        public void clear() {
            mList.clear();
        }


        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_banner_yshn_sxdt;
        }
    }

    public class ImageViewHolder extends BaseViewHolder<NewsItem> {

        CornerImageView imageView;

        TextView textView;

        /**
         * The banner adapter's list, handed to jumpIntoDetail together with the tapped item.
         */
        private List<NewsItem> list;

        public ImageViewHolder(View itemView, int roundCorner, List<NewsItem> list) {
            super(itemView);
            this.list = list;
            imageView = (CornerImageView) findView(R.id.banner_image);
            textView = (TextView) findView(R.id.text_slider);
            imageView.setRoundCorner(roundCorner);
            // The listener field is already set here, because field initializers run before the
            // constructor body even though the field is declared below it.
            imageView.setOnClickListener(listener);
        }

        /**
         * One listener per holder. It reads the item from the tag that bindData stores on the
         * image, so it opens whichever item is currently bound.
         */
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsItem item = (NewsItem) v.getTag(R.id.view_default_tagkey);
                item.jumpIntoDetail(VotingActivity.this,list);
            }
        };

        @Override
        public void bindData(NewsItem item, int position, int pageSize) {
            textView.setText(item.getTitle());
            imageView.setTag(R.id.view_default_tagkey, item);

            // Uses the request options of the activity's bannerAdapter field, which is the adapter
            // created in setView.
            Glide.with(VotingActivity.this).load(item.getCoverImg()).apply(bannerAdapter.screenwidth16x9).into(imageView);
        }
    }

}
