/*
 * Shows one channel's articles as a paged pull-to-refresh list, optionally headed by an
 * auto-scrolling banner that is filled from a second article list. The factories store the
 * arguments, and onCreate reads them back. onCreateView builds the view once, reuses it on later
 * calls, and then calls refresh. refresh resets the page counter to 1, requests the first page,
 * and also requests banner items when isShow is false. A swipe at the top reloads from page 1, a
 * pull at the end loads the next page, and a failed load rolls the counter back. Banner auto-play
 * follows onPause and onResume.
 */
package cn.lornelor.cloudnanyang.m_news.yaoshisafe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.event.CityUpdataBannerEvent;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.widgets.bannerview.BannerViewPager;
import cn.lornelor.cloudnanyang.widgets.bannerview.BaseBannerAdapter;
import cn.lornelor.cloudnanyang.widgets.bannerview.BaseViewHolder;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;
import cn.lornelor.cloudnanyang.widgets.viewpager2.CornerImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import de.greenrobot.event.EventBus;

import java.util.List;

public class YaoSafeNormalVideoFragment extends NewsChildFragBase {
    /**
     * Root view cached across onCreateView calls, so the adapter, its list and the banner header
     * are kept when the fragment's view is recreated.
     */
    private View view;
    private RefreshRecylerView mRecyclerView;
    private SafeNormalVideoAdapter mMultiAdapter;
    private SAASNetworkService saasNetworkService;
    private Channel.ResultBean extra;
    /**
     * One-based page number sent to the server. It is reset to 1 on refresh, raised before a
     * load-more request, and lowered again if that request fails.
     */
    private int mCurPage = 1;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private BannerViewPager<NewsItem, ImageViewHolder> banner;
    private BannerAdapter bannerAdapter;//轮播图加载
    /**
     * When false, a banner header is built and loaded from bannerId; when true, no banner exists
     * and banner stays null.
     */
    private boolean isShow;
    private String bannerId;

    /**
     * Stores true under EXTRA_1, so a fragment made here never has a banner and never stores
     * EXTRA_2.
     */
    public static YaoSafeNormalVideoFragment newInstance(Channel.ResultBean bean) {
        Bundle args = new Bundle();
        YaoSafeNormalVideoFragment fragment = new YaoSafeNormalVideoFragment();
        args.putSerializable("EXTRA", bean);
        args.putSerializable("EXTRA_1", true);
        fragment.setArguments(args);
        return fragment;
    }

    public static YaoSafeNormalVideoFragment newInstance(Channel.ResultBean bean, boolean show, String bannerId) {
        Bundle args = new Bundle();
        YaoSafeNormalVideoFragment fragment = new YaoSafeNormalVideoFragment();
        args.putSerializable("EXTRA", bean);
        args.putSerializable("EXTRA_1", show);
        // bannerId is saved only in the case where onCreate reads it back, so the two stay in
        // step.
        if (!show)
            args.putSerializable("EXTRA_2", bannerId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        extra = (Channel.ResultBean) getArguments().getSerializable("EXTRA");
        // Both factories always store EXTRA_1, which this unboxing cast relies on.
        isShow = (Boolean) getArguments().getSerializable("EXTRA_1");
        if (!isShow) {
            bannerId = (String) getArguments().getSerializable("EXTRA_2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On reuse, the cached view is detached from its old parent so the new container can add
        // it again without an exception; all setup happens only on first creation.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_city_multiple, null);
            saasNetworkService = SAASRetrofitFactory.createCmsApi();
            mRecyclerView = view.findViewById(R.id.pullrefreshList);
            mSwipeRefreshLayout = view.findViewById(R.id.swp);
            mSwipeRefreshLayout.setOnRefreshListener(
                    new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            // A top swipe restarts paging from page 1 and also reloads the banner
                            // when one exists.
                            EventBus.getDefault().post(new CityUpdataBannerEvent());
                            mCurPage = 1;
                            getData();
                            if (!isShow) {
                                getBannerData();
                            }
                        }
                    });
            // Only a pull at the end of the list triggers loading, which is why
            // onPullDownToRefresh is empty and top refresh is left to the SwipeRefreshLayout.
            mRecyclerView.setMode(RefreshBase.Mode.PULL_FROM_END);
            mRecyclerView.setScrollingWhileRefreshingEnabled(true);
            mRecyclerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
                @Override
                public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {

                }

                @Override
                public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    // The page is raised before the request; getData's onFail undoes this so the
                    // same page is asked for again next time.
                    mCurPage++;
                    getData();
                }
            });
            mMultiAdapter = new SafeNormalVideoAdapter(getActivity(), mRecyclerView.getRefreshableView(), null);
            //不显示时间
            mMultiAdapter.setGoneTimeView(true);
            mRecyclerView.setAdapter(mMultiAdapter);

            // The banner header is added only once, on first creation, so reused views do not get
            // duplicate headers.
            if (!isShow) {
                initBanner();
            }
        }
        refresh();
        return view;
    }

    private void initBanner() {
        // Inflated against the list for layout params but not attached, because addHeaderView does
        // the attaching.
        View bannerView = LayoutInflater.from(getActivity()).inflate(R.layout.ya_banner, mRecyclerView.getRefreshableView(), false);
        banner = bannerView.findViewById(R.id.banner);
        bannerAdapter = new BannerAdapter();
        bannerAdapter.setCanLoop(true);
        // Auto-plays every 3000 ms with a 1000 ms scroll, hides the indicator, and shows
        // neighbouring pages through the reveal width and page margin.
        banner.setAdapter(bannerAdapter)
                .setIndicatorVisibility(View.GONE)
                .setCanLoop(true)
                .setPageStyle(8)
                .setAutoPlay(true)
                .setInterval(3000)
                .setScrollDuration(1000)
                .setPageMargin(getResources().getDimensionPixelOffset(R.dimen.dp_10))
                .setRevealWidth(getResources().getDimensionPixelOffset(R.dimen.dp_30))
                .create();
        mRecyclerView.getRefreshableView().addHeaderView(bannerView);
    }

    @Override
    public void refresh() {
        super.refresh();
        mCurPage = 1;
        getData();
        if (!isShow) {
            getBannerData();
        }
    }

    /**
     * Set while a banner request is pending, so repeated refreshes do not stack banner calls. Both
     * callbacks clear it.
     */
    private boolean getBannerIng = false;

    private void getBannerData() {
        if (getBannerIng)
            return;
        getBannerIng = true;
        // Requests page 1 with 5 items from the bannerId channel, using the same two leading
        // arguments as getData.
        saasNetworkService.getArticleListById("v3", "151", bannerId,
                1, 5).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> entity) {
                super.onSuccess(entity);
                getBannerIng = false;
                // A missing or empty result leaves the banner showing what it had before.
                if (entity != null && entity.getResult() != null && entity.getResult().getContent() != null && entity.getResult().getContent().size() > 0) {
                    banner.create(entity.getResult().getContent());
                    // After new data is given to create, the current position is set again without
                    // animation and the loop is restarted.
                    banner.setCurrentItem(banner.getCurrentItem(), false);
                    banner.startLoop();
                }
            }

            @Override
            public void onFail(String msg) {
                getBannerIng = false;
            }
        });
    }

    private void getData() {
        // With no channel, nothing is requested and paging stays at page 1.
        if (extra == null) {
            mCurPage = 1;
            return;
        }
        saasNetworkService.getArticleListById("v3", "151", extra.getChannelId(),
                mCurPage, 10).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> entity) {
                super.onSuccess(entity);
                // Both refresh indicators are stopped before the body is checked, so neither keeps
                // spinning when the response has no content.
                mSwipeRefreshLayout.setRefreshing(false);
                mRecyclerView.onRefreshComplete();
                if (entity != null && entity.getResult() != null && entity.getResult().getContent() != null) {
                    // The choice goes by the page number the server returns. For example, a
                    // refresh sends page 1, the reply says pageNo 1, and the list is replaced; a
                    // pull-up sends page 2 and those items are appended.
                    if (entity.getResult().getPageNo() == 1) {
                        mMultiAdapter.clear();
                        mMultiAdapter.list.addAll(entity.getResult().getContent());
                    } else {
                        mMultiAdapter.list.addAll(entity.getResult().getContent());
                    }
                    mMultiAdapter.notifyDataSetChanged();
                    // For example, with totalPage 3, page 3 ends loading and page 2 allows more. A
                    // totalPage of 0 also ends it, since 1 >= 0.
                    if (mCurPage >= entity.getResult().getTotalPage()) {
                        mRecyclerView.setHasMoreData(false);
                    } else {
                        mRecyclerView.setHasMoreData(true);
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                mSwipeRefreshLayout.setRefreshing(false);
                mRecyclerView.onRefreshComplete();
                // Page 1 is never lowered, so the counter stays at 1 or above.
                if (mCurPage > 1) {
                    mCurPage--;
                }
            }
        });
    }

    /**
     * Binds banner pages from the adapter's mList. The corner radius is 10 scaled by
     * ScreenUtils.density.
     */
    public class BannerAdapter extends BaseBannerAdapter<NewsItem, ImageViewHolder> {
        private int roundCorner = (int) (10 * ScreenUtils.density);

        @Override
        protected void onBind(ImageViewHolder holder, NewsItem data, int position, int pageSize) {
            holder.bindData(data, position, pageSize);
        }

        @Override
        public ImageViewHolder createViewHolder(View view, int viewType) {
            // Each holder gets the adapter's mList, so a click can pass the whole banner list on
            // to jumpIntoDetail.
            return new ImageViewHolder(view, roundCorner, mList);
        }

        public void clear() {
            mList.clear();
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_banner_city;
        }
    }

    public class ImageViewHolder extends BaseViewHolder<NewsItem> {
        CornerImageView imageView;
        TextView textView;
        private List<NewsItem> list;

        public ImageViewHolder(View itemView, int roundCorner, List<NewsItem> list) {
            super(itemView);
            this.list = list;
            imageView = findView(R.id.banner_image);
            textView = findView(R.id.text_slider);
            imageView.setRoundCorner(roundCorner);
            imageView.setOnClickListener(listener);
        }

        /**
         * Caches all versions on disk, shows a placeholder while loading, and decodes at 720x405,
         * a 16:9 size.
         */
        RequestOptions screenwidth16x9 = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.cover_default_screenwidth16x9)
                .override(720, 405);

        //图片点击后跳转对应详情
        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The item comes from the tag that bindData set, so a reused holder opens the item
                // it currently shows.
                NewsItem newsItem = (NewsItem) v.getTag(R.id.view_default_tagkey);
                newsItem.jumpIntoDetail(getActivity(), list);
            }
        };

        @Override
        public void bindData(NewsItem item, int position, int pageSize) {
            textView.setLines(1);
            textView.setText(item.getTitle());
            // The tag is reset on every bind, because holders are reused across banner pages.
            imageView.setTag(R.id.view_default_tagkey, item);
            Glide.with(getActivity())
                    .load(item.getCoverImg())
                    .apply(screenwidth16x9)
                    .into(imageView);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // banner is null when isShow is true, so pause and resume only touch the loop when a
        // banner was built.
        if (banner != null) {
            banner.stopLoop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (banner != null) {
            // Restarts auto-play that onPause stopped.
            banner.startLoop();
        }
    }
}
