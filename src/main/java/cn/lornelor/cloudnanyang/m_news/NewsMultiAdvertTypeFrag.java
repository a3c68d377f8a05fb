/*
 * Shows one channel's news list in a pull-to-refresh recycler, with a banner header for the "nyh"
 * channel and two advert slots driven by the shared Constant.adsenseBean161 and adsenseBean162
 * beans. onCreateView builds the views once and keeps them for reuse. loadFirstPage then fills the
 * list and banner from the SharedPreferences cache on a worker thread and puts the list into its
 * refreshing state, while the pull listeners call getData. getData sends the HTTP requests, and
 * parseAndSetViewPager and parseAndResetData apply the responses. Both use uptime stamps to drop
 * any response older than one already applied, and a network first page is written back to the
 * cache. A Handler advances the banner every five seconds until onDestroyView stops it.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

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
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.personview.ViewpagerScroller;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.utils.AdsUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.DividerItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.http.okhttp.OkHttpUtils;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.webrtc.ContextUtils;

public class NewsMultiAdvertTypeFrag extends NewsChildFragBase {
    @Override
    public void onTextSizeChanged() {
        super.onTextSizeChanged();
        if (bannerDescripText != null)
            bannerDescripText.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_15());
    }

    @Override
    public void onNetReconnect() {
        super.onNetReconnect();
    }

    /**
     * Channel descriptor read from the arguments: its channel code decides whether the banner
     * exists, and its channel id keys the list request and both cache entries.
     */
    Channel.ResultBean extra;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        // Requires arguments carrying a serializable Channel.ResultBean under "EXTRA"; later
        // methods read extra without a null check.
        extra = (Channel.ResultBean) b.getSerializable("EXTRA");
    }


    /**
     * Root view kept across onCreateView calls, so the list, the banner and their adapters survive
     * the fragment's view being recreated.
     */
    View view;

    /**
     * 一级页面刷新Advert
     */
    private RelativeLayout rlAdvert;
    private ImageView ivAdvert;
    private LoadingDialog mLoadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a repeat call the cached root is detached from its old parent first, since a View can
        // have only one parent and adding it again would throw.
        if (view != null) {
            if (view.getParent() != null) {
                ViewGroup parent = (ViewGroup) view.getParent();
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.frag_refreshlist_advert, null);
            rlAdvert = (RelativeLayout) view.findViewById(R.id.rl_advert);
            ImageView ivDelete = (ImageView) view.findViewById(R.id.iv_delete);
            ivAdvert = (ImageView) view.findViewById(R.id.iv_advert);
            refreshRecyclerView = (RefreshRecylerView) view.findViewById(R.id.pullrefreshList);
            // BOTH enables pull-down, which reloads page 1, and pull-up, which loads the page held
            // in curPage.
            refreshRecyclerView.setMode(RefreshBase.Mode.BOTH);
            mLoadingDialog = new LoadingDialog(getActivity());

            // Decides the floating advert's visibility before any touch or click handling is
            // attached.
            showAdvert();
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rlAdvert.setVisibility(View.GONE);
                    // Marks the shared advert bean closed, so showAdvert returns early on its next
                    // call.
                    Constant.adsenseBean161.setClose(true);
                }
            });

            refreshRecyclerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
                @Override
                public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    getData(1);
                }

                @Override
                public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    // The field curPage is the page after the last one applied, as set in
                    // parseAndResetData, so pulling up asks for the next page.
                    getData(curPage);
                }
            });
            internalRecyclerView = refreshRecyclerView.getRefreshableView();
            internalRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));

            // Inflated against the recycler to get matching layout params but not attached;
            // addHeaderView attaches it.
            header_pagercontainer = inflater.inflate(R.layout.header_recommendfrag, internalRecyclerView, false);
            viewPager = (ViewPager) header_pagercontainer.findViewById(R.id.pager);
            dotslinner = (LinearLayout) header_pagercontainer.findViewById(R.id.dotslinner);
            bannerDescripText = (TextView) header_pagercontainer.findViewById(R.id.text_slider);

            // Only the "nyh" channel shows the banner header; other channels still build the pager
            // views but never attach them.
            if ("nyh".equals(extra.getChannelCode()))
                internalRecyclerView.addHeaderView(header_pagercontainer);

            ViewpagerScroller scroller = new ViewpagerScroller(getActivity());
            // Configures a custom scroller with a 2000 ms scroll duration and hands it the pager.
            scroller.setScrollDuration(2000);
            scroller.initViewPagerScroll(viewPager);

            // Empty adapter with count 0; parseAndSetViewPager later replaces the field and the
            // pager's adapter with a filled one.
            bannerAdapter = new BannerAdapter();
            viewPager.setAdapter(bannerAdapter);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // The listener reads the bannerAdapter field at call time, so it sees
                    // whichever adapter is current. The count is Integer.MAX_VALUE once there is
                    // data, so the raw position is folded into range: with 4 banners, position 10
                    // maps to index 2.
                    int itemCount = bannerAdapter.datasList.size();
                    if (itemCount == 0) return;
                    position = position % itemCount;

                    // Moves the highlight from the previous dot to the current one; getChildAt
                    // returns null for an index outside the dot row, hence the checks.
                    ImageView preImgDot = (ImageView) dotslinner.getChildAt(preBannerPos);
                    ImageView curImgDot = (ImageView) dotslinner.getChildAt(position);
                    if (curImgDot != null)///********必须要判断下所选的坐标是否正确******
                        curImgDot.setBackgroundResource(dotSelectTint);
                    if (preImgDot != null)///********必须要判断下所选的坐标是否正确******
                        preImgDot.setBackgroundResource(dotUnselectTint);

                    preBannerPos = position;
                    // Banners and the adapter's data share order for the first six items, so the
                    // folded index picks the caption that matches the image shown.
                    bannerDescripText.setText(banners.get(position).getTitle());
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            multiAdap = new MultipleNewsRecyclerAdapter(getActivity(), internalRecyclerView, extra.getChannelCode());
            refreshRecyclerView.setAdapter(multiAdap);
            // Screen size in pixels bounds the dragging of the floating advert below.
            WindowManager wm = (WindowManager) ContextUtils.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
            final int screenWidth = metrics.widthPixels;
            final int screenHeight = metrics.heightPixels;
            // Makes the floating advert draggable. Returning true consumes every event, so the
            // normal click path never runs and a tap is dispatched by hand on ACTION_UP.
            rlAdvert.setOnTouchListener(new View.OnTouchListener() {
                private int lastX, lastY;
                private int x, y;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            // lastX and lastY track the previous pointer position for incremental
                            // moves, while x and y keep the press point for telling a tap from a
                            // drag.
                            lastX = (int) event.getRawX();// 获取触摸事件触摸位置的原始X坐标
                            lastY = (int) event.getRawY();
                            x = (int) event.getRawX();// 获取触摸事件触摸位置的原始X坐标
                            y = (int) event.getRawY();
                            Log.d("Debug", "DOWN-lastX:" + lastX + ",DOWN-lastY:" + lastY + ",DOWN-x:" + x
                                    + ",DOWN-y:" + y);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // Shifts the view by the pointer delta since the last event; for
                            // example, raw x going from 300 to 320 moves both left and right edges
                            // by 20.
                            int dx = (int) event.getRawX() - lastX;
                            int dy = (int) event.getRawY() - lastY;

                            int left = v.getLeft() + dx;
                            int top = v.getTop() + dy;
                            int right = v.getRight() + dx;
                            int bottom = v.getBottom() + dy;
                            // Horizontally the view can't move left of its current left edge, so
                            // it only moves right, and at most to 15dp from the screen's right
                            // edge.
                            if (left < v.getLeft()) {
                                left = v.getLeft();
                                right = left + v.getWidth();
                            }

                            if (right > (screenWidth - UIUtils.dp2px(15))) {
                                right = (screenWidth - UIUtils.dp2px(15));
                                left = right - v.getWidth();
                            }

                            // Vertically the view stays between 0 and 100dp above the screen
                            // bottom. If the bottom would pass that limit, top becomes the limit
                            // minus the view's height, so the size is kept.
                            if (top < 0) {
                                top = 0;
                                bottom = top + v.getHeight();
                            }

                            if (bottom > screenHeight - UIUtils.dp2px(100)) {
                                bottom = screenHeight - UIUtils.dp2px(100);
                                top = bottom - v.getHeight();
                            }

                            // layout places the view directly, so the position lasts only until
                            // the parent's next layout pass.
                            v.layout(left, top, right, bottom);

                            // Updating the last point makes each MOVE apply only the new increment
                            // rather than the total drag.
                            lastX = (int) event.getRawX();// 获取触摸事件触摸位置的原始X坐标
                            lastY = (int) event.getRawY();

                            Log.d("Debug", "MOVE-lastX:" + lastX + ",MOVE-lastY:" + lastY + ",MOVE-x:" + x + ",MOVE-y:" + y);
                            break;
                        case MotionEvent.ACTION_UP:
                            // a short tap invokes the view's own click listener
                            if ((Math.abs(event.getRawX() - x) < 10) && (Math.abs(event.getRawY() - y) < 10)) {
                                // A release within 10px of the press point on both axes counts as
                                // a tap. The listener set through setOnClickListener is read from
                                // View's private mListenerInfo.mOnClickListener by reflection and
                                // called. Any exception, such as a null listener info, is
                                // swallowed and the tap does nothing.
                                try {
                                    Field field = null;
                                    field = View.class.getDeclaredField("mListenerInfo");
                                    field.setAccessible(true);
                                    Object valueOfLiner = field.get(v);
                                    Field field1 = valueOfLiner.getClass().getDeclaredField("mOnClickListener");
                                    field1.setAccessible(true);
                                    Object mOnClickListener = field1.get(valueOfLiner);
                                    if (mOnClickListener != null && mOnClickListener instanceof View.OnClickListener) {
                                        ((View.OnClickListener) mOnClickListener).onClick(v);
                                    }
                                } catch (Exception e) {
                                }
                            }
                            break;
                    }

                    return true;
                }
            });
        }

        // Runs on every onCreateView, including reuse of the cached view, so each return to the
        // fragment reapplies the cache and refreshes.
        loadFirstPage();
        return view;
    }

    /**
     * Endless banner adapter: six recycled ImageViews serve an Integer.MAX_VALUE page count, and
     * each position maps by modulo to both a data index and a view slot.
     */
    public class BannerAdapter extends PagerAdapter {
        /**
         * Images are decoded at 720x405, a 16:9 size, and DiskCacheStrategy.ALL caches both the
         * source and the resized result.
         */
        RequestOptions screenwidth16x9 = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.cover_default_screenwidth16x9).override(720, 405);

        List<ImageView> viewList = new ArrayList<>();
        List<NewsItem> datasList = new ArrayList<>();

        public BannerAdapter() {
            // Six views match the at most six items parseAndSetViewPager adds.
            for (int i = 0; i < 6; i++) {
                ImageView imageView = new ImageView(getActivity());
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                final int finalI = i;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click depends on the view slot, not the data index. Slot 5 posts a
                        // SkipColumn event for channel "yshn", while slots 0 to 4 open the
                        // NewsItem tagged in instantiateItem and pass the full data list.
                        if (finalI == 5) {
                            SkipColumn skipColumn = new SkipColumn();
                            skipColumn.channelCode = "yshn";
                            EventBus.getDefault().post(skipColumn);
                        } else {
                            NewsItem news = (NewsItem) v.getTag(R.id.view_default_tagkey);
                            news.jumpIntoDetail(getActivity(), datasList);
                        }

                    }
                });
                viewList.add(imageView);
            }
        }

        @Override
        public int getCount() {
            // Integer.MAX_VALUE makes swiping endless in practice; returning 0 while empty keeps
            // instantiateItem from taking a modulo by zero.
            if (datasList.isEmpty()) return 0;
            else
                return Integer.MAX_VALUE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The data index and the view slot are folded separately: with 4 items, position 9
            // shows item 1 in view slot 3.
            int realIndex = position % datasList.size();
            int fixedPos = position % viewList.size();

            ImageView convertView = viewList.get(fixedPos);
            NewsItem news = datasList.get(realIndex);
            convertView.setTag(R.id.view_default_tagkey, news);
            // A recycled view may still sit at an earlier position, so it is detached before being
            // added again.
            if (convertView.getParent() != null) {
                ((ViewGroup) convertView.getParent()).removeView(convertView);
            }
            container.addView(convertView);

            // The cover list is only checked for presence, while the image loaded is getCoverImg;
            // without covers no load is made and the view keeps its previous drawable.
            if (news.getCoverImagesList() != null && news.getCoverImagesList().size() > 0) {
                Glide.with(getActivity())
                        .load(news.getCoverImg())
                        .apply(screenwidth16x9)
                        .into(convertView);
            }

            return convertView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the ImageView that instantiateItem returned, so it is removed
            // directly.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so an identity comparison
            // is enough.
            return view == object;
        }

        /**
         * clear and add change the data without notifying the pager; here they fill a fresh
         * adapter before setAdapter installs it.
         */
        public void clear() {
            datasList.clear();
        }

        public void add(NewsItem item) {
            datasList.add(item);
        }
    }

    MultipleNewsRecyclerAdapter multiAdap;
    /**
     * Next page for pull-up; starts at 1 and becomes reqPage + 1 after each applied page.
     */
    int curPage = 1;
    private RefreshRecylerView refreshRecyclerView;
    RefreshRecylerView.InternalRecyclerView internalRecyclerView;

    /**
     * The parameter curPage shadows the field: pull-down passes 1 and pull-up passes the field's
     * value.
     */
    public void getData(final int curPage) {
        // The uptime at request start stamps both responses, so the parse methods can drop any
        // response older than one already shown.
        final long bTime = SystemClock.uptimeMillis();

        // Banner articles are fetched only for "nyh" on first-page loads, from a fixed channel id
        // with 10 per page; an accepted response is cached under channelId + "Multi_ViewPager".
        if ("nyh".equals(extra.getChannelCode()) && curPage == 1) {
            OkHttpUtils.get()
                    .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .addParams("channelId", "1167606541038260224")
                    .addParams("version", "v3")
                    .addParams("pageNo", "1")
                    .addParams("commentVersion", "v2")
                    .addParams("pageSize", "10")
                    .addParams("tenantId", "151")
                    .addParams("distinct_id", SensorsDataAPI.sharedInstance().getDistinctId() + "")
                    .build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    LogUtils.e("jrjqwegrj", e.toString());
                }

                @Override
                public void onResponse(String response, int id) {
                    LogUtils.e("jrjqwegrj", response);

                    if (parseAndSetViewPager(response, bTime))
                        SharePreferenceU.write(extra.getChannelId() + "Multi_ViewPager", response);
                }
            });
        }
        // List request for this channel's id and the given page, 10 items per page, excluding
        // articles that carry the mustNotTag value.
        OkHttpUtils.get()
                .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("channelId", extra.getChannelId())
                .addParams("mustNotTag", "焦点")
                .addParams("version", "v3")
                .addParams("commentVersion", "v2")
                .addParams("pageNo", Integer.toString(curPage))
                .addParams("pageSize", Integer.toString(10))
                .addParams("distinct_id", SensorsDataAPI.sharedInstance().getDistinctId() + "")
                .addParams("tenantId", "151")
                .build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Ends the refresh indicator on a network error and leaves the list as it was.
                refreshRecyclerView.onRefreshComplete();
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.str("jfkslafdsa", refreshRecyclerView.isRefreshing() + "==" + response);

                // The refresh indicator stops before parsing, so a bad response can't leave it
                // running; only an accepted network first page returns true and is cached.
                refreshRecyclerView.onRefreshComplete();
                if (parseAndResetData(response, false, bTime, curPage))
                    SharePreferenceU.write(extra.getChannelId() + "Multi_ListView", response);
            }
        });
    }

    public void loadFirstPage() {
        // Cleared so the cached data may be applied; a network first page that lands before the
        // posted runnable sets it and the cache is skipped.
        isFirstPageDownloaded = false;
        SingleThread.start(new Runnable() {
            @Override
            public void run() {
                // SharedPreferences are read off the main thread, and the banner cache only for
                // "nyh".
                final String viewPagerCache = "nyh".equals(extra.getChannelCode()) ? SharePreferenceU.read(extra.getChannelId() + "Multi_ViewPager", "") : null;
                final String listCache = SharePreferenceU.read(extra.getChannelId() + "Multi_ListView", "");
                // Parsing updates views, so it is posted back to the list view's UI thread.
                refreshRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFirstPageDownloaded) {
                            if ("nyh".equals(extra.getChannelCode()))
                                parseAndSetViewPager(viewPagerCache, 0);
                            // bTime 0 beats the initial -1 stamp but loses to any real request
                            // time, so cached data never replaces network data already applied.
                            parseAndResetData(listCache, true, 0, 1);
                        }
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


    int dotSelectTint;
    int dotUnselectTint;
    /**
     * Full article list from the last accepted banner response; the pager's folded position
     * indexes it for captions.
     */
    ArrayList<NewsItem> banners = new ArrayList<>();

    LinearLayout dotslinner;
    BannerAdapter bannerAdapter;
    ViewPager viewPager;

    int preBannerPos = 0;
    TextView bannerDescripText;
    boolean isFirstPageDownloaded = false;
    View header_pagercontainer;
    /**
     * Uptime stamps of the newest applied banner and list responses; -1 means none yet.
     */
    long lastViewPagerRequestTimeMills = -1, lastRequestTimeMills = -1;

    /**
     * Returns true when the response is accepted, which tells getData to cache it.
     */
    private boolean parseAndSetViewPager(String viewPagerResponse, long bTime) {
        if (TextUtils.isEmpty(viewPagerResponse)) return false;
        List<NewsItem> content;
        try {
            NewsBean totalBean = GSON.toObject(viewPagerResponse, NewsBean.class);
            content = totalBean.getResult().getContent();
            // A non-zero code or empty content rejects the response and keeps the current banner;
            // a missing result throws and is rejected by the catch.
            if (totalBean.getCode() != 0 || content == null || content.isEmpty())
                return false;

            // Stale guard: the stamp only moves forward, so an older request that finishes late is
            // ignored.
            if (lastViewPagerRequestTimeMills < bTime) {
                lastViewPagerRequestTimeMills = bTime;
            } else
                return false;
            banners.clear();
            banners.addAll(totalBean.getResult().getContent());
        } catch (Exception e) {
            return false;
        }

        try {
            // A new adapter and a new dot row are built for each accepted response, and setAdapter
            // then swaps in the adapter.
            bannerAdapter = new BannerAdapter();
            dotslinner.removeAllViews();

            int dotHeight = (int) getResources().getDimension(R.dimen.bannerdotheight);
            dotSelectTint = R.drawable.btn_radius2_blue;
            dotUnselectTint = R.drawable.btn_radius_themedarkest_2;
            LinearLayout.LayoutParams layoutParams = null;
            int maxNumBanner = 0;
            // Adds at most six items with one dot each; each dot has weight 1 and a right margin
            // of ScreenUtils.density * 3 pixels.
            for (NewsItem item : banners) {
                bannerAdapter.add(item);
                ImageView imageview = new ImageView(getActivity());
                layoutParams = new LinearLayout.LayoutParams(dotHeight, dotHeight);
                layoutParams.weight = 1;
                layoutParams.rightMargin = (int) (ScreenUtils.density * 3);
                imageview.setBackgroundResource(dotUnselectTint);
                dotslinner.addView(imageview, layoutParams);
                if (++maxNumBanner == 6)
                    break;
            }
            // layoutParams is the object created for the last dot, so zeroing its margin leaves no
            // gap after the row.
            layoutParams.rightMargin = 0;
            dotslinner.getChildAt(dotslinner.getChildCount() - 1).setLayoutParams(layoutParams);
            // Starts on the first page: first dot selected, its title shown and preBannerPos reset
            // to match.
            dotslinner.getChildAt(0).setBackgroundResource(dotSelectTint);
            preBannerPos = 0;
            bannerDescripText.setText(banners.get(0).getTitle());
            viewPager.setAdapter(bannerAdapter);

            // Restarts the five-second auto-advance for the new adapter.
            startBanner();
        } catch (Exception e) {
        }
        // Returns true even if building the views threw, because the data and stamp were already
        // accepted.
        return true;
    }

    /**
     * Applies a list response: reqPage 1 replaces the list and other pages append. Returns true
     * only for an accepted first page from the network.
     */
    private boolean parseAndResetData(String response, boolean isCache, long bTime, int reqPage) {
        if (TextUtils.isEmpty(response)) return false;
        boolean shouldCache = false;
        try {
            NewsBean totalBean = GSON.toObject(response, NewsBean.class);
            // Same stale guard as the banner: with lastRequestTimeMills at 5000, a response
            // stamped 4800 is dropped.
            if (totalBean.getCode() != 0 || lastRequestTimeMills >= bTime)
                return false;
            lastRequestTimeMills = bTime;

            NewsBean.ResultBean resultBean = totalBean.getResult();
            // More data exists while reqPage is below the total page count; page 3 of 3 turns off
            // further loading.
            refreshRecyclerView.setHasMoreData(reqPage < resultBean.getTotalPage());

            List<NewsItem> content = resultBean.getContent();
            // The advert is inserted before the empty check; addAdvert handles null or empty lists
            // itself.
            addAdvert(content);
            if (content == null || content.isEmpty())
                return false;
            int itemSize;
            if (reqPage == 1) {
                multiAdap.clear();            //清空原列表
                multiAdap.notifyDataSetChanged();

                if (!isCache) {
                    // Only a network first page marks the first page downloaded and asks to be
                    // cached, so cached data never writes itself back.
                    isFirstPageDownloaded = true;
                    shouldCache = true;
                }
            }
            // addAll returns how many rows were added, so the inserted range is the tail of the
            // adapter.
            itemSize = multiAdap.addAll(content);      //添加到列表
            multiAdap.notifyItemRangeInserted(multiAdap.getItemCount() - itemSize, itemSize);
            // The next pull-up asks for the page after the one just applied.
            curPage = 1 + reqPage;
        } catch (Exception e) {
            // Any parse or adapter failure marks the list load as failed and returns false.
            refreshRecyclerView.setLoadFailed();
        }
        return shouldCache;
    }


    /**
     * Bound to the Looper of the thread that constructs the fragment; banner ticks run there.
     */
    Handler handler = new Handler();

    /**
     * Advances the pager by one page per tick and reposts itself every 5000 ms until
     * stopBannerFlag is set.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!stopBannerFlag) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);

                handler.postDelayed(this, 5000);
            }
        }
    };

    private void startBanner() {
        // Removing any pending tick before posting keeps repeated calls from stacking timers.
        stopBannerFlag = false;
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 5000);
    }

    private void stopBanner() {
        // The flag also stops a tick that is already running from reposting itself.
        stopBannerFlag = true;
        handler.removeCallbacks(runnable);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is kept for reuse but the auto-advance stops; it restarts only when
        // parseAndSetViewPager accepts a newer response.
        stopBanner();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void refresh() {
        // Posted to the view's queue instead of run inline, and skipped before onCreateView has
        // created the list.
        if (refreshRecyclerView != null) {
            refreshRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    refreshRecyclerView.setRefreshing(true);
                }
            });
        }
    }

    boolean stopBannerFlag = false;
    private int mChildPtrID1 = -1;
    private int mChildPtrID2 = -1;

    /**
     * 添加广告item
     *
     * @param content
     */
    private void addAdvert(List<NewsItem> content) {
        // Inserts one advert row ahead of the third non-top article. It does nothing when adverts
        // are hidden for this version, the list is empty, the bean is absent, open is "0" or the
        // user closed it.
        if (AdsUtils.isHideAdvertVersion()) {
            return;
        }

        if (content == null || content.size() <= 0)
            return;

        if (Constant.adsenseBean162 == null)
            return;

        if ("0".equals(Constant.adsenseBean162.getOpen())) {
            return;
        }

        if (Constant.adsenseBean162.isClose())
            return;

        // Example: for [top, a, b, c] the count reaches 3 at c, so the advert goes in at index 3.
        // Lists with fewer than three non-top items get no advert.
        int num = 0;
        NewsItem newsItem = new NewsItem();
        for (int i = 0; i < content.size(); i++) {
            if (!"1".equals(content.get(i).getTopFlag())) {
                num++;
                if (num == 3) {
                    // Open "1" builds a self-served row from the first ad, which needs an image
                    // and a title, with style "100" and id "-100". Open "3" builds a row with
                    // style "101", id "-101" and the slot's pid as log id. Any other value inserts
                    // nothing.
                    if ("1".equals(Constant.adsenseBean162.getOpen())) {
                        if (Constant.adsenseBean162.getAds() == null || Constant.adsenseBean162.getAds().size() <= 0 || Constant.adsenseBean162.getAds().get(0) == null || TextUtils.isEmpty(Constant.adsenseBean162.getAds().get(0).getImage_src()) || TextUtils.isEmpty(Constant.adsenseBean162.getAds().get(0).getTitle())) {
                            return;
                        }
                        // The show event is reported each time a page gets this advert, before the
                        // row is displayed.
                        ShenCeUtils.ADShow(Constant.adsenseBean162.getAds().get(0).getAid(), "self", Constant.adsenseBean162.getPid());
                        newsItem.setAdvertTitle(Constant.adsenseBean162.getAds().get(0).getTitle());
                        if (!TextUtils.isEmpty(Constant.adsenseBean162.getAds().get(0).getIntroduce())) {
                            newsItem.setAdvertIntroduce(Constant.adsenseBean162.getAds().get(0).getIntroduce());
                        }
                        newsItem.setAdvertImgUrl(Constant.adsenseBean162.getAds().get(0).getImage_src());
                        newsItem.setArticleShowStyle("100");
                        newsItem.setId("-100");
                    } else if ("3".equals(Constant.adsenseBean162.getOpen())) {
                        newsItem.setArticleShowStyle("101");
                        newsItem.setId("-101");
                        newsItem.setLogId(Constant.adsenseBean162.getPid());
                    } else {
                        return;
                    }
                    content.add(i, newsItem);
                    break;
                }
            }
        }
    }

    private void showAdvert() {
        // Configures the floating advert from adsenseBean161. Open "0", or an open "1" whose first
        // ad lacks an image, hides it; open "1" with an image shows it with a click-through. Other
        // open values, a missing bean or a closed one leave its visibility unchanged.
        if (AdsUtils.isHideAdvertVersion()) {
            return;
        }

        if (Constant.adsenseBean161 == null)
            return;

        if (Constant.adsenseBean161.isClose())
            return;

        if ("0".equals(Constant.adsenseBean161.getOpen())) {
            rlAdvert.setVisibility(View.GONE);
        } else if ("1".equals(Constant.adsenseBean161.getOpen())) {
            if (Constant.adsenseBean161.getAds() == null || Constant.adsenseBean161.getAds().size() <= 0 || Constant.adsenseBean161.getAds().get(0) == null || TextUtils.isEmpty(Constant.adsenseBean161.getAds().get(0).getImage_src())) {
                rlAdvert.setVisibility(View.GONE);
                return;
            }
            ShenCeUtils.ADShow(Constant.adsenseBean161.getAds().get(0).getAid(), "self", Constant.adsenseBean161.getPid());
            rlAdvert.setVisibility(View.VISIBLE);
            Glide.with(this).load(Constant.adsenseBean161.getAds().get(0).getImage_src()).apply(GlideConfigs.item_pic16x9_1).into(ivAdvert);
            // This is the listener the drag handler reads by reflection and calls on a tap.
            rlAdvert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands the loading dialog, the advert bean and the activity to AdsUtils,
                    // which handles the jump.
                    AdsUtils.jumpToAds(mLoadingDialog, Constant.adsenseBean161, getActivity());
                }
            });

        }
    }

}
