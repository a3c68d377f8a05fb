/*
 * Shows a news page with an auto-playing banner of up to five articles, a three-column grid of
 * channel tabs and a paged article list below. The layout is built once in onCreateView, which
 * sets up the banner and starts the tab request; when the tabs arrive, the first tab's articles
 * are loaded. Tapping a tab, swiping down and pulling up all lead into getData. getData keeps the
 * current channel ID in acids and the page number in mCurPage, replacing the list on page 1 and
 * appending on later pages.
 */
package cn.lornelor.cloudnanyang.m_news.redscarf;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.event.CityUpdataBannerEvent;
import cn.lornelor.cloudnanyang.m_news.MultipleNewsRecyclerAdapter;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.widgets.bannerview.BannerViewPager;
import cn.lornelor.cloudnanyang.widgets.bannerview.BaseBannerAdapter;
import cn.lornelor.cloudnanyang.widgets.bannerview.BaseViewHolder;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;
import cn.lornelor.cloudnanyang.widgets.viewpager2.CornerImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class RedScarFragment extends NewsChildFragBase {


    public class ImageViewHolder extends BaseViewHolder<NewsItem> {
        CornerImageView imageView;
        TextView textView;
        /**
         * Glide options: cache all variants on disk, show a placeholder, and decode at 720x405, a
         * 16:9 size.
         */
        RequestOptions screenwidth16x9 = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.cover_default_screenwidth16x9).override(720, 405);

        public ImageViewHolder(View itemView, int rountCornor, List<NewsItem> list) {
            super(itemView);
            // The banner's data list is kept so that tapping one item opens its detail together
            // with the whole list.
            this.list = list;
            imageView = (CornerImageView) findView(R.id.banner_image);
            textView = (TextView) findView(R.id.text_slider);
            imageView.setRoundCorner(rountCornor);
            imageView.setOnClickListener(listener);

        }

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item comes from the tag that bindData puts on the image, so each tap opens
                // whichever article the recycled holder currently shows.
                NewsItem item = (NewsItem) view.getTag(R.id.view_default_tagkey);
                item.jumpIntoDetail(getActivity(), list);
            }
        };


        @Override
        public void bindData(NewsItem data, int position, int pageSize) {
            textView.setText(data.getTitle());
            imageView.setTag(R.id.view_default_tagkey, data);
            Glide.with(getActivity()).load(data.getCoverImg()).apply(screenwidth16x9).into(imageView);
        }

        private List<NewsItem> list;


    }

    public class BannerAdapter extends BaseBannerAdapter<NewsItem, ImageViewHolder> {
        /**
         * Ten density-independent pixels converted to pixels, used as the image corner radius.
         */
        private int roundCorner = (int) (10 * ScreenUtils.density);

        @Override
        protected void onBind(ImageViewHolder holder, NewsItem data, int position, int pageSize) {
            holder.bindData(data, position, pageSize);
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_banner_city;
        }

        @Override
        public ImageViewHolder createViewHolder(View view, int viewType) {
            // Every holder gets a reference to the adapter's own mList, the list the banner was
            // created with.
            return new ImageViewHolder(view, roundCorner, mList);
        }

        public void clear() {
            mList.clear();
        }
    }


    private View view;
    private Channel.ResultBean.ValueBean extra;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private BannerViewPager<NewsItem, ImageViewHolder> banner;
    private BannerAdapter bannerAdapter;
    private RecyclerView rcyTab;
    private RcyTabAdapter rcyTabAdapter;
    private RefreshRecylerView mRecyclerView;
    private Channel.ResultBean channel_banner;
    private boolean getBannerIng = false;
    private int mCurPage = 1;
    private MultipleNewsRecyclerAdapter mMultiAdapter;
    private SAASNetworkService saasNetworkService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取外界传进来的对象
        extra = (Channel.ResultBean.ValueBean) getArguments().getSerializable("EXTRA");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated only once. On later calls it is detached from its previous parent,
        // because adding a view that still has a parent throws; the existing widgets and data are
        // reused.
        if (view != null) {
            ViewGroup p = (ViewGroup) view.getParent();
            if (p != null) {
                p.removeView(view);
            }


        } else {
            view = inflater.inflate(R.layout.fragment_news_red_scarf, null);

            // The service must exist before initView and initBanner, since both start network
            // requests.
            saasNetworkService = SAASRetrofitFactory.createCmsApi();

            initView();
            initBanner();
            if (getActivity() != null && getActivity() instanceof HomeActivity) {
                // Inside HomeActivity, the content is pushed down by the status bar height plus
                // 78dp.
                view.setPadding(0, ScreenUtils.getStatusBarHeight(getActivity()) + ScreenUtils.dp2px(78), 0, 0);
            }
        }
        return view;
    }

    //初始化控件
    private void initView() {
        rcyTab = view.findViewById(R.id.rcy_tab);
        mRecyclerView = view.findViewById(R.id.pullrefreshList);
        mSwipeRefreshLayout = view.findViewById(R.id.swp);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新城市
                EventBus.getDefault().post(new CityUpdataBannerEvent());
                //刷新数据
                mCurPage = 1;
                // Swipe-down reloads page 1 of the channel last passed to getData. Before any tab
                // has loaded, acids is empty and getData only stops the indicators.
                getData(acids);

            }
        });

        // This list handles only pull-up; the swipe layout handles pull-down, so
        // onPullDownToRefresh stays empty.
        mRecyclerView.setMode(RefreshBase.Mode.PULL_FROM_END);
        mRecyclerView.setScrollingWhileRefreshingEnabled(true);
        mRecyclerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // Pull-up advances the page before requesting, so page 1 followed by one pull asks
                // for page 2 of the same channel.
                mCurPage++;
                getData(acids);
            }
        });
        mMultiAdapter = new MultipleNewsRecyclerAdapter(getActivity(), mRecyclerView.getRefreshableView(), null);
        mMultiAdapter.setGoneTimeView(true);
        mRecyclerView.setAdapter(mMultiAdapter);

        //获取频道标签
        strings = new ArrayList<>();
        // The request is asynchronous, so its callback, which fills rcyTabAdapter, runs after the
        // adapter is created below.
        getChannel();


        rcyTabAdapter = new RcyTabAdapter(new ArrayList<>());
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 3);
        rcyTab.setLayoutManager(linearLayoutManager);
        rcyTab.setAdapter(rcyTabAdapter);
        rcyTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RedSCarfBean tappedBean = (RedSCarfBean) adapter.getData().get(position);
                acids = tappedBean.getId();
                // Exactly one tab ends up selected: the tapped bean is flagged, every other bean
                // is cleared, and then the whole grid rebinds.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (position == i)
                        tappedBean.setSelect(true);
                    else
                        ((RedSCarfBean) adapter.getData().get(i)).setSelect(false);
                }
                adapter.notifyDataSetChanged();
                // Sends an analytics click whose label is the tab name prefixed with hlj_.
                ShenCeUtils.baseModuleClickNoPinyin("honglingjin", "hlj_" + tappedBean.getName());
                // A tab switch always starts over at page 1, scrolls the list to the top and shows
                // the spinner, which getData's callback hides again.
                mCurPage = 1;
                mRecyclerView.getRefreshableView().scrollToPosition(0);
                mSwipeRefreshLayout.setRefreshing(true);
                getData(acids);
            }
        });

    }

    List<RedSCarfBean> strings;

    private void getChannel() {
        saasNetworkService.getChanneChild("1727858652112637954").enqueue(new MyBaseCallback<BaseEntity<List<Channel.ResultBean>>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<List<Channel.ResultBean>> result) {
                super.onSuccess(result);
                // A missing or empty result leaves the current tabs and articles as they are; so
                // does a failed request, since onFail is empty.
                if (result != null && result.getResult() != null && result.getResult().size() > 0) {
                    strings.clear();
                    for (Channel.ResultBean resultBean : result.getResult()) {
                        if (resultBean != null && MyStringUtils.isString(resultBean.getChannelName())) {
                            // Only channels with a sort number above 50 and one of the six listed
                            // IDs become tabs, in the order the server returns them. Any other ID
                            // falls through the switch and is dropped.
                            if (resultBean.getSortNum() > 50) {
                                switch (resultBean.getChannelId()) {
                                    case "1727859299149766658":
                                        // This channel's tab is the only one created already
                                        // selected.
                                        RedSCarfBean xinwen = new RedSCarfBean("1727859299149766658", resultBean.getChannelName(), true);
                                        strings.add(xinwen);
                                        break;
                                    case "1727859452589989890":
                                        RedSCarfBean ztwz = new RedSCarfBean("1727859452589989890", resultBean.getChannelName(), false);
                                        strings.add(ztwz);
                                        break;
                                    case "1727859376530481153":
                                        RedSCarfBean picture = new RedSCarfBean("1727859376530481153", resultBean.getChannelName(), false);
                                        strings.add(picture);
                                        break;
                                    case "1727859690960674817":
                                        RedSCarfBean llzweb = new RedSCarfBean("1727859690960674817", resultBean.getChannelName(), false);
                                        strings.add(llzweb);
                                        break;
                                    case "1727859626750074882":
                                        RedSCarfBean xianchang = new RedSCarfBean("1727859626750074882", resultBean.getChannelName(), false);
                                        strings.add(xianchang);
                                        break;
                                    case "1727859541937180673":
                                        RedSCarfBean tiyu = new RedSCarfBean("1727859541937180673", resultBean.getChannelName(), false);
                                        strings.add(tiyu);
                                        break;

                                }
                            }


                        }
                    }
                    // After the tabs are shown, the first tab in the list is loaded, and getData
                    // stores its ID in acids for later refreshes.
                    if (strings.size() > 0) {
                        rcyTabAdapter.setNewData(strings);
                        getData(strings.get(0).getId());
                    }
                }
            }

            @Override
            public void onFail(String error) {

            }
        });

    }

    //这里获取轮播图
    private void getBannerData() {
        // The flag stops a second banner request while one is running; both callbacks clear it.
        if (getBannerIng) {
            return;
        }
        getBannerIng = true;
        // Asks for the first page of five articles from a fixed channel.
        saasNetworkService.getArticleListById("v3", "151", "1727869871772004354", 1, 5).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> result) {
                super.onSuccess(result);
                getBannerIng = false;
                if (result != null && result.getResult() != null && result.getResult().getContent() != null && result.getResult().getContent().size() > 0) {
                    //获取轮播图动态数据
                    //having data in banner ,create the banner
                    banner.create(result.getResult().getContent());
                    // After the banner is rebuilt with the fetched items, it jumps to the first
                    // page without animation. An empty result leaves the banner as initBanner
                    // created it.
                    banner.setCurrentItem(0, false);
                }

            }

            @Override
            public void onFail(String error) {
                getBannerIng = false;
            }
        });
    }

    //轮播图
    private void initBanner() {
        //这里获取控件
        banner = view.findViewById(R.id.banner);
        //获取轮播图适配器
        bannerAdapter = new BannerAdapter();
        bannerAdapter.setCanLoop(true);
        // Banner pages advance automatically every 5000 ms with a 1000 ms scroll. The banner
        // loops, hides the indicator, and shows 30dp of the neighbouring pages with 10dp margins.
        banner.setAdapter(bannerAdapter).setIndicatorVisibility(View.GONE).
                setCanLoop(true)
                .setPageStyle(8)
                .setAutoPlay(true)
                .setInterval(5000)
                .setScrollDuration(1000)
                .setPageMargin(getResources().getDimensionPixelOffset(R.dimen.dp_10))
                .setRevealWidth(getResources().getDimensionPixelOffset(R.dimen.dp_30)).create();
        // The banner is filled by getBannerData's callback after this initial create.
        getBannerData();

    }

    /**
     * Channel ID of the article list currently shown; it stays empty until getData is first called
     * with an ID.
     */
    private String acids = "";

    //获取数据
    private void getData(String acids) {
        // An empty ID only ends both refresh indicators, so a refresh before the tabs load does
        // nothing else.
        if (TextUtils.isEmpty(acids)) {
            mSwipeRefreshLayout.setRefreshing(false);
            mRecyclerView.onRefreshComplete();
            return;
        }
        this.acids = acids;
        // Requests page mCurPage of the given channel, with ten articles per page.
        saasNetworkService.getArticleListById("v3", "151", acids, mCurPage, 10).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> result) {
                super.onSuccess(result);
                mSwipeRefreshLayout.setRefreshing(false);
                mRecyclerView.onRefreshComplete();
                if (result != null && result.getResult() != null && result.getResult().getContent() != null) {


                    // The page number reported by the server, not mCurPage, decides between
                    // replace and append: page 1 clears the adapter's data before adding, and any
                    // later page appends to its list.
                    if (result.getResult().getPageNo() == 1) {
                        mMultiAdapter.getData().clear();
                        mMultiAdapter.addAll(result.getResult().getContent());
                    } else {
                        mMultiAdapter.list.addAll(result.getResult().getContent());
                    }
                    mMultiAdapter.notifyDataSetChanged();


                    // Once the current page reaches the total, pulling up no longer loads; otherwise
                    // loading is turned back on.
                    if (mCurPage >= result.getResult().getTotalPage()) {
                        // For example, with totalPage 3, pull-up loading turns off once mCurPage
                        // reaches 3. A tab switch or swipe resets to page 1, and a result below
                        // the total turns loading back on.
                        mRecyclerView.setHasMoreData(false);
                    } else {
                        mRecyclerView.setHasMoreData(true);
                    }
                }

            }

            @Override
            public void onFail(String error) {
                // A failed request only ends the indicators; the list keeps its current items.
                mSwipeRefreshLayout.setRefreshing(false);
                mRecyclerView.onRefreshComplete();
            }
        });
    }

}
