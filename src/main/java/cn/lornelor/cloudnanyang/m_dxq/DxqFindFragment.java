/*
 * Shows articles from one fixed category in a two-column staggered grid, with a banner header of
 * up to five items and a row of dot indicators under it. The view is inflated once and kept. A
 * later onCreateView detaches it from its old parent, resets paging and reloads both banner and
 * list. Pull-down resets the page and the set of seen ids. Pull-up advances curPage. Each page
 * passes through removeBis against dataSet, so an id already shown is not added again. Page 1
 * replaces the list, and later pages are appended with a range insert. The banner callback builds
 * one dot per item and a page listener that widens the current dot and shrinks the one recorded in
 * preBannerPos.
 */
package cn.lornelor.cloudnanyang.m_dxq;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.DxqFindAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class DxqFindFragment extends NewsChildFragBase {

    private View view;
    private RefreshRecylerView refreshRecylerView;
    private DxqFindAdapter mainAdapter;
    private int curPage = 1;
    /**
     * The adapter is built over this list, so it is changed in place and then notified. Replacing
     * the reference would leave the adapter showing the old list.
     */
    private List<NewsItem> list = new ArrayList<>();
    private BGABanner bgaBanner;
    /**
     * Replaced on each banner load. The page listener reads the field when a page is selected, so
     * it always works on the latest items.
     */
    List<NewsItem> banner_list = new ArrayList<>();
    private SAASNetworkService cmsService;
    private TextView bannerDescripText;
    private int dotBg, undotBg;
    /**
     * Index of the dot currently drawn wide. It is reset to 0 whenever the dots are rebuilt.
     */
    private int preBannerPos = 0;
    private ViewPager.OnPageChangeListener bannerPageListener;
    private LinearLayout dotslinner;
    /**
     * Ids already placed in list, across all pages loaded since the last reset. It must be cleared
     * whenever page 1 is requested again.
     */
    private HashSet<String> dataSet = new HashSet<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view can have only one parent, so the kept view is removed from its old container
        // before it is returned. Otherwise adding it to the new container would throw.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            // The first page comes again, so the ids seen so far are cleared, as a pull-down
            // refresh does; else all its items would be filtered out as duplicates.
            curPage = 1;
            dataSet.clear();
        } else {
            // Everything below, including the banner header and layout manager, is set up only on
            // this first inflation.
            view = inflater.inflate(R.layout.fragment_dxq_main_list, null);
            cmsService = SAASRetrofitFactory.createCmsApi();
            refreshRecylerView = view.findViewById(R.id.pullrefreshList);
            refreshRecylerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
                @Override
                public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    curPage = 1;
                    dataSet.clear();
                    getBannerData();
                    getData();
                }

                @Override
                public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    // The page number goes up before the request and goes back if it fails.
                    ++curPage;
                    getData();
                }
            });
            mainAdapter = new DxqFindAdapter(getActivity(), list);
            refreshRecylerView.setAdapter(mainAdapter);
            initBanner(inflater);
            // Two vertical columns. With GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS the manager may
            // move items between columns to close gaps. Setting the item animator to null makes
            // inserts and changes appear without animation.
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,
                    StaggeredGridLayoutManager.VERTICAL);
            staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.
                    GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
            refreshRecylerView.getRefreshableView().setItemAnimator(null);
            refreshRecylerView.setLayoutManager(staggeredGridLayoutManager);
        }
        // Both requests run on every onCreateView, both on the first inflation and when the kept
        // view is reused.
        getBannerData();
        getData();
        return view;

    }

    private void initBanner(LayoutInflater inflater) {
        View convertView = inflater.inflate(R.layout.header_dxq_find_banner,
                refreshRecylerView.getRefreshableView(), false);
        CardView card = convertView.findViewById(R.id.card);
        // The card spans the screen less 15dp on each side and is a quarter of that high. For
        // example, on a 1080px screen where 30dp is 90px, the width is 990 and the height is
        // round(247.5) = 248.
        int width = ScreenUtils.widthPixels - UIUtils.dp2px(15 * 2);
        int px = Math.round((float) width / 4 * 1);
        ViewGroup.LayoutParams layoutParams = card.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = px;
        card.setLayoutParams(layoutParams);
        bgaBanner = convertView.findViewById(R.id.banner);
        bgaBanner.setAdapter(new BGABanner.Adapter<ImageView, NewsItem>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, NewsItem model, int position) {
                GlideUtil.loadImage(getActivity(), model.getCoverImgByType("1"), itemView);
            }
        });
        bgaBanner.setDelegate(new BGABanner.Delegate<ImageView, NewsItem>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, NewsItem model, int position) {
                if (model != null) {
                    model.jumpIntoDetail(getActivity());
                }
            }
        });
        bannerDescripText = convertView.findViewById(R.id.text_slider);
        dotslinner = convertView.findViewById(R.id.dotslinner);
        // Added as a header of the recycler view, so the banner scrolls away with the grid.
        refreshRecylerView.getRefreshableView().addHeaderView(convertView);
    }

    /**
     * Keeps only items whose id is not yet in the set, adding each kept id as it goes, so repeats
     * within one page are dropped too and the first one wins. For example, set {a} and list [a, b,
     * b] give [b] and leave the set as {a, b}. A null set copies every item.
     */
    public ArrayList removeBis(HashSet<String> hashSet, List<NewsItem> List) {
        ArrayList array = new ArrayList<>();
        for (int i = 0; i < List.size(); i++) {
            NewsItem newsItem = List.get(i);
            if (hashSet != null) {
                if (!hashSet.contains(newsItem.getId())) {
                    hashSet.add(newsItem.getId());
                    array.add(List.get(i));
                }
            }else {
                array.add(List.get(i));
            }
        }
        return array;
    }

    private void getData() {
        // Asks for 40 items per page for the current curPage.
        cmsService.getDxqFind(SharePreferenceU.getUserId(), "1660822803642130433", curPage, 40)
                .enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
                    @Override
                    public void onSuccess(BaseEntity<ArticleBean> result) {
                        super.onSuccess(result);
                        refreshRecylerView.onRefreshComplete();
                        if (result.getResult() != null && result.getResult().getContent() != null) {
                            List<NewsItem> list = result.getResult().getContent();
                            List<NewsItem> list2 = removeBis(dataSet,list);
                            int pageNo = result.getResult().getPageNo();
                            // The server's page number decides whether the filtered items replace
                            // the list or are appended to it.
                            if (pageNo == 1) {
                                DxqFindFragment.this.list.clear();
                                DxqFindFragment.this.list.addAll(list2);
                                mainAdapter.notifyDataSetChanged();
                            } else {
                                // The start position is taken before addAll. For example, with 40
                                // items already shown and 38 new ones left after filtering, 38
                                // items are inserted at position 40.
                                int positionStart = DxqFindFragment.this.list.size();
                                DxqFindFragment.this.list.addAll(list2);
                                mainAdapter.notifyItemRangeInserted(positionStart, list2.size());
                            }
                            // Compares curPage, not pageNo. With curPage 3 and totalPage 3,
                            // pull-up loading is turned off.
                            refreshRecylerView.setHasMoreData(curPage < result.getResult().getTotalPage());
                        } else {
                            // Only pages above 1 are rolled back, so a retried pull-up asks for
                            // the same page while page 1 stays 1.
                            if (curPage > 1) {
                                curPage--;
                            }
                            refreshRecylerView.setLoadFailed();
                        }
                    }
                    @Override
                    public void onFail(String msg) {
                        if (curPage > 1) {
                            curPage--;
                        }
                        refreshRecylerView.setLoadFailed();
                    }
                });
    }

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

    private void getBannerData() {
        // Requests page 1 with at most five items for the banner.
        cmsService.getArticleListById("v3", "151",
                "1728967369184923649", 1, 5)
                .enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
                    @Override
                    public void onSuccess(BaseEntity<ArticleBean> result) {
                        super.onSuccess(result);
                        // Left before the answer came: no activity to build the dots with.
                        if (getHost() == null) return;
                        // An empty or missing answer leaves the current banner and dots as they
                        // were.
                        if (result == null || result.getResult() == null || result.getResult().getContent() == null || result.getResult().getContent().size() <= 0) {
                            return;
                        }
                        banner_list = result.getResult().getContent();
                        bgaBanner.setData(banner_list, null);
                        // Old dots are removed first so repeated loads do not add another row of
                        // them.
                        dotslinner.removeAllViews();
                        int dotSize = (int) getResources().getDimension(R.dimen.bannerdotheight);
                        dotBg = R.drawable.roll_banner_5_white;
                        undotBg = R.drawable.roll_banner_16_white;
                        LinearLayout.LayoutParams layoutparams = null;
                        for (NewsItem bannerVO : banner_list) {
                            ImageView imageView = new ImageView(getActivity());
                            // The dimension-based size is overwritten right away, so each dot ends
                            // up 5dp square with a 6dp right margin.
                            layoutparams = new LinearLayout.LayoutParams(dotSize, dotSize);
                            layoutparams.width = UIUtils.dp2px(5);
                            layoutparams.height = UIUtils.dp2px(5);
                            layoutparams.rightMargin = UIUtils.dp2px(6);
                            imageView.setBackgroundResource(undotBg);
                            dotslinner.addView(imageView, layoutparams);
                        }
                        // layoutparams is the object used by the last dot created, and it is never
                        // null here because the list was checked to be non-empty. Zeroing its
                        // margin and applying it again removes the gap after the last dot.
                        layoutparams.rightMargin = 0;
                        dotslinner.getChildAt(dotslinner.getChildCount() - 1).setLayoutParams(layoutparams);
                        // The first dot is drawn selected at 16 by 5 dp to match the banner's
                        // first page, and preBannerPos is reset to match.
                        ImageView imageView = (ImageView) dotslinner.getChildAt(0);
                        imageView.setBackgroundResource(dotBg);
                        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                        lp.width = UIUtils.dp2px(16);
                        lp.height = UIUtils.dp2px(5);
                        imageView.setLayoutParams(lp);
                        preBannerPos = 0;
                        // The title is hidden only when the extension field is present and is not
                        // "true". A missing or empty field shows the title.
                        if (!TextUtils.isEmpty(banner_list.get(0).getExtField("是否显示标题"))
                                && !"true".equals(banner_list.get(0).getExtField("是否显示标题"))) {
                            bannerDescripText.setVisibility(View.GONE);
                        } else {
                            bannerDescripText.setVisibility(View.VISIBLE);
                        }

                        bannerDescripText.setText(banner_list.get(0).getTitle());
                        // Each load replaces the listener of the load before, so one listener
                        // moves the dots for each page change.
                        bgaBanner.getViewPager().removeOnPageChangeListener(bannerPageListener);
                        bgaBanner.getViewPager().addOnPageChangeListener(bannerPageListener = new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int curpos) {
                                final int mListCount = banner_list.size();
                                if (mListCount == 0) {
                                    return;
                                }
                                // The position is reduced modulo the item count to map it onto a
                                // dot. For example, with 5 items, position 7 selects dot 2.
                                curpos = curpos % mListCount;
                                // The previous dot is looked up before preBannerPos is updated, so
                                // it can be shrunk back to 5 by 5 dp below.
                                ImageView img_pre = (ImageView) dotslinner.getChildAt(preBannerPos);
                                ImageView imageView1 = (ImageView) (dotslinner.getChildAt(curpos));
                                if (imageView1 != null) {
                                    imageView1.setBackgroundResource(dotBg);
                                    ViewGroup.LayoutParams lp = imageView1.getLayoutParams();
                                    lp.width = UIUtils.dp2px(16);
                                    lp.height = UIUtils.dp2px(5);
                                    imageView1.setLayoutParams(lp);
                                }
                                if (img_pre != null) {
                                    img_pre.setBackgroundResource(undotBg);
                                    ViewGroup.LayoutParams lp = img_pre.getLayoutParams();
                                    lp.width = UIUtils.dp2px(5);
                                    lp.height = UIUtils.dp2px(5);
                                    img_pre.setLayoutParams(lp);
                                }
                                // The newly selected index becomes the dot to shrink on the next
                                // page change.
                                preBannerPos = curpos;
                                if (!TextUtils.isEmpty(banner_list.get(curpos).getExtField("是否显示标题"))
                                        && !"true".equals(banner_list.get(curpos).getExtField("是否显示标题"))) {
                                    bannerDescripText.setVisibility(View.GONE);
                                } else {
                                    bannerDescripText.setVisibility(View.VISIBLE);
                                }
                                bannerDescripText.setText(banner_list.get(curpos).getTitle());
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
                    }

                    @Override
                    public void onFail(String msg) {
                    }
                });
    }
    @Override
    public void onNetReconnect() {
        super.onNetReconnect();
    }
}
