/*
 * Measures how long RecyclerView items stay on screen and reports each exposure with its duration
 * through ShenCeUtils, using the search variant when the session was started for search.
 * recordViewShowCount opens a session and hooks scroll events. When a drag starts, items at least
 * 75% visible are collected as a baseline. When scrolling stops, baseline items that have left the
 * screen are reported with whole seconds since the window began. A caller can also pass
 * PAGE_DISMISS to report everything still visible. All state is static and shared by every list
 * and caller.
 */
package cn.lornelor.cloudnanyang.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;

import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class ExposureUtils {
    /**
     * 离开当前页
     */
    public static final int PAGE_DISMISS = 2;
    /**
     * Start of the current exposure window in epoch milliseconds. It is reset by
     * recordViewShowCount, by resetTime and after each scroll report, but not after a page-dismiss
     * report.
     */
    private static long showViewTime;
    /**
     * Set to false after the first onScrolled callback and never set back to true in this class,
     * so the first-scroll snapshot happens once per process.
     */
    private static boolean isFirstVisible = true;
    private static boolean isSearch = false;

    /**
     * The drag-start baseline, the items seen when scrolling stops, and the items seen at page
     * dismiss.
     */
    private static final List<NewsItem> scrollDraggingList = new ArrayList<>();
    private static final List<NewsItem> scrollIdleList = new ArrayList<>();
    private static final List<NewsItem> curPageList = new ArrayList<>();
    /**
     * These values match RecyclerView's SCROLL_STATE_DRAGGING and SCROLL_STATE_IDLE, so the
     * listener ignores the settling state.
     */
    private static final int SCROLL_DRAGGING = 1;
    private static final int SCROLL_IDLE = 0;

    /**
     * Starts a new session: it stores the search flag, restarts the clock, empties both scroll
     * lists and registers a new scroll listener. Nothing is registered when the view is null or
     * not VISIBLE.
     */
    public static void recordViewShowCount(RecyclerView recyclerView, boolean isSearch, String pageSpm) {
        ExposureUtils.isSearch = isSearch;
        showViewTime = System.currentTimeMillis();
        scrollDraggingList.clear();
        scrollIdleList.clear();

        if (recyclerView != null && recyclerView.getVisibility() == View.VISIBLE) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (newState == SCROLL_DRAGGING) {
                        getVisibleViews(recyclerView, SCROLL_DRAGGING, pageSpm);
                    } else if (newState == SCROLL_IDLE) {
                        getVisibleViews(recyclerView, SCROLL_IDLE, pageSpm);
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    //首次显示时记录
                    if (isFirstVisible) {
                        // The first onScrolled seeds the drag baseline with what is already on
                        // screen, so items seen before any drag are counted.
                        getVisibleViews(recyclerView, SCROLL_DRAGGING, pageSpm);
                        isFirstVisible = false;
                    }
                }
            });
        }
    }

    /**
     * 获取RecyclerView当前可见Views并上报曝光
     * 开始滑动时记录滑动中数据，滑动停止后记录停止滑动数据，
     * 当前页面消失时上报当前页面数据
     */
    public static void getVisibleViews(RecyclerView recyclerView, int state, String pageSpm) {
        // Returns unless the list is VISIBLE, shown with all ancestors visible, and has some part
        // on screen.
        if (recyclerView == null || recyclerView.getVisibility() != View.VISIBLE || !recyclerView.isShown() || !recyclerView.getGlobalVisibleRect(new Rect())) {
            return;
        }
        try {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            int[] visibleRange = new int[2];
            // GridLayoutManager extends LinearLayoutManager, so grid managers take this first
            // branch; both yield first and last visible adapter positions. Other manager types
            // leave the range at {0, 0}.
            if (layoutManager instanceof LinearLayoutManager) {
                visibleRange = findRangeLinear((LinearLayoutManager) layoutManager);
            } else if (layoutManager instanceof GridLayoutManager) {
                visibleRange = findRangeGrid((GridLayoutManager) layoutManager);
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                visibleRange = findRangeStaggeredGrid((StaggeredGridLayoutManager) layoutManager);
            }
            if (visibleRange == null || visibleRange.length < 2) {
                return;
            }
            // Both per-pass lists are emptied first, so a drag pass leaves scrollIdleList empty
            // and skips the report block; reports happen on the idle pass that follows.
            curPageList.clear();
            scrollIdleList.clear();
            // Positions with no view, including -1 for an empty list, give null from
            // findViewByPosition and are skipped by recordViewCount.
            for (int i = visibleRange[0]; i <= visibleRange[1]; i++) {
                recordViewCount(layoutManager.findViewByPosition(i), state);
            }
            //离开当前页
            if (state == PAGE_DISMISS && !curPageList.isEmpty()) {
                long showTime = 0;
                long currentTime = System.currentTimeMillis() - showViewTime;
                // Durations are whole seconds: 2750 ms elapsed gives 2, while 1000 ms or less
                // gives 0 and no item is reported.
                if (currentTime > 1000) {
                    showTime = currentTime / 1000;
                }
                for (NewsItem item : curPageList) {
                    if (showTime > 0) {
                        if (isSearch) {
                            ShenCeUtils.exposureSearch(item, String.valueOf(showTime), "");
                        } else {
                            Log.e("exposure", "draggingItem");
                            ShenCeUtils.exposure(item, String.valueOf(showTime), pageSpm, item.getRequestId());
                        }
                        if (Constant.DEBUG) {
                            Log.d("qcl0402", String.valueOf(showTime));
                            Log.d("qcl0402", item.getTitle());
                        }
                    }
                }
                return;
            }
            //滑动中
            if (!scrollDraggingList.isEmpty() && !scrollIdleList.isEmpty()) {
                long showTime = 0;
                long currentTime = System.currentTimeMillis() - showViewTime;
                if (currentTime > 1000) {
                    showTime = currentTime / 1000;
                }
                for (NewsItem item : scrollDraggingList) {
                    // Only baseline items that are no longer visible after scrolling stopped are
                    // reported; items still on screen keep counting. contains relies on NewsItem
                    // equality.
                    if (showTime > 0 && !scrollIdleList.contains(item)) { //过滤滑动停止。只记录滚动中
                        if (isSearch) {
                            ShenCeUtils.exposureSearch(item, String.valueOf(showTime), "");
                        } else {
                            Log.e("exposure", "draggingItem" + item.getId());
                            ShenCeUtils.exposure(item, String.valueOf(showTime), pageSpm, item.getRequestId());
                        }
                        if (Constant.DEBUG) {
                            Log.d("qcl0402", String.valueOf(showTime));
                            Log.d("qcl0402", item.getTitle());
                        }
                    }
                }
                // Starts a new window, and the items visible now become the baseline for the next
                // scroll. Example: baseline {A, B, C} and {C, D} visible after scrolling, so A and
                // B are reported and the baseline becomes {C, D}.
                showViewTime = System.currentTimeMillis();
                scrollDraggingList.clear();
                scrollDraggingList.addAll(scrollIdleList);
            }
        } catch (Exception e) {
            // Any failure, such as a tag that is not a NewsItem or a context that is not an
            // Activity, ends this pass after printing the stack trace.
            e.printStackTrace();
        }
    }

    private static void recordViewCount(View view, int state) {
        // A view counts only when at least 75% of its measured height lies in its local visible
        // rect.
        if (view != null && view.getVisibility() == View.VISIBLE && view.isShown() && getVisible(view, 75)) {
            int originalTop = view.getTop();
            int height = view.getHeight();
            int topLimit = height / 2;
            int screenHeight = ScreenUtils.getScreenHeight((Activity) view.getContext());
            int statusHeight = ScreenUtils.getStatusBarHeight(view.getContext());
            // Views are also dropped when their top, relative to the RecyclerView, is more than
            // half their height above it, or lies below screenHeight - half height - status bar.
            // Example: a 300 px view gives a limit of 150, so top -200 is dropped; on a 2000 px
            // screen with a 60 px status bar, any top above 1790 is dropped.
            if (originalTop < 0 && Math.abs(originalTop) > topLimit) { //超出顶部一半以上
                return;
            }
            if (originalTop > screenHeight - topLimit - statusHeight) { //超出底部一半以上
                return;
            }
            // The view's tag must be its NewsItem; an untagged view is skipped.
            NewsItem item = (NewsItem) view.getTag();
            if (item == null) {
                return;
            }

            // The scroll lists skip duplicates. curPageList does not, but it is cleared at the
            // start of every pass.
            if (state == SCROLL_DRAGGING) {
                if (!scrollDraggingList.contains(item)) {
                    scrollDraggingList.add(item);
                }
            } else if (state == SCROLL_IDLE) {
                if (!scrollIdleList.contains(item)) {
                    scrollIdleList.add(item);
                }
            } else if (state == PAGE_DISMISS) {
                curPageList.add(item);
            }
        }
    }

    /**
     * 线性布局查找显示区域
     */
    private static int[] findRangeLinear(LinearLayoutManager layoutManager) {
        int start = layoutManager.findFirstVisibleItemPosition();
        int end = layoutManager.findLastVisibleItemPosition();
        return new int[]{start, end};
    }

    /**
     * 网格布局查找显示区域
     */
    private static int[] findRangeGrid(GridLayoutManager layoutManager) {
        int start = layoutManager.findFirstVisibleItemPosition();
        int end = layoutManager.findLastVisibleItemPosition();
        return new int[]{start, end};
    }

    /**
     * 瀑布流布局查找显示区域
     */
    private static int[] findRangeStaggeredGrid(StaggeredGridLayoutManager layoutManager) {
        int[] start = new int[layoutManager.getSpanCount()];
        int[] end = new int[layoutManager.getSpanCount()];
        layoutManager.findFirstVisibleItemPositions(start);
        layoutManager.findLastVisibleItemPositions(end);
        // Each span reports its own first and last positions, which findRange collapses into one
        // range.
        return findRange(start, end);
    }

    /**
     * 查找各列中最小的开始位置和最大的结束位置
     *
     * @param start 各列开始位置
     * @param end   各列结束位置
     */
    private static int[] findRange(int[] start, int[] end) {
        // Takes the smallest start and the largest end across spans: starts {4, 3} and ends {9,
        // 10} give {3, 10}.
        int min = start[0];
        for (int value : start) {
            if (min > value) {
                min = value;
            }
        }
        int max = end[0];
        for (int value : end) {
            if (max < value) {
                max = value;
            }
        }
        return new int[]{min, max};
    }

    /**
     * 判断view可见比例是否达到指定百分比。
     */
    private static boolean getVisible(View view, int percent) {
        return view.getLocalVisibleRect(new Rect()) && view.getVisibility() == View.VISIBLE && getVisiblePercent(view) >= percent;
    }

    /**
     * 获取view在 屏幕展示的百分比
     */
    private static int getVisiblePercent(View view) {
        Rect rect = new Rect();
        if (view.getLocalVisibleRect(rect) && view.getMeasuredHeight() > 0) {
            // Integer percentage of the measured height inside the local visible rect: 240 of 300
            // px gives 80, which passes the 75 threshold. It returns -1 when no part is visible or
            // the height is 0.
            return 100 * rect.height() / view.getMeasuredHeight();
        }
        return -1;
    }

    /**
     * Restarts the exposure clock without touching the item lists, so the next report measures
     * from now.
     */
    public static void resetTime() {
        showViewTime = System.currentTimeMillis();
    }
}
