/*
 * Builds a scrolling news page: a pull-to-refresh vertical list whose header stack holds three
 * auto-rotating image banners with dot indicators, three single-image adverts, a two-column grid,
 * a short hot list, two fixed-link buttons and a static title, followed by a paged article list.
 * The root view is inflated and wired once, then cached in mView and reused whenever onCreateView
 * runs again. getData sends parallel GET requests to one CMS articles endpoint that differ only in
 * channelId, page number and page size. Their callbacks parse the JSON into NewsBean and push the
 * items into the matching adapter or image. Each banner advances itself through a Handler loop
 * every 5 seconds until onDestroyView stops all three.
 */
package cn.lornelor.cloudnanyang.m_news.cdcq;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.m_news.hdw.adapter.BannerAdapter;
import cn.lornelor.cloudnanyang.m_news.publicorigins.PublicOriginsActivity;
import cn.lornelor.cloudnanyang.m_news.publicorigins.PublicRegionOriginsActivity;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.personview.ViewpagerScroller;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.GridItemDecoration;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.widgets.MyHorRecyclerView;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Overrides refresh() from NewsChildFragBase so a caller can start a pull-to-refresh in code
 * instead of by a user gesture.
 */
public class CdCqFragment extends NewsChildFragBase {

    /**
     * Root view cached for the fragment's lifetime, so headers, adapters and listeners are created
     * only once even when the view is shown again.
     */
    private View mView;
    /**
     * The list inside the refresh layout; every header section is added to it, so the order of the
     * initView calls sets the order of the sections on screen.
     */
    RefreshRecylerView.InternalRecyclerView internalRecyclerView;

    /**
     * Pull-to-refresh wrapper around the main list; its listener drives paging through mCurPage
     * and getData.
     */
    private RefreshRecylerView mRefreshLayout;

    private View mViewNoData;
    /**
     * Holds the paged article list: page 1 replaces its data and later pages append.
     */
    private CdCqFragmentAdapter mMainAdapter;

    /**
     * Banner 1 state: dot container, pager, title text, adapter and the full item list that the
     * title lookup in onPageSelected reads.
     */
    private LinearLayout mDotslinner1;
    private ViewPager mViewPager1;
    private TextView mBannerSliderText1;
    private BannerAdapter mBannerAdapter1;
    private List<NewsItem> mBannerDatas1 = new ArrayList<>();

    private LinearLayout mDotslinner2;
    private ViewPager mViewPager2;
    private TextView mBannerSliderText2;
    private BannerAdapter mBannerAdapter2;
    private List<NewsItem> mBannerDatas2 = new ArrayList<>();

    /**
     * Advert and section views that the page-1 responses fill in getData.
     */
    private ImageView imgAdvert1;
    private PersonAdapter personAdapter;
    private ImageView imgAdvert2;
    private HotPointAdapter hotPointAdapter;
    /**
     * Set to the request's start time whenever the list, grid or hot-list parse accepts a response
     * with code 0.
     */
    private long lastRequestTimeAllMills;


    private LinearLayout mDotslinner3;
    private ViewPager mViewPager3;
    private TextView mBannerSliderText3;
    private BannerAdapter mBannerAdapter3;
    private List<NewsItem> mBannerDatas3 = new ArrayList<>();
    private ImageView imgAdvert3;
    /**
     * Items from the latest advert responses; each is replaced wholesale by its response, and a
     * click opens element 0 with the whole list as context.
     */
    private ArrayList<NewsItem> adver1 = new ArrayList<>();
    private ArrayList<NewsItem> adver2 = new ArrayList<>();
    private ArrayList<NewsItem> adver3 = new ArrayList<>();


    /**
     * Start time of the last banner response accepted by any of the three banner parses; the three
     * share this one field, so the latest success wins.
     */
    private long mLastViewPagerRequestTimeMills;
    /**
     * Index of the dot currently drawn wide, so onPageSelected knows which dot to shrink back to
     * 5×5 dp.
     */
    private int mPreBannerPos1 = 0;
    private int mPreBannerPos2 = 0;
    private int mPreBannerPos3 = 0;
    /**
     * Page the main list last asked for; starts at 1, pull-down resets it and pull-up increments
     * it before the request.
     */
    private int mCurPage = 1;
    /**
     * Checked by each runnable before it advances, so a stop also ends a loop whose next post
     * escaped removeCallbacks.
     */
    private boolean mStopBannerFlag1 = false;
    private boolean mStopBannerFlag2 = false;
    private boolean mStopBannerFlag3 = false;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment, so
     * the banner runnables run on that thread.
     */
    private Handler mBannerHandler1 = new Handler();
    private Handler mBannerHandler2 = new Handler();
    private Handler mBannerHandler3 = new Handler();
    /**
     * Moves banner 1 forward one page with animation, then re-posts itself after 5000 ms, forming
     * a loop until the flag is set or the callback is removed. The page index keeps growing with
     * no wrap-around, which is why onPageSelected reduces it with a modulo.
     */
    private Runnable mBannerRunnable1 = new Runnable() {
        @Override
        public void run() {
            if (!mStopBannerFlag1) {
                // Smooth scroll; its speed comes from the 2000 ms ViewpagerScroller set up in
                // initRotationImgsView.
                mViewPager1.setCurrentItem(mViewPager1.getCurrentItem() + 1, true);
                mBannerHandler1.postDelayed(this, 5000);
            }
        }
    };
    /**
     * Same 5-second self-re-posting loop as banner 1, for the second pager.
     */
    private Runnable mBannerRunnable2 = new Runnable() {
        @Override
        public void run() {
            if (!mStopBannerFlag2) {
                mViewPager2.setCurrentItem(mViewPager2.getCurrentItem() + 1, true);
                mBannerHandler2.postDelayed(this, 5000);
            }
        }
    };
    /**
     * Same 5-second self-re-posting loop as banner 1, for the third pager.
     */
    private Runnable mBannerRunnable3 = new Runnable() {
        @Override
        public void run() {
            if (!mStopBannerFlag3) {
                mViewPager3.setCurrentItem(mViewPager3.getCurrentItem() + 1, true);
                mBannerHandler3.postDelayed(this, 5000);
            }
        }
    };
    /**
     * Drawable resource ids for the dots, set by the banner parses; selected and unselected dots
     * use the same background and differ only in width.
     */
    private int mDotBg1;
    private int mDotBg2;
    private int mDotBg3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A cached view may still be attached to the container from the previous view creation; a
        // view can have only one parent, so it must be detached first or adding it again throws
        // IllegalStateException.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        } else {
            mView = inflater.inflate(R.layout.frag_cdcq, container, false);
            // Builds all headers and the list wiring only on the first inflation; the reuse branch
            // above keeps the existing wiring.
            initView(inflater);
        }

        // Reapplied on every call: 15 dp on the sides and a top inset of status-bar height plus 78
        // dp. For example, at 3× density with a 72 px status bar the top padding is 72 + 234 = 306
        // px.
        mView.setPadding(ScreenUtils.dp2px(15), ScreenUtils.getStatusBarHeight(getActivity()) + ScreenUtils.dp2px(78), ScreenUtils.dp2px(15), 0);

         // Runs on every view creation, including reuse, so returning to the page reloads page 1
         // of the list and all header sections.
         getData(1);

        return mView;
    }


    /**
     * Posts to the layout's message queue instead of calling setRefreshing directly, so the call
     * runs on the UI thread after the work already queued there; does nothing if the view was
     * never built.
     */
    @Override
    public void refresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mRefreshLayout.setRefreshing(true);
                }
            });
        }
    }


    /**
     * The call order fixes the header order: banner 1, advert 1, person grid, banner 2, hot list,
     * advert 2, video/live buttons, banner 3, advert 3, title, then the paged items. initMainView
     * must run first because every other step adds a header to internalRecyclerView, which it
     * assigns.
     */
    public void initView(LayoutInflater inflater) {
        initMainView();

        initRotationImgsView(inflater);
        initFirstAdvert(inflater);
        initPerson(inflater);
        initRotationImgsView2(inflater);
        initHotPoint(inflater);
        initFirstAdvert2(inflater);
        initVideoLive(inflater);

        initRotationImgsView3(inflater);
        initFirstAdvert3(inflater);
        initFirstTitle(inflater);
    }

    /**
     * Looks up the refresh layout and its inner list, attaches an empty main adapter with a
     * vertical layout manager, and maps pull-down and pull-up gestures to page requests.
     */
    private void initMainView() {
        mRefreshLayout = (RefreshRecylerView) mView.findViewById(R.id.refresh_layout);
        internalRecyclerView = mRefreshLayout.getRefreshableView();
        mViewNoData = mView.findViewById(R.id.view_no_data);

        mMainAdapter = new CdCqFragmentAdapter(new ArrayList<>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRefreshLayout.setLayoutManager(linearLayoutManager);
        mRefreshLayout.setAdapter(mMainAdapter);
        mRefreshLayout.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // Going back to page 1 also reloads every header section, because getData fetches
                // them only when the page is 1.
                mCurPage = 1;
                getData(mCurPage);
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // The page number is increased before the request and is rolled back if the
                // request fails, so the next pull-up asks for the same page again.
                mCurPage++;
                getData(mCurPage);
            }
        });
    }

    /**
     * Inflates banner 1's header and slows page transitions to 2000 ms. The pager starts with an
     * empty adapter that parseAndSetViewPager replaces once data arrives. The listener keeps the
     * dot strip and title in step with the visible page.
     */
    private void initRotationImgsView(LayoutInflater inflater) {
        View header = inflater.inflate(R.layout.header_political_banner, internalRecyclerView, false);
        mViewPager1 = (ViewPager) header.findViewById(R.id.pager);
        mDotslinner1 = (LinearLayout) header.findViewById(R.id.dotslinner);
        mBannerSliderText1 = (TextView) header.findViewById(R.id.text_slider);
        ViewpagerScroller mScroller = new ViewpagerScroller(getActivity());
        mScroller.setScrollDuration(2000);
        mScroller.initViewPagerScroll(mViewPager1);
        // Placeholder adapter; the listener reads the mBannerAdapter1 field on each call rather
        // than capturing this object, so it sees the adapter installed later.
        mBannerAdapter1 = new BannerAdapter(getActivity(), CdCqFragment.this, "");
        mViewPager1.setAdapter(mBannerAdapter1);
        mViewPager1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int pos) {
                try {
                    int size = mBannerAdapter1.datasList.size();
                    // Guards the modulo below: an empty adapter would make pos % 0 throw
                    // ArithmeticException.
                    if (size == 0) {
                        return;
                    }
                    int mur = pos % size;
                    // getChildAt returns null for an index with no child, which the null checks
                    // below tolerate.
                    ImageView mPreDot = (ImageView) mDotslinner1.getChildAt(mPreBannerPos1);
                    ImageView curDot = (ImageView) mDotslinner1.getChildAt(mur);

                    if (null != curDot) {
                        curDot.setBackgroundResource(mDotBg1);
                        ViewGroup.LayoutParams params = curDot.getLayoutParams();
                        params.width = UIUtils.dp2px(15);
                        params.height = UIUtils.dp2px(5);
                        curDot.setLayoutParams(params);
                    }

                    if (null != mPreDot) {
                        mPreDot.setBackgroundResource(mDotBg1);
                        ViewGroup.LayoutParams params = mPreDot.getLayoutParams();
                        params.width = UIUtils.dp2px(5);
                        params.height = UIUtils.dp2px(5);
                        mPreDot.setLayoutParams(params);
                    }

                    // Recorded so the next selection can shrink this dot.
                    mPreBannerPos1 = mur;
                    // mBannerDatas1 holds the same items, in the same order, as the ones the
                    // adapter was filled from, so the index lines up.
                    mBannerSliderText1.setText(mBannerDatas1.get(mur).getTitle());
                } catch (Exception e) {
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Adding the header here places banner 1 above every section added after it.
        internalRecyclerView.addHeaderView(header);
    }

    /**
     * Inflates the first advert strip. Its height is a quarter of the screen width minus 30 dp,
     * matching the 15 dp side padding. For example, a 1080 px screen at 3× density gives (1080 −
     * 90) / 4 = 247 px.
     */
    private void initFirstAdvert(LayoutInflater inflater) {
        View header = inflater.inflate(R.layout.cdcq_item_my_advert, internalRecyclerView, false);
        imgAdvert1 = header.findViewById(R.id.img);
        ViewGroup.LayoutParams layoutParams = imgAdvert1.getLayoutParams();
        layoutParams.height = (ScreenUtils.widthPixels - ScreenUtils.dp2px(30)) / 4 ;
        imgAdvert1.setLayoutParams(layoutParams);
        imgAdvert1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click does nothing until the advert response has supplied at least one item.
                if (adver1 != null && !adver1.isEmpty()) {
                    runJump(adver1.get(0), adver1);
                }
            }
        });
        internalRecyclerView.addHeaderView(header);
    }

    /**
     * Second advert strip, sized and wired like the first, but reading adver2.
     */
    private void initFirstAdvert2(LayoutInflater inflater) {
        View header = inflater.inflate(R.layout.cdcq_item_my_advert, internalRecyclerView, false);
        imgAdvert2 = header.findViewById(R.id.img);
        imgAdvert2 = header.findViewById(R.id.img);
        ViewGroup.LayoutParams layoutParams = imgAdvert2.getLayoutParams();
        layoutParams.height = (ScreenUtils.widthPixels - ScreenUtils.dp2px(30)) / 4 ;
        imgAdvert2.setLayoutParams(layoutParams);

        imgAdvert2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same guard as the first advert: no action until adver2 holds an item.
                if (adver2 != null && !adver2.isEmpty()) {
                    runJump(adver2.get(0), adver2);
                }
            }
        });
        internalRecyclerView.addHeaderView(header);
    }

    /**
     * Third advert strip, sized and wired like the first, but reading adver3.
     */
    private void initFirstAdvert3(LayoutInflater inflater) {
        View header = inflater.inflate(R.layout.cdcq_item_my_advert, internalRecyclerView, false);
        imgAdvert3 = header.findViewById(R.id.img);
        imgAdvert3 = header.findViewById(R.id.img);
        ViewGroup.LayoutParams layoutParams = imgAdvert3.getLayoutParams();
        layoutParams.height = (ScreenUtils.widthPixels - ScreenUtils.dp2px(30)) / 4 ;
        imgAdvert3.setLayoutParams(layoutParams);

        imgAdvert3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same guard as the first advert: no action until adver3 holds an item.
                if (adver3 != null && !adver3.isEmpty()) {
                    runJump(adver3.get(0), adver3);
                }
            }
        });
        internalRecyclerView.addHeaderView(header);
    }

    /**
     * Static header with no data or listeners; as the last header it sits directly above the paged
     * items.
     */
    private void initFirstTitle(LayoutInflater inflater) {
        View header = inflater.inflate(R.layout.cdcq_item_my_ylq, internalRecyclerView, false);
        internalRecyclerView.addHeaderView(header);
    }

    /**
     * Two buttons, each logging a module click through ShenCeUtils and then opening a fixed news
     * id through IntentUtil.
     */
    private void initVideoLive(LayoutInflater inflater) {
        View header = inflater.inflate(R.layout.cdcq_item_video_live, internalRecyclerView, false);
        header.findViewById(R.id.ll_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShenCeUtils.baseModuleClick("chuidiaochuanqi", "视频");
                IntentUtil.jumpFromNewsId(getActivity(), "1655781154597109762");
            }
        });
        header.findViewById(R.id.ll_live).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShenCeUtils.baseModuleClick("chuidiaochuanqi", "直播");
                IntentUtil.jumpFromNewsId(getActivity(), "1655780886954377218");
            }
        });
        internalRecyclerView.addHeaderView(header);
    }

    /**
     * Two-column grid filled by parseAndSetViewPerson, with spacing from the decoration. On an
     * item click, IntentUtil.openSmallRoutine gets the first chance to handle the item; otherwise
     * the item opens its detail view with the adapter's whole list as context.
     */
    private void initPerson(LayoutInflater inflater) {
        View header = inflater.inflate(R.layout.cdcq_item_person, internalRecyclerView, false);
        MyHorRecyclerView rlvPerson = header.findViewById(R.id.rlv);

        rlvPerson.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        personAdapter = new PersonAdapter(new ArrayList<>());
        rlvPerson.addItemDecoration(new GridItemDecoration.Builder(getActivity())
                .setHorizontalSpan(R.dimen.dp_19)
                .setVerticalSpan(R.dimen.dp_12)
                .setColorResource(R.color.translucent)
                .setShowLastLine(false)
                .build());
        rlvPerson.setAdapter(personAdapter);
        personAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsItem contentBean = (NewsItem)adapter.getData().get(position);
                // A true result means the item was already handled, so the detail jump is skipped.
                if (IntentUtil.openSmallRoutine(getActivity(), contentBean))return;
                contentBean.jumpIntoDetail(getContext(),adapter.getData());
            }
        });
        internalRecyclerView.addHeaderView(header);
    }

    /**
     * Banner 2 header, built like banner 1 but with its own pager, dots, adapter and position
     * state; parseAndSetViewPager2 fills it with up to four items.
     */
    private void initRotationImgsView2(LayoutInflater inflater) {
        View header = inflater.inflate(R.layout.header_political_banner2, internalRecyclerView, false);
        mViewPager2 = (ViewPager) header.findViewById(R.id.pager);
        mDotslinner2 = (LinearLayout) header.findViewById(R.id.dotslinner);
        mBannerSliderText2 = (TextView) header.findViewById(R.id.text_slider);
        ViewpagerScroller mScroller = new ViewpagerScroller(getActivity());
        mScroller.setScrollDuration(2000);
        mScroller.initViewPagerScroll(mViewPager2);
        mBannerAdapter2 = new BannerAdapter(getActivity(), CdCqFragment.this, "");
        mViewPager2.setAdapter(mBannerAdapter2);
        mViewPager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int pos) {
                // Same position-to-dot mapping as banner 1, applied to banner 2's fields; an empty
                // adapter returns early to avoid a modulo by zero.
                try {
                    int size = mBannerAdapter2.datasList.size();
                    if (size == 0) {
                        return;
                    }
                    int mur = pos % size;
                    ImageView mPreDot = (ImageView) mDotslinner2.getChildAt(mPreBannerPos2);
                    ImageView curDot = (ImageView) mDotslinner2.getChildAt(mur);

                    if (null != curDot) {
                        curDot.setBackgroundResource(mDotBg2);
                        ViewGroup.LayoutParams params = curDot.getLayoutParams();
                        params.width = UIUtils.dp2px(15);
                        params.height = UIUtils.dp2px(5);
                        curDot.setLayoutParams(params);
                    }

                    if (null != mPreDot) {
                        mPreDot.setBackgroundResource(mDotBg2);
                        ViewGroup.LayoutParams params = mPreDot.getLayoutParams();
                        params.width = UIUtils.dp2px(5);
                        params.height = UIUtils.dp2px(5);
                        mPreDot.setLayoutParams(params);
                    }

                    mPreBannerPos2 = mur;
                    mBannerSliderText2.setText(mBannerDatas2.get(mur).getTitle());
                } catch (Exception e) {
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        internalRecyclerView.addHeaderView(header);
    }

    /**
     * Banner 3 header, built like banner 1 but with its own state; parseAndSetViewPager3 fills it
     * with up to four items.
     */
    private void initRotationImgsView3(LayoutInflater inflater) {
        View header = inflater.inflate(R.layout.header_political_banner3, internalRecyclerView, false);
        mViewPager3 = (ViewPager) header.findViewById(R.id.pager);
        mDotslinner3 = (LinearLayout) header.findViewById(R.id.dotslinner);
        mBannerSliderText3 = (TextView) header.findViewById(R.id.text_slider);
        ViewpagerScroller mScroller = new ViewpagerScroller(getActivity());
        mScroller.setScrollDuration(2000);
        mScroller.initViewPagerScroll(mViewPager3);
        mBannerAdapter3 = new BannerAdapter(getActivity(), CdCqFragment.this, "");
        mViewPager3.setAdapter(mBannerAdapter3);
        mViewPager3.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int pos) {
                // Same position-to-dot mapping as banner 1, applied to banner 3's fields.
                try {
                    int size = mBannerAdapter3.datasList.size();
                    if (size == 0) {
                        return;
                    }
                    int mur = pos % size;
                    ImageView mPreDot = (ImageView) mDotslinner3.getChildAt(mPreBannerPos3);
                    ImageView curDot = (ImageView) mDotslinner3.getChildAt(mur);

                    if (null != curDot) {
                        curDot.setBackgroundResource(mDotBg3);
                        ViewGroup.LayoutParams params = curDot.getLayoutParams();
                        params.width = UIUtils.dp2px(15);
                        params.height = UIUtils.dp2px(5);
                        curDot.setLayoutParams(params);
                    }

                    if (null != mPreDot) {
                        mPreDot.setBackgroundResource(mDotBg3);
                        ViewGroup.LayoutParams params = mPreDot.getLayoutParams();
                        params.width = UIUtils.dp2px(5);
                        params.height = UIUtils.dp2px(5);
                        mPreDot.setLayoutParams(params);
                    }

                    mPreBannerPos3 = mur;
                    mBannerSliderText3.setText(mBannerDatas3.get(mur).getTitle());
                } catch (Exception e) {
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        internalRecyclerView.addHeaderView(header);
    }

    /**
     * Vertical nested list for the hot items; its adapter starts empty and parseAndSetViewHotPoint
     * fills it.
     */
    public void initHotPoint(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.cdcq_hot_point_layout, internalRecyclerView, false);
        RecyclerView rdjx = view.findViewById(R.id.srcy_rdjx);
        hotPointAdapter = new HotPointAdapter(new ArrayList<>());
        rdjx.setLayoutManager(new LinearLayoutManager(getActivity()));
        rdjx.setAdapter(hotPointAdapter);

        internalRecyclerView.addHeaderView(view);
    }


    /**
     * Ends all three rotation loops; otherwise the handlers keep posting runnables that move
     * pagers in a view that is no longer shown.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopBanner1();
        stopBanner2();
        stopBanner3();
    }


    /**
     * Always requests the main list for curPage. When curPage is 1 it also refreshes the eight
     * header sections: three banners, three adverts, the grid and the hot list. All requests share
     * the endpoint, the bearer-token and tenant headers and the version parameters; they differ in
     * channelId and pageSize. Failures of header requests are ignored, so those sections keep
     * whatever they last showed.
     */
    public void getData(final int curPage) {


        // Start time of this round on the uptime clock (milliseconds since boot, not counting deep
        // sleep); parse methods store it once a response is accepted.
        final long requestTimeMills = SystemClock.uptimeMillis();
        // Same value under a second name; banner 3 and the main list receive this one.
        final long lastRequestTimeMills = requestTimeMills;
        // header sections are only loaded for the first page
        if (curPage == 1) {
            // Banner 1: up to ten items. The raw JSON is saved under a channel-specific key only
            // when parseAndSetViewPager reports success.
            OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id","151")
                    .addParams("channelId", "1651853373335740418")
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
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            LogUtils.e("jrjqwegrj", response);
                             boolean success = parseAndSetViewPager(response,requestTimeMills);
                            if (success) {
                                SharePreferenceU.write("1651853373335740418hl_HLBanner", response);
                             }
                        }
                    });

        // Advert 1: one item, parsed inline rather than through a helper method.
        OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id","151")
                .addParams("channelId", "1651853462450040834")
                .addParams("pageNo", "1")
                .addParams("version", "v3")
                .addParams("commentVersion", "v2")
                .addParams("pageSize", "1")
                .addParams("distinct_id", SensorsDataAPI.sharedInstance().getDistinctId() + "")
                .addParams("tenantId", "151")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("jrjqwegrj", response);
                        if(! TextUtils.isEmpty(response)){
                            try {
                                NewsBean detailBean = GSON.toObject(response, NewsBean.class);
                                // adver1 is replaced before the code check, and any failure,
                                // including a null result, is swallowed by the catch below.
                                adver1 = detailBean.getResult().getContent();
                                if (detailBean.getCode()==0&&adver1!=null&&!adver1.isEmpty()){
                                   // Loads the first item's cover into the advert 1 strip with the
                                   // item_long options.
                                   Glide.with(getActivity()).load(""+adver1.get(0).getCoverBoolImg(false))
                                            .apply(GlideConfigs.item_long)
                                            .into(imgAdvert1);
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                });



        // Person grid: four items, handed to parseAndSetViewPerson; the response is written to
        // storage only if that method returns true.
        OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id","151")
                .addParams("channelId", "1651853526694195202")
                .addParams("pageNo", "1")
                .addParams("version", "v3")
                .addParams("commentVersion", "v2")
                .addParams("pageSize", "4")
                .addParams("distinct_id", SensorsDataAPI.sharedInstance().getDistinctId() + "")
                .addParams("tenantId", "151")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("jrjqwegrj", response);
                        boolean success = parseAndSetViewPerson(response,requestTimeMills);
                        if (success) {
                            SharePreferenceU.write("1651853373335740418hl_HLBanner", response);
                        }
                    }
                });


        // Banner 2: up to ten items, cached under its own channel key on success.
        OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id","151")
                .addParams("channelId", "1651859773586857986")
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
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("jrjqwegrj", response);
                        boolean success = parseAndSetViewPager2(response,requestTimeMills);
                        if (success) {
                            SharePreferenceU.write("1651859773586857986hl_HLBanner", response);
                        }
                    }
                });



        // Hot list: four items, parsed by parseAndSetViewHotPoint.
        OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id","151")
                .addParams("channelId", "1651859922843598850")
                .addParams("pageNo", "1")
                .addParams("version", "v3")
                .addParams("commentVersion", "v2")
                .addParams("pageSize", "4")
                .addParams("distinct_id", SensorsDataAPI.sharedInstance().getDistinctId() + "")
                .addParams("tenantId", "151")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("jrjqwegrj", response);
                        boolean success = parseAndSetViewHotPoint(response,requestTimeMills);
                        if (success) {
                            SharePreferenceU.write("1651859922843598850hl_HLBanner", response);
                        }
                    }
                });
        // Advert 2: one item, handled exactly like advert 1 but stored in adver2 and shown in
        // imgAdvert2.
        OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id","151")
                .addParams("channelId", "1651860270597537794")
                .addParams("pageNo", "1")
                .addParams("version", "v3")
                .addParams("commentVersion", "v2")
                .addParams("pageSize", "1")
                .addParams("distinct_id", SensorsDataAPI.sharedInstance().getDistinctId() + "")
                .addParams("tenantId", "151")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if(! TextUtils.isEmpty(response)){
                            try {
                                NewsBean detailBean = GSON.toObject(response, NewsBean.class);
                                adver2 = detailBean.getResult().getContent();
                                if (detailBean.getCode()==0&&adver2!=null&&!adver2.isEmpty()){
                                    Glide.with(getActivity()).load(""+adver2.get(0).getCoverBoolImg(false))
                                            .apply(GlideConfigs.item_long)
                                            .into(imgAdvert2);
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                });

        // Banner 3: up to ten items, cached under its own channel key on success.
        OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id","151")
                .addParams("channelId", "1651861574787006466")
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
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("jrjqwegrj", response);
                        boolean success = parseAndSetViewPager3(response,lastRequestTimeMills);
                        if (success) {
                            SharePreferenceU.write("1651861574787006466hl_HLBanner", response);
                        }
                    }
                });



        // Advert 3: one item, handled like advert 1 but stored in adver3 and shown in imgAdvert3.
        OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id","151")
                .addParams("channelId", "1651861747725049858")
                .addParams("pageNo", "1")
                .addParams("version", "v3")
                .addParams("commentVersion", "v2")
                .addParams("pageSize", "1")
                .addParams("distinct_id", SensorsDataAPI.sharedInstance().getDistinctId() + "")
                .addParams("tenantId", "151")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if(! TextUtils.isEmpty(response)){
                            try {
                                NewsBean detailBean = GSON.toObject(response, NewsBean.class);
                                adver3 = detailBean.getResult().getContent();
                                if (detailBean.getCode()==0&&adver3!=null&&!adver3.isEmpty()){
                                    Glide.with(getActivity()).load(""+adver3.get(0).getCoverBoolImg(false))
                                            .apply(GlideConfigs.item_long)
                                            .into(imgAdvert3);
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                });
        }

        // Main list: always sent, ten items per page, with pageNo taken from curPage.
        OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id","151")
                .addParams("channelId", "1651861869707059201")
                .addParams("pageNo", Integer.toString(curPage))
                .addParams("version", "v3")
                .addParams("commentVersion", "v2")
                .addParams("pageSize", "10")
                .addParams("distinct_id", SensorsDataAPI.sharedInstance().getDistinctId() + "")
                .addParams("tenantId", "151")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Stops the refresh spinner on both outcomes, so a failed request does not
                        // leave it running.
                        mRefreshLayout.onRefreshComplete();
                        // Only the newest pull-up rolls back, and page 1 is never rolled back.
                        // Example: a failed page-3 request while mCurPage is still 3 sets it to 2;
                        // if a pull-down has meanwhile reset mCurPage to 1, the old failure
                        // changes nothing.
                        if (curPage > 1 && curPage == mCurPage) {
                            mCurPage = curPage - 1;
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        mRefreshLayout.onRefreshComplete();
                        // curPage decides between replacing the list (page 1) and appending to it.
                        boolean viewPagerParseSuccess = parseAndResetAllData(response, false,lastRequestTimeMills,curPage);
                        if (viewPagerParseSuccess) {
                           // Saves the raw page response when the parse method reports success.
                           SharePreferenceU.write("1651861869707059201Multi_ListView", response);
                        }
                    }
                });
    }






    /**
     * Parses the grid response. When the code is 0 it records the request time and replaces the
     * grid items with the new content. Null or empty content keeps the previous items. Parse
     * errors, including a null result, are swallowed. The return value is false on every path.
     */
    private boolean parseAndSetViewPerson(String json, long lastRequestTimeAllMills) {
        if (TextUtils.isEmpty(json)) return false;
        try {
            NewsBean result = GSON.toObject(json, NewsBean.class);
            if (result.getCode() == 0) {
                this.lastRequestTimeAllMills = lastRequestTimeAllMills;
                List<NewsItem> content = result.getResult().getContent();
                if(content==null||content.isEmpty()){
                }else{
                    personAdapter.setNewData(content);
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Same flow as parseAndSetViewPerson, applied to the hot-list adapter; it also returns false
     * on every path.
     */
    private boolean parseAndSetViewHotPoint(String json, long lastRequestTimeAllMills) {
        if (TextUtils.isEmpty(json)) return false;
        try {
            NewsBean result = GSON.toObject(json, NewsBean.class);
            if (result.getCode() == 0) {
                this.lastRequestTimeAllMills = lastRequestTimeAllMills;
                List<NewsItem> content = result.getResult().getContent();
                if(content==null||content.isEmpty()){
                }else{
                    hotPointAdapter.setNewData(content);
                }
            }
        } catch (Exception e) {
        }
        return false;
    }
    //分页
    private boolean parseAndResetAllData(String json, boolean viewPagerSuccess, long lastRequestTimeAllMills,int pageNo) {
        // Empty JSON returns before any change, so the list keeps its current items.
        if (TextUtils.isEmpty(json)) return false;
        try {
            NewsBean newsBean = GSON.toObject(json, NewsBean.class);
            // A non-zero code leaves the list and the has-more flag unchanged.
            if (newsBean.getCode() == 0) {
                this.lastRequestTimeAllMills = lastRequestTimeAllMills;
                NewsBean.ResultBean result = newsBean.getResult();
                // Example: on page 2 of 3, 2 < 3 keeps pull-up enabled; on page 3, 3 < 3 is false,
                // so no further page is offered.
                mRefreshLayout.setHasMoreData(pageNo < result.getTotalPage());
                List<NewsItem> dataList = result.getContent();
                // An empty page changes nothing, even for page 1, so a pull-down that returns no
                // items keeps showing the old list.
                if (dataList==null||dataList.isEmpty()){

                }else{
                    // Page 1 replaces the list, so a pull-down never duplicates items; later pages
                    // append after the existing items.
                    if (pageNo == 1) {
                        mMainAdapter.getData().clear();
                        mMainAdapter.notifyDataSetChanged();
                        mMainAdapter.setNewData(dataList);
                    } else {
                        mMainAdapter.addData(dataList);
                    }
                }
            }
        } catch (Exception e) {
            // Only a thrown parse or update error marks the load as failed; a non-zero code does
            // not.
            mRefreshLayout.setLoadFailed();
        }
        return false;
    }
    //轮播
    private boolean parseAndSetViewPager(String json, long lastRequestTimeMills) {
        // Returns false for empty JSON, a non-zero code, null or empty content, or any exception
        // from the outer block. Otherwise it rebuilds banner 1 and returns true, even if the inner
        // view-building block fails.
        if (TextUtils.isEmpty(json)) return false;
        try {
            NewsBean bannerBean = GSON.toObject(json, NewsBean.class);
            // A missing result throws NullPointerException here, which the outer catch turns into
            // false.
            ArrayList<NewsItem> bannerList = bannerBean.getResult().getContent();
            if (bannerBean.getCode() != 0 || bannerList == null || bannerList.isEmpty()) return false;
            // Recorded before the views are rebuilt, so it marks the accepted response even if the
            // rebuild fails.
            this.mLastViewPagerRequestTimeMills = lastRequestTimeMills;
            mBannerDatas1.clear();
            mBannerDatas1.addAll(bannerBean.getResult().getContent());
            try {
                // A fresh adapter is filled and then installed at the end of this block, instead
                // of the old one being cleared in place.
                mBannerAdapter1 = new BannerAdapter(getActivity(), CdCqFragment.this, "");
                mDotslinner1.removeAllViews();
                LinearLayout.LayoutParams params = null;
                // Only seeds the constructor; each dot's width and height are then set to 5 dp.
                int height = (int) getResources().getDimension(R.dimen.bannerdotheight);
                mDotBg1 = R.drawable.btn_radius_themedarkest_2;

                int index = 0;
                for (NewsItem data : mBannerDatas1) {
                    mBannerAdapter1.add(data);
                    ImageView dot = new ImageView(getActivity());
                    params = new LinearLayout.LayoutParams(height, height);
                    params.width = UIUtils.dp2px(5);
                    params.height = UIUtils.dp2px(5);

                    // 6 dp gap after every dot; the last dot's gap is cleared after the loop.
                    params.rightMargin = UIUtils.dp2px(6);
                    dot.setBackgroundResource(mDotBg1);
                    mDotslinner1.addView(dot, params);
                    index++;
                    // The loop stops after the third dot, and the adapter also receives only the
                    // first three items because add runs before the break. Example: five items
                    // give three pages and three dots, while mBannerDatas1 still holds all five.
                    if (index == 3)
                        break;
                }
                // params is the last dot's layout object; the content list was checked non-empty
                // above, so the loop ran at least once and params is not null.
                params.rightMargin = 0;
                mDotslinner1.getChildAt(mDotslinner1.getChildCount() - 1).setLayoutParams(params);

                // The first dot is drawn wide so the strip matches page 0, which mPreBannerPos1 =
                // 0 records.
                ImageView firstDot = (ImageView) mDotslinner1.getChildAt(0);
                firstDot.setBackgroundResource(mDotBg1);

                ViewGroup.LayoutParams params2 = firstDot.getLayoutParams();
                params2.width = UIUtils.dp2px(15);
                params2.height = UIUtils.dp2px(5);
                firstDot.setLayoutParams(params2);

                mPreBannerPos1 = 0;
                mBannerSliderText1.setText(mBannerDatas1.get(0).getTitle());
                mViewPager1.setAdapter(mBannerAdapter1);
                // Restarts the 5-second loop; pending posts are cleared first, so repeated
                // refreshes do not stack several loops.
                startBanner1();
            } catch (Exception e) {

            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }



    //轮播
    private boolean parseAndSetViewPager2(String json, long lastRequestTimeMills) {
        // Same flow as parseAndSetViewPager, applied to banner 2's fields, with up to four pages
        // and dots.
        if (TextUtils.isEmpty(json)) return false;
        try {
            NewsBean bannerBean = GSON.toObject(json, NewsBean.class);
            ArrayList<NewsItem> bannerList = bannerBean.getResult().getContent();
            if (bannerBean.getCode() != 0 || bannerList == null || bannerList.isEmpty()) return false;
            this.mLastViewPagerRequestTimeMills = lastRequestTimeMills;
            mBannerDatas2.clear();
            mBannerDatas2.addAll(bannerBean.getResult().getContent());
            try {
                mBannerAdapter2 = new BannerAdapter(getActivity(), CdCqFragment.this, "");
                mDotslinner2.removeAllViews();
                LinearLayout.LayoutParams params = null;
                int height = (int) getResources().getDimension(R.dimen.bannerdotheight);
                mDotBg2 = R.drawable.btn_radius_themedarkest_2;

                int index = 0;
                for (NewsItem data : mBannerDatas2) {
                    mBannerAdapter2.add(data);
                    ImageView dot = new ImageView(getActivity());
                    params = new LinearLayout.LayoutParams(height, height);
                    params.width = UIUtils.dp2px(5);
                    params.height = UIUtils.dp2px(5);

                    params.rightMargin = UIUtils.dp2px(6);
                    dot.setBackgroundResource(mDotBg2);
                    mDotslinner2.addView(dot, params);
                    index++;
                    // Four items per pass at most: both the adapter and the dot strip stop after
                    // the fourth item.
                    if (index == 4)
                        break;
                }
                params.rightMargin = 0;
                mDotslinner2.getChildAt(mDotslinner2.getChildCount() - 1).setLayoutParams(params);

                ImageView firstDot = (ImageView) mDotslinner2.getChildAt(0);
                firstDot.setBackgroundResource(mDotBg2);

                ViewGroup.LayoutParams params2 = firstDot.getLayoutParams();
                params2.width = UIUtils.dp2px(15);
                params2.height = UIUtils.dp2px(5);
                firstDot.setLayoutParams(params2);
                mPreBannerPos2 = 0;
                mBannerSliderText2.setText(mBannerDatas2.get(0).getTitle());
                mViewPager2.setAdapter(mBannerAdapter2);
                startBanner2();
            } catch (Exception e) {

            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    //轮播
    private boolean parseAndSetViewPager3(String json, long lastRequestTimeMills) {
        // Same flow as parseAndSetViewPager, applied to banner 3's fields, with up to four pages
        // and dots.
        if (TextUtils.isEmpty(json)) return false;
        try {
            NewsBean bannerBean = GSON.toObject(json, NewsBean.class);
            ArrayList<NewsItem> bannerList = bannerBean.getResult().getContent();
            if (bannerBean.getCode() != 0 || bannerList == null || bannerList.isEmpty()) return false;
            this.mLastViewPagerRequestTimeMills = lastRequestTimeMills;
            mBannerDatas3.clear();
            mBannerDatas3.addAll(bannerBean.getResult().getContent());
            try {
                mBannerAdapter3 = new BannerAdapter(getActivity(), CdCqFragment.this, "");
                mDotslinner3.removeAllViews();
                LinearLayout.LayoutParams params = null;
                int height = (int) getResources().getDimension(R.dimen.bannerdotheight);
                mDotBg3 = R.drawable.btn_radius_themedarkest_2;

                int index = 0;
                for (NewsItem data : mBannerDatas3) {
                    mBannerAdapter3.add(data);
                    ImageView dot = new ImageView(getActivity());
                    params = new LinearLayout.LayoutParams(height, height);
                    params.width = UIUtils.dp2px(5);
                    params.height = UIUtils.dp2px(5);

                    params.rightMargin = UIUtils.dp2px(6);
                    dot.setBackgroundResource(mDotBg3);
                    mDotslinner3.addView(dot, params);
                    index++;
                    // Four items per pass at most, as for banner 2.
                    if (index == 4)
                        break;
                }
                params.rightMargin = 0;
                mDotslinner3.getChildAt(mDotslinner3.getChildCount() - 1).setLayoutParams(params);

                ImageView firstDot = (ImageView) mDotslinner3.getChildAt(0);
                firstDot.setBackgroundResource(mDotBg3);

                ViewGroup.LayoutParams params2 = firstDot.getLayoutParams();
                params2.width = UIUtils.dp2px(15);
                params2.height = UIUtils.dp2px(5);
                firstDot.setLayoutParams(params2);
                mPreBannerPos3 = 0;
                mBannerSliderText3.setText(mBannerDatas3.get(0).getTitle());
                mViewPager3.setAdapter(mBannerAdapter3);
                startBanner3();
            } catch (Exception e) {

            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }










    /**
     * Clears the stop flag and any pending run before posting, so exactly one run is queued and
     * the first advance happens 5000 ms after the data arrives.
     */
    private void startBanner1() {
        mStopBannerFlag1 = false;
        mBannerHandler1.removeCallbacks(mBannerRunnable1);
        mBannerHandler1.postDelayed(mBannerRunnable1, 5000);
    }
    /**
     * Same restart logic for banner 2.
     */
    private void startBanner2() {
        mStopBannerFlag2 = false;
        mBannerHandler2.removeCallbacks(mBannerRunnable2);
        mBannerHandler2.postDelayed(mBannerRunnable2, 5000);
    }

    /**
     * Same restart logic for banner 3.
     */
    private void startBanner3() {
        mStopBannerFlag3 = false;
        mBannerHandler3.removeCallbacks(mBannerRunnable3);
        mBannerHandler3.postDelayed(mBannerRunnable3, 5000);
    }



    /**
     * Sets the flag and removes the queued run; either step alone ends the loop at its next check.
     */
    private void stopBanner1() {
        mStopBannerFlag1 = true;
        mBannerHandler1.removeCallbacks(mBannerRunnable1);
    }

    /**
     * Same stop logic for banner 2.
     */
    private void stopBanner2() {
        mStopBannerFlag2 = true;
        mBannerHandler2.removeCallbacks(mBannerRunnable2);
    }

    /**
     * Same stop logic for banner 3.
     */
    private void stopBanner3() {
        mStopBannerFlag3 = true;
        mBannerHandler3.removeCallbacks(mBannerRunnable3);
    }

    /**
     * 点击广告图跳转
     * */
    private void runJump(NewsItem data, List<NewsItem> list) {
        // Checks in order: the mini-program opener first, then the two special show styles, which
        // open fixed list activities, and otherwise the item's own detail jump with the list as
        // context. Any exception, including a NullPointerException from getActivity() after the
        // fragment is detached, ends in a failure toast.
        try {
            if(IntentUtil.openSmallRoutine(getActivity(), data))return;
            // Calling equals on the constant means a null show style falls through to the detail
            // jump instead of throwing.
            if ("-1".equals(data.getArticleShowStyle())) {
                getActivity().startActivity(new Intent(getActivity(), PublicOriginsActivity.class));
            } else if ("-2".equals(data.getArticleShowStyle())) {
                getActivity().startActivity(new Intent(getActivity(), PublicRegionOriginsActivity.class));
            } else {
              data.jumpIntoDetail(getActivity(),list);
            }
        } catch (Exception e) {
            AlertUtils.getsingleton().toast("跳转失败!");
        }
    }








}
