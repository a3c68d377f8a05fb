/*
 * Shows a self-advancing image carousel of a channel's articles. refreshData fetches the article
 * list over HTTP, and parseAndSetViewPager turns the JSON into NewsItems, builds a new
 * BannerAdapter and a row of dot indicators, then starts a Handler timer that moves one page every
 * five seconds. The view stays GONE until a response is accepted. mBanners, mBannerAdapter and
 * mPreBannerPos are shared by the parser and the page-change listener, which maps pager positions
 * back to item indexes to move the wide dot and the title. Each accepted response is also stored
 * under the channel id plus "Multi_ViewPager".
 */
package cn.lornelor.cloudnanyang.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.ViewpagerScroller;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.IntentUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class RotationImgsView extends FrameLayout {
    private ArrayList<NewsItem> mBanners;//轮播数据
    private BannerAdapter mBannerAdapter;
    private TextView mBannerDescripText;
    private LinearLayout mDotslinner;
    private ViewPager mViewPager;
    /**
     * Index of the dot currently drawn wide, always already reduced modulo the item count.
     */
    private int mPreBannerPos = 0;
    private Handler mHandler;
    /**
     * Checked inside mRunnable, so a run that was already dequeued when stopBanner was called
     * still does nothing.
     */
    private boolean mStopBannerFlag = false;
    /**
     * Uptime stamp of the newest request whose response was applied; responses stamped at or below
     * it are dropped.
     */
    private long mLastViewPagerRequestTimeMills;
    /**
     * Both dot states use this drawable; only the size (15x5 dp versus 5x5 dp) marks the active
     * one.
     */
    private int mDotBg;
    private Context mContext;

    /**
     * Advances one page with animation and reposts itself every 5000 ms until stopped; because the
     * adapter count is Integer.MAX_VALUE, adding one never runs off the end.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (!mStopBannerFlag) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                mHandler.postDelayed(this, 5 * 1000);
            }
        }
    };

    public RotationImgsView(Context context) {
        super(context);
        mBanners = new ArrayList<>();
        // The no-argument Handler binds to the looper of the thread running the constructor, so
        // the constructor must run on the UI thread for the timer to touch views.
        mHandler = new Handler();
        mContext = context;
        initView(context);
    }

    public RotationImgsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBanners = new ArrayList<>();
        mHandler = new Handler();
        mContext = context;
        initView(context);
    }

    public RotationImgsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBanners = new ArrayList<>();
        mHandler = new Handler();
        mContext = context;
        initView(context);
    }

    private void initView(Context context) {
        // Attached to this frame, so the findViewById calls below find the template's children.
        LayoutInflater.from(context).inflate(R.layout.view_rotation_imgs_templete, this, true);
        // Hidden until parseAndSetViewPager accepts data and makes it visible.
        setVisibility(GONE);
        mViewPager = (ViewPager) findViewById(R.id.pager);
        mDotslinner = (LinearLayout) findViewById(R.id.dotslinner);
        mBannerDescripText = (TextView) findViewById(R.id.text_slider);
        ViewpagerScroller scroller = new ViewpagerScroller(mContext);
        scroller.setScrollDuration(2000);
        scroller.initViewPagerScroll(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                try {
                    // Before the first load mBannerAdapter is null; the exception lands in the
                    // empty catch and the callback does nothing.
                    int realcount = mBannerAdapter.datasList.size();
                    if (realcount == 0) {
                        return;
                    }

                    // Example: with 4 items, pager position 1073741826 gives 1073741826 % 4 = 2,
                    // so the third dot and title are selected.
                    i = i % realcount;

                    // The previous dot is fetched before mPreBannerPos is overwritten below.
                    ImageView oldpointer = (ImageView) mDotslinner.getChildAt(mPreBannerPos);
                    ImageView pointer = (ImageView) mDotslinner.getChildAt(i);
                    if (pointer != null) {
                        pointer.setBackgroundResource(mDotBg);
                        ViewGroup.LayoutParams layoutParams = pointer.getLayoutParams();
                        layoutParams.width = UIUtils.dp2px(15);
                        layoutParams.height = UIUtils.dp2px(5);
                        pointer.setLayoutParams(layoutParams);


                    }

                    if (oldpointer != null) {
                        oldpointer.setBackgroundResource(mDotBg);
                        ViewGroup.LayoutParams layoutParams = oldpointer.getLayoutParams();
                        layoutParams.width = UIUtils.dp2px(5);
                        layoutParams.height = UIUtils.dp2px(5);
                        oldpointer.setLayoutParams(layoutParams);

                    }
                    mPreBannerPos = i;

                    // i is below the adapter's item count, which never exceeds mBanners' size
                    // because the adapter takes at most viewPagerCount of those items, so this
                    // index is in range.
                    String desc = mBanners.get(i).getTitle();
                    mBannerDescripText.setText(desc);
                } catch (Exception e) {
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * requestCount is sent as pageSize and later parsed with Integer.parseInt, so it must be a
     * decimal integer string.
     */
    public void refreshData(final String channelId, final String requestCount) {
        // Captured before sending; uptimeMillis only grows, so a later call gets a stamp at least
        // as large, which parseAndSetViewPager uses to ignore slower, older responses.
        final long request_time_mills = SystemClock.uptimeMillis();
        OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("version", "v3")
                .addParams("channelId", channelId)
                .addParams("pageNo", "1")
                .addParams("commentVersion", "v2")
                .addParams("pageSize", requestCount)
                .addParams("distinct_id", SensorsDataAPI.sharedInstance().getDistinctId() + "")
                .addParams("tenantId", "151")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(final String response, int id) {
                // The raw JSON is cached only when the parser accepted it, so empty or stale
                // responses never replace the cache.
                boolean ok = parseAndSetViewPager(response, request_time_mills, Integer.parseInt(requestCount));
                if (ok) {
                    //写入缓存
                    SharePreferenceU.write(channelId + "Multi_ViewPager", response);
                }
            }
        });
    }


    /**
     * @param jsonstr            接口返回的json
     * @param request_time_mills 每个请求携带的依据标记， 防止后面请求比前面查询的快
     * @param viewPagerCount     轮播图数量
     * @return 数据是否有效并已被采用
     */
    private boolean parseAndSetViewPager(String jsonstr, long request_time_mills, int viewPagerCount) {
        if (TextUtils.isEmpty(jsonstr)) return false;
        //解析数据
        NewsBean data_info = null;
        try {
            data_info = GSON.toObject(jsonstr, NewsBean.class);
            // A missing result object throws here and the catch returns false.
            ArrayList<NewsItem> content = data_info.getResult().getContent();
            //判断
            if (data_info.getCode() != 0 || content == null || content.isEmpty() || mLastViewPagerRequestTimeMills >= request_time_mills)
                return false;
            mLastViewPagerRequestTimeMills = request_time_mills;
            //请求数据 进入
            mBanners.clear();
            mBanners.addAll(data_info.getResult().getContent());
        } catch (Exception e) {
            return false;
        }
        //展示:
        try {
            // A fresh adapter per load; its ImageView pool holds viewPagerCount views, at least
            // three, so neighbouring pages never share one.
            mBannerAdapter = new BannerAdapter(viewPagerCount);
            mDotslinner.removeAllViews();
            int margin = (int) getResources().getDimension(R.dimen.bannerdotheight);
            LinearLayout.LayoutParams ll = null;

            // Adds each item to the adapter with one dot, stopping at viewPagerCount; with 8 items
            // and a count of 5, only the first 5 are paged while mBanners keeps all 8.
            int index = 0;
            mDotBg = R.drawable.btn_radius_themedarkest_2;
            for (NewsItem bi : mBanners) {
                mBannerAdapter.add(bi);
                ImageView iv = new ImageView(mContext);
                ll = new LinearLayout.LayoutParams(margin, margin);
                ll.width = UIUtils.dp2px(5);
                ll.height = UIUtils.dp2px(5);
                ll.rightMargin = UIUtils.dp2px(6);
                iv.setBackgroundResource(mDotBg);
                mDotslinner.addView(iv, ll);
                index++;
                if (index == viewPagerCount) break;
            }
            // ll is the last dot's params; dropping its right margin keeps the row from ending in
            // a trailing gap.
            ll.rightMargin = 0;
            mDotslinner.getChildAt(mDotslinner.getChildCount() - 1).setLayoutParams(ll);
            // A new adapter starts the pager at position 0, so the first dot is made the wide one
            // to match.
            ImageView defaultpointer = (ImageView) mDotslinner.getChildAt(0);
            defaultpointer.setBackgroundResource(mDotBg);
            ViewGroup.LayoutParams viewParams = defaultpointer.getLayoutParams();
            viewParams.width = UIUtils.dp2px(15);
            viewParams.height = UIUtils.dp2px(5);
            defaultpointer.setLayoutParams(viewParams);
            mPreBannerPos = 0;
            String desc = mBanners.get(0).getTitle();
            mBannerDescripText.setText(desc);
            // Set only after the adapter is filled, so getCount already reports the endless count.
            mViewPager.setAdapter(mBannerAdapter);
            // Restarts the five-second timer from now, replacing any pending advance.
            startBanner();
            setVisibility(VISIBLE);
        } catch (Exception ignored) {

        }
        // Reached once the data was accepted, whether or not the display block threw, so the
        // response is still cached.
        return true;
    }


    //轮播条view
    public class BannerAdapter extends PagerAdapter {
        /**
         * Caches every image variant and loads at 720x405, a 16:9 size (720 / 405 = 1.78), showing
         * the matching placeholder meanwhile.
         */
        RequestOptions screenwidth16x9 = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.cover_default_screenwidth16x9)
                .override(720, 405);
        /**
         * Fixed pool of reused ImageViews; pages pick from it by position modulo its size.
         */
        List<ImageView> viewList = new ArrayList<>();
        List<NewsItem> datasList = new ArrayList<>();
        /**
         * Last pager position each pooled view was bound to; destroyItem consults it before
         * detaching.
         */
        private final Map<View, Integer> boundPositions = new HashMap<>();

        public BannerAdapter(int imagesnum) {
            // Example: imagesnum 2 still builds 3 views; imagesnum 5 builds 5.
            for (int i = 0; i < Math.max(imagesnum, 3); ++i) {
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The item was stored in the tag by instantiateItem; a small-program
                        // launch is tried first, and only if that returns false does the detail
                        // page open with the whole list.
                        NewsItem tagBannerInfo = (NewsItem) view.getTag(R.id.view_default_tagkey);
                        if(IntentUtil.openSmallRoutine(mContext,tagBannerInfo)){
                            return;
                        }
                        tagBannerInfo.jumpIntoDetail(mContext,datasList);
                    }
                });
                viewList.add(imageView);
            }
        }

        @Override
        public int getCount() {
            if (datasList.isEmpty()) return 0;//没有数据时不轮播
            // A near-endless count lets the pager keep moving forward; positions are folded back
            // with the modulo below.
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int pagerPosition = position;
            position = position % datasList.size();//正对内容
            // Example: position 7 with 4 items and a pool of 5 shows item 3 in view 2.
            int p = pagerPosition % viewList.size();//针对View的数量
            ImageView view = viewList.get(p);
            NewsItem bannerInfo = datasList.get(position);
            view.setTag(R.id.view_default_tagkey, bannerInfo);
            boundPositions.put(view, pagerPosition);

            // A pooled view may still sit in the container for an older page, so it is detached
            // before adding it again.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            // With no cover images no load is issued, so the view keeps whatever it showed before.
            if (bannerInfo.getCoverImagesList() != null && bannerInfo.getCoverImagesList().size() > 0) {
                Glide.with(mContext)
                        .load(bannerInfo.getCoverImg())
                        .apply(screenwidth16x9)
                        .into(view);
            }
            return view;
        }

        public void clear() {
            datasList.clear();
        }

        public void add(NewsItem bi) {
            datasList.add(bi);
        }

        @Override
        public void destroyItem(ViewGroup container, int i, Object obj) {
            // The page a pool's length away shares this view and may have reattached it already;
            // it then stays shown.
            if (Integer.valueOf(i).equals(boundPositions.get(obj))) {
                container.removeView((View) obj);
            }
        }
    }

    /**
     * 开始轮播
     */
    private void startBanner() {
        mStopBannerFlag = false;
        // Removing first keeps repeated calls from stacking several runnables, which would make
        // pages advance faster than every five seconds.
        mHandler.removeCallbacks(mRunnable);
        mHandler.postDelayed(mRunnable, 5 * 1000);
    }

    /**
     * 停止轮播
     */
    public void stopBanner() {
        mStopBannerFlag = true;
        // Clears a queued advance; the flag covers a run already in progress.
        mHandler.removeCallbacks(mRunnable);
    }
}
