/*
 * Owns a full-size ViewPager2 and a 20 dp dot Indicator along the bottom, and turns pages with a
 * task that reposts itself on the main-thread Handler. The setters only store settings; create
 * applies them. create sets the adapter's looping, attaches the adapter to the pager once with
 * padding and margin for revealed neighbours, loads the data and jumps to the start page. Pager
 * positions go through BannerUtils.getRealPosition before they reach the indicator or
 * getCurrentItem. mLooping records that a loop was scheduled, and touches and window attach repost
 * only while it is set.
 */
package cn.lornelor.cloudnanyang.widgets.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import cn.lornelor.cloudnanyang.widgets.bannerview.utils.BannerUtils;

/**
 * Banner built on ViewPager2: pages come from a BaseBannerAdapter, turn every interval while
 * auto-play is on (paused while touched), may loop, may show parts of the neighbouring pages
 * (reveal width, page margin) and show a row of dots at the bottom.
 */
public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends FrameLayout {
    private final ViewPager2 mViewPager;
    private final Indicator mIndicator;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T, VH> mAdapter;
    /**
     * mLooping is true from the moment startLoop schedules the task until stopLoop runs.
     */
    private boolean mAutoPlay = true, mCanLoop = true, mLooping;
    /**
     * mInterval is in milliseconds. mPageMargin and mRevealWidth are in pixels and take effect
     * only when create first attaches the adapter.
     */
    private int mInterval = 3000, mPageMargin, mRevealWidth;

    private final Runnable mLoopTask = new Runnable() {
        @Override
        public void run() {
            // With fewer than two items the task returns without reposting, so turning stops until
            // startLoop runs again.
            if (mAdapter == null || mAdapter.getListSize() < 2) return;
            int next = mViewPager.getCurrentItem() + 1;
            // Past the last pager position it jumps to 0 without animation; otherwise it scrolls
            // smoothly to the next page.
            mViewPager.setCurrentItem(next >= mAdapter.getItemCount() ? 0 : next, next < mAdapter.getItemCount());
            mHandler.postDelayed(this, mInterval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicator = new Indicator(context);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(20), Gravity.BOTTOM);
        addView(mIndicator, lp);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (mAdapter != null) {
                    // Passes the adapter's looping flag and list size so getRealPosition can map
                    // the pager position to a dot.
                    mIndicator.setCurrent(BannerUtils.getRealPosition(mAdapter.isCanLoop, position, mAdapter.getListSize()));
                }
            }
        });
    }

    private int dp(float v) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5
        // + 0.5 = 5, not 4.
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T, VH> adapter) {
        // Only stores the adapter; it reaches the pager in create.
        mAdapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T, VH> getAdapter() {
        return mAdapter;
    }

    public BannerViewPager<T, VH> setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T, VH> setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
        return this;
    }

    public BannerViewPager<T, VH> setInterval(int interval) {
        mInterval = interval;
        return this;
    }

    /** Kept; ViewPager2 turns pages at its own speed. */
    public BannerViewPager<T, VH> setScrollDuration(int duration) {
        return this;
    }

    /** Kept; the pages are laid out by reveal width and page margin alone. */
    public BannerViewPager<T, VH> setPageStyle(int pageStyle) {
        return this;
    }

    public BannerViewPager<T, VH> setPageMargin(int pageMargin) {
        mPageMargin = pageMargin;
        return this;
    }

    public BannerViewPager<T, VH> setRevealWidth(int revealWidth) {
        mRevealWidth = revealWidth;
        return this;
    }

    public BannerViewPager<T, VH> setRoundCorner(final int radius) {
        // Clips the whole banner, pager and dots alike, to a rounded rectangle of the view's
        // current size.
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorVisibility(int visibility) {
        mIndicator.setVisibility(visibility);
        return this;
    }

    /** The dots are always round. */
    public BannerViewPager<T, VH> setIndicatorStyle(int style) {
        return this;
    }

    /** The checked dot always jumps to the new page. */
    public BannerViewPager<T, VH> setIndicatorSlideMode(int slideMode) {
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorGravity(int gravity) {
        mIndicator.gravity = gravity;
        mIndicator.invalidate();
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderGap(int gap) {
        mIndicator.gap = gap;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderRadius(int normalRadius, int checkedRadius) {
        mIndicator.normalRadius = normalRadius;
        mIndicator.checkedRadius = checkedRadius;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderColor(int normalColor, int checkedColor) {
        mIndicator.normalColor = normalColor;
        mIndicator.checkedColor = checkedColor;
        return this;
    }

    /** Shows the adapter's current items. */
    public void create() {
        create(mAdapter == null ? null : mAdapter.getData());
    }

    /** Shows the given items from the first one and starts auto-play. */
    public void create(List<T> data) {
        if (mAdapter == null) return;
        mAdapter.setCanLoop(mCanLoop);
        // The adapter is attached only once, so calling create again just reloads the data and
        // resets the page. Padding or margin changed later is not applied.
        if (mViewPager.getAdapter() != mAdapter) {
            mViewPager.setAdapter(mAdapter);
            // Keeps one page built on each side, so the revealed edges of the neighbours are
            // drawn.
            mViewPager.setOffscreenPageLimit(1);
            // ViewPager2's first child is its internal RecyclerView. Padding it narrows each page,
            // and clipToPadding false lets the neighbouring pages show inside that padding. The
            // MarginPageTransformer adds the margin as a gap between pages.
            RecyclerView inner = (RecyclerView) mViewPager.getChildAt(0);
            if (mRevealWidth > 0 || mPageMargin > 0) {
                inner.setPadding(mRevealWidth + mPageMargin, 0, mRevealWidth + mPageMargin, 0);
                inner.setClipToPadding(false);
                mViewPager.setPageTransformer(new MarginPageTransformer(mPageMargin));
            }
        }
        refreshData(data);
        // A looping adapter starts at the list size times half of LOOP_REPEAT, a multiple of the
        // size that maps to item 0. A non-looping one starts at page 0.
        setCurrentItem(mAdapter.loops() ? mAdapter.getListSize() * (BaseBannerAdapter.LOOP_REPEAT / 2) : 0, false);
    }

    /** Shows these items in place of the current ones. */
    public void refreshData(List<T> data) {
        if (mAdapter == null) return;
        // The indicator's count and current dot come from the new data. startLoop then restarts
        // the timer, so the next turn comes a full interval later.
        mAdapter.setData(data);
        mIndicator.setCount(mAdapter.getListSize());
        mIndicator.setCurrent(getCurrentItem());
        startLoop();
    }

    public void refreshDataNotiAll(List<T> data) {
        refreshData(data);
    }

    /** Item shown now (0..size-1). */
    public int getCurrentItem() {
        return mAdapter == null ? 0 : BannerUtils.getRealPosition(mAdapter.isCanLoop, mViewPager.getCurrentItem(), mAdapter.getListSize());
    }

    /** Moves to a page of the pager; a looping pager repeats the items, page % size is the item. */
    public void setCurrentItem(int page, boolean smoothScroll) {
        // Positions outside the adapter's item count are ignored, leaving the page and the
        // indicator unchanged.
        if (mAdapter == null || page < 0 || page >= mAdapter.getItemCount()) return;
        mViewPager.setCurrentItem(page, smoothScroll);
        mIndicator.setCurrent(BannerUtils.getRealPosition(mAdapter.isCanLoop, page, mAdapter.getListSize()));
    }

    public void startLoop() {
        // Any pending task is cleared first, so at most one is queued.
        stopLoop();
        // Scheduling needs auto-play on, an adapter and at least two items; otherwise mLooping
        // stays false after stopLoop.
        if (mAutoPlay && mAdapter != null && mAdapter.getListSize() > 1) {
            mLooping = true;
            mHandler.postDelayed(mLoopTask, mInterval);
        }
    }

    public void stopLoop() {
        mLooping = false;
        mHandler.removeCallbacks(mLoopTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // While looping, a touch holds back the next turn; releasing or cancelling reposts it
            // a full interval later.
            if (mLooping) {
                mHandler.removeCallbacks(mLoopTask);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (mLooping) {
                mHandler.postDelayed(mLoopTask, mInterval);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Nothing stays queued while detached. mLooping is kept, so onAttachedToWindow can
        // reschedule.
        mHandler.removeCallbacks(mLoopTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mLooping) {
            // Removing first means reattaching never leaves two tasks queued.
            mHandler.removeCallbacks(mLoopTask);
            mHandler.postDelayed(mLoopTask, mInterval);
        }
    }

    /** Row of dots, the current page's dot in the checked colour. */
    static class Indicator extends View {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * gravity defaults to 0, which centres the row, as does any value other than 4 or 2. gap
         * and the radii are in pixels and are set through BannerViewPager.
         */
        int count, current, gravity, gap, normalRadius, checkedRadius;
        int normalColor = 0x88FFFFFF, checkedColor = 0xFFFFFFFF;

        Indicator(Context context) {
            super(context);
            float d = context.getResources().getDisplayMetrics().density;
            gap = (int) (6 * d);
            normalRadius = checkedRadius = (int) (3 * d);
        }

        void setCount(int count) {
            this.count = count;
            invalidate();
        }

        void setCurrent(int current) {
            this.current = current;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (count < 2) return;
            // Every dot gets a slot sized by the larger radius. A bigger checked dot then never
            // overlaps its neighbours, and the row width stays the same whichever dot is checked.
            int r = Math.max(normalRadius, checkedRadius);
            int width = count * 2 * r + (count - 1) * gap;
            // Gravity 4 starts the row one radius from the left edge and 2 ends it one radius from
            // the right. Example: 3 dots with r 6 and gap 12 make a row 60 wide; in a 200 px view,
            // gravity 2 sets x to 200-60-6 = 134 and the last dot ends at 194.
            int x = gravity == 4 ? r : gravity == 2 ? getWidth() - width - r : (getWidth() - width) / 2;
            for (int i = 0; i < count; i++) {
                boolean checked = i == current;
                paint.setColor(checked ? checkedColor : normalColor);
                canvas.drawCircle(x + r, getHeight() / 2f, checked ? checkedRadius : normalRadius, paint);
                x += 2 * r + gap;
            }
        }
    }
}
