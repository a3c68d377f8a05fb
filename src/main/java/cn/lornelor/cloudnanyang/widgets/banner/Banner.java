/*
 * Wraps a full-size ViewPager2 and turns its pages with a task that reposts itself on the
 * main-thread Handler. start and stop set mStarted, which records whether looping is wanted.
 * Touches, window detach and attach, and lifecycle ON_STOP and ON_START only remove or repost the
 * task, resuming it while mStarted is still true. The indicator gets the item count and current
 * page on every page selection and adapter change. setOnBannerListener only reaches an adapter
 * already set, so it has no effect before setAdapter.
 */
package cn.lornelor.cloudnanyang.widgets.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.lornelor.cloudnanyang.widgets.banner.adapter.BannerAdapter;
import cn.lornelor.cloudnanyang.widgets.banner.indicator.CircleIndicator;

/**
 * Banner on ViewPager2 that turns to the next page every loop time while auto-loop is on, goes
 * back to the first page after the last, pauses while touched, and keeps its indicator on the
 * current page. Orientation 1 pages vertically.
 */
public class Banner extends FrameLayout {
    public interface OnBannerListener {
        void onBannerClick(Object data, int position);
    }

    private final ViewPager2 mViewPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BannerAdapter<?, ?> mAdapter;
    private CircleIndicator mIndicator;
    /**
     * Delay in milliseconds between turns. It is read at each post, so a new value applies from
     * the next scheduled turn.
     */
    private long mLoopTime = 3000;
    /**
     * mAutoLoop decides whether start schedules anything. mStarted remembers that start was
     * called, so later resumes know to loop again.
     */
    private boolean mAutoLoop = true, mStarted;

    private final Runnable mLoopTask = new Runnable() {
        @Override
        public void run() {
            int count = mAdapter == null ? 0 : mAdapter.getItemCount();
            if (count > 1) {
                // After the last page it wraps to 0 and jumps there without animation. With 4
                // items on page 3, next is 0 and smoothScroll is false; page 1 to 2 scrolls
                // smoothly.
                int next = (mViewPager.getCurrentItem() + 1) % count;
                mViewPager.setCurrentItem(next, next != 0);
            }
            // Reposts even with fewer than two items, so the task keeps running and starts turning
            // pages once items arrive.
            mHandler.postDelayed(this, mLoopTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
    }

    public Banner setAdapter(BannerAdapter<?, ?> adapter) {
        mAdapter = adapter;
        mViewPager.setAdapter(adapter);
        // Each change to the adapter refreshes the indicator's count and current page.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                updateIndicator();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                updateIndicator();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                updateIndicator();
            }
        });
        updateIndicator();
        return this;
    }

    public BannerAdapter<?, ?> getAdapter() {
        return mAdapter;
    }

    /** Stops looping while the owner (a LifecycleOwner) is stopped and for good when it is destroyed. */
    public Banner addBannerLifecycleObserver(Object owner) {
        if (owner instanceof LifecycleOwner) {
            ((LifecycleOwner) owner).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // ON_START resumes only a banner that was started. ON_STOP removes the task
                    // but keeps mStarted, and ON_DESTROY clears mStarted through destroy.
                    if (event == Lifecycle.Event.ON_START && mStarted) start();
                    else if (event == Lifecycle.Event.ON_STOP) mHandler.removeCallbacks(mLoopTask);
                    else if (event == Lifecycle.Event.ON_DESTROY) destroy();
                }
            });
        }
        return this;
    }

    /** attachToBanner true puts the indicator into the banner; false leaves it where it is. */
    public Banner setIndicator(CircleIndicator indicator, boolean attachToBanner) {
        mIndicator = indicator;
        // The indicator is added only when it has no parent, since a view already inside another
        // parent cannot be added again.
        if (attachToBanner && indicator.getParent() == null) addView(indicator);
        updateIndicator();
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        if (mAdapter != null) mAdapter.setOnBannerListener(listener);
        return this;
    }

    public Banner setOrientation(int orientation) {
        mViewPager.setOrientation(orientation == 1 ? ViewPager2.ORIENTATION_VERTICAL : ViewPager2.ORIENTATION_HORIZONTAL);
        return this;
    }

    public Banner setLoopTime(long loopTime) {
        mLoopTime = loopTime;
        return this;
    }

    public Banner isAutoLoop(boolean autoLoop) {
        mAutoLoop = autoLoop;
        return this;
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    public Banner start() {
        mStarted = true;
        // Removing first keeps at most one task queued, and the first turn comes a full loop time
        // after the call.
        mHandler.removeCallbacks(mLoopTask);
        if (mAutoLoop) mHandler.postDelayed(mLoopTask, mLoopTime);
        return this;
    }

    public Banner stop() {
        mStarted = false;
        mHandler.removeCallbacks(mLoopTask);
        return this;
    }

    /** Starts looping again from the current page. */
    public void restart() {
        start();
    }

    public void destroy() {
        stop();
    }

    private void updateIndicator() {
        if (mIndicator != null && mAdapter != null) {
            mIndicator.onPageChanged(mAdapter.getItemCount(), mViewPager.getCurrentItem());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // A touch cancels the pending turn. On release or cancel the loop resumes with a full
            // delay, but only if it was started.
            mHandler.removeCallbacks(mLoopTask);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mStarted) {
            start();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Nothing stays queued on the main Handler while detached; onAttachedToWindow reschedules
        // when mStarted is set.
        mHandler.removeCallbacks(mLoopTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mStarted) start();
    }
}
