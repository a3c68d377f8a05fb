/*
 * Measures how long short-play items stay on screen in a RecyclerView and reports the ones that
 * scroll away to ShenCeUtils with the seconds they were shown. recordViewShowCount starts a timing
 * period, clears the snapshots and attaches a scroll listener; each drag start snapshots the
 * visible items into scrollDraggingList and each scroll stop snapshots them into scrollIdleList.
 * Items in the drag snapshot but missing from the idle snapshot have left the screen and are
 * reported. The idle snapshot then becomes the new baseline and the timer restarts. All state is
 * static and shared by every caller, so a new recordViewShowCount call resets the timer and both
 * snapshots.
 */
package cn.lornelor.cloudnanyang.m_news.shortplay;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.m_news.shortplay.fragment.SpExposureBean;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;

import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SpExposureUtils {

    /**
     * Values for the type argument of getVisibleViews; only PAGE_DISMISS is public, and it routes
     * items into curPageList instead of the scroll snapshots.
     */
    private static final int SCROLL_DRAGGING = 1;
    private static final int SCROLL_IDLE = 0;
    public static final int PAGE_DISMISS = 2;
    private static boolean isSearch;// 搜索页曝光

    /**
     * Cleared on the first onScrolled so the items visible before any drag get one starting
     * snapshot; nothing in this class sets it back to true.
     */
    private static boolean isFirstVisible = true;
    /**
     * Start of the current timing period in milliseconds, set by recordViewShowCount and by
     * resetTime after each report.
     */
    private static long showViewTime;

    //滚动过程中曝光的数据
    private static final List<SpExposureBean> scrollDraggingList = new ArrayList<>();
    //滚动结束后曝光
    private static final List<SpExposureBean> scrollIdleList = new ArrayList<>();
    //页面销毁时曝光
    private static final List<SpExposureBean> curPageList = new ArrayList<>();

    public static void recordViewShowCount(RecyclerView recyclerView, boolean isSearch, String typeSpm) {
        SpExposureUtils.isSearch = isSearch;
        showViewTime = System.currentTimeMillis();
        scrollDraggingList.clear();
        scrollIdleList.clear();
        if (recyclerView != null && recyclerView.getVisibility() == View.VISIBLE) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    // A drag start snapshots what is visible before the scroll moves it; the idle
                    // state snapshots what is visible after it settles, and that pass runs the
                    // comparison.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        getVisibleViews(recyclerView, SCROLL_DRAGGING, typeSpm);
                    } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        getVisibleViews(recyclerView, SCROLL_IDLE, typeSpm);
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    if (isFirstVisible) {
                        getVisibleViews(recyclerView, SCROLL_DRAGGING, typeSpm);
                        isFirstVisible = false;
                    }
                }
            });
        }
    }

    /**
     * 测 RecyclerView 的曝光
     */
    public static void getVisibleViews(RecyclerView recyclerView, int type, String typeSpm) {
        // Skips lists that are hidden, not in a shown hierarchy, or with no on-screen area.
        if (recyclerView == null || recyclerView.getVisibility() != View.VISIBLE || !recyclerView.isShown()) {
            return;
        }

        // 判断RecyclerView的可见高度
        Rect recyclerViewVisibleRect = new Rect();
        if (!recyclerView.getGlobalVisibleRect(recyclerViewVisibleRect)) {
            return;
        }

        // The try catches failed casts and lookups in the passes below, printing the trace instead
        // of crashing the scroll callback.
        try {
            // 获取列表可见范围
            int[] startEndIndex = new int[2];

            RecyclerView.LayoutManager layoutMgr = recyclerView.getLayoutManager();
            if (layoutMgr instanceof LinearLayoutManager) {
                startEndIndex = findRangeLinear((LinearLayoutManager) layoutMgr);
            } else if (layoutMgr instanceof GridLayoutManager) {
                startEndIndex = findRangeGrid((GridLayoutManager) layoutMgr);
            } else if (layoutMgr instanceof StaggeredGridLayoutManager) {
                startEndIndex = findRangeStaggeredGrid((StaggeredGridLayoutManager) layoutMgr);
            }

            if (startEndIndex == null || startEndIndex.length < 2) {
                return;
            }

            // Clearing scrollIdleList on every pass means a dragging pass leaves it empty, so the
            // report below only runs on idle passes that found visible items.
            curPageList.clear();
            scrollIdleList.clear();
            // 遍历可见范围中的child
            for (int index = startEndIndex[0]; index <= startEndIndex[1]; index++) {
                View viewChild = layoutMgr.findViewByPosition(index);

                recordViewCount(viewChild, type);
            }

            // For PAGE_DISMISS, durations up to one second give 0 and nothing is logged; this path
            // only writes logs, without calling ShenCeUtils, and returns before the scroll
            // comparison.
            if (type == PAGE_DISMISS && curPageList.size() > 0) {
                long time = System.currentTimeMillis() - showViewTime;//曝光时长
                long showTime = 0;
                if (time > 1000) {
                    showTime = time / 1000;//时间单位转成 s
                }
                for (SpExposureBean bean : curPageList) {
                    if (showTime > 0) {
                        Log.e("exposure", "draggingItem");
                        //神策曝光，看日志
                        if(Constant.DEBUG){
                            Log.d("qcl0402", String.valueOf(showTime));
                            Log.d("qcl0402", bean.getId());
                        }
                    }
                }
                return;
            }

            // Both snapshots must hold items: a baseline to compare against and a settled view to
            // compare with.
            if (scrollDraggingList.size() > 0 && scrollIdleList.size() > 0) {
                Log.e("exposure", "scrollIdleList" + scrollIdleList.size());
                long time = System.currentTimeMillis() - showViewTime;//曝光时长
                long showTime = 0;
                // Integer division truncates: 3500 ms becomes 3 s, while anything up to 1000 ms
                // stays 0, so no item is reported.
                if (time > 1000) {
                    showTime = time / 1000;//时间单位转成 s
                }

                // contains relies on SpExposureBean equality, so an item still visible after the
                // scroll is not reported in this pass.
                for (SpExposureBean bean : scrollDraggingList) {
                    //曝光时长大于0，且当前数据不在scrollIdleList 里面，就上报曝光
                    if (showTime > 0 && !scrollIdleList.contains(bean)) {
                        Log.e("exposure", "draggingItem" + bean);
                        // The id may hold several comma-separated ids; each non-empty one is
                        // reported with the same duration and content.
                        List<String> urls = Arrays.asList(bean.getId().split(","));
                        for (int i = 0; i < urls.size(); i++) {
                            if (!TextUtils.isEmpty(urls.get(i))) {
                                ShenCeUtils.exposureSp(urls.get(i), String.valueOf(showTime),bean.getContent());
                            }
                        }

                        //神策曝光，看日志
                        if(Constant.DEBUG){
                            Log.d("qcl0402", String.valueOf(showTime));
                            Log.d("qcl0402", bean.getId());
                        }
                    }
                }
                // Restarting the timer and making the idle snapshot the baseline means the next
                // comparison only covers items that leave after this point.
                resetTime();
                scrollDraggingList.clear();
                scrollDraggingList.addAll(scrollIdleList);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 记录可见item次数
     */
    private static void recordViewCount(View viewChild, int type) {
        if (viewChild == null || viewChild.getVisibility() != View.VISIBLE || !viewChild.isShown()) {
            return;
        }

        // A child counts only if at least 75% of its height is visible.
        if (getVisible(viewChild, 75)) {

            int childViewTop = viewChild.getTop();//子View的顶部到父View的顶部距离
            int childViewHalfHeight = viewChild.getHeight() / 2;
            // Casts the child's context to Activity; a view created with another context throws
            // here, and the caller's try catches it.
            int mScreenHeight = ScreenUtils.getScreenHeight((Activity) viewChild.getContext());
            int mStatusBarHeight1 = ScreenUtils.getStatusBarHeight(viewChild.getContext());
            // A child scrolled above the top is kept while no more than half its height is cut:
            // with height 200, a top of -60 passes and -120 returns.
            if (childViewTop < 0) {
                if (Math.abs(childViewTop) > childViewHalfHeight) {
                    return;
                }
            }

            // Also drops children whose top lies lower than the screen height minus half the
            // child's height and the status bar height.
            if (childViewTop > mScreenHeight - childViewHalfHeight - mStatusBarHeight1) {
                return;
            }
            // The adapter must tag each item view with its SpExposureBean; untagged views are not
            // counted.
            SpExposureBean mBean = (SpExposureBean) viewChild.getTag();
            if (mBean == null)
                return;
            // Both scroll snapshots skip duplicates by contains, while curPageList accepts
            // repeats.
            if (type == SCROLL_DRAGGING) {
                if (!scrollDraggingList.contains(mBean)) {
                    scrollDraggingList.add(mBean);
                }
            } else if (type == SCROLL_IDLE) {
                if (!scrollIdleList.contains(mBean)) {
                    scrollIdleList.add(mBean);
                }
            } else if (type == PAGE_DISMISS) {
                curPageList.add(mBean);
            }

        }
    }

    private static int[] findRangeLinear(LinearLayoutManager layoutMgr) {
        int[] startEndIndex = new int[2];
        // 获取屏幕显示item索引
        startEndIndex[0] = layoutMgr.findFirstVisibleItemPosition();
        startEndIndex[1] = layoutMgr.findLastVisibleItemPosition();

        return startEndIndex;
    }

    private static int[] findRangeGrid(GridLayoutManager layoutMgr) {
        int[] startEndIndex = new int[2];
        // 获取屏幕显示item索引
        startEndIndex[0] = layoutMgr.findFirstVisibleItemPosition();
        startEndIndex[1] = layoutMgr.findLastVisibleItemPosition();

        return startEndIndex;
    }

    /**
     * Staggered grids give one first and one last visible position per span, so the span results
     * must be merged into one range.
     */
    private static int[] findRangeStaggeredGrid(StaggeredGridLayoutManager layoutMgr) {
        // 由于瀑布流的特殊性，需要动态的判断显示范围
        int[] firstVisibleItemPositions = new int[layoutMgr.getSpanCount()];
        int[] lastVisibleItemPositions = new int[layoutMgr.getSpanCount()];

        layoutMgr.findFirstVisibleItemPositions(firstVisibleItemPositions);
        layoutMgr.findLastVisibleItemPositions(lastVisibleItemPositions);

        return findRange(firstVisibleItemPositions, lastVisibleItemPositions);
    }

    /**
     * Takes the smallest first position and the largest last position: first [3, 1] and last [8,
     * 10] give the range 1 to 10.
     */
    private static int[] findRange(int[] firstVisibleItemPositions, int[] lastVisibleItemPositions) {
        int start = firstVisibleItemPositions[0];
        int end = lastVisibleItemPositions[0];

        for (int value : firstVisibleItemPositions) {
            if (start > value) {
                start = value;
            }
        }
        for (int value : lastVisibleItemPositions) {
            if (end < value) {
                end = value;
            }
        }

        return new int[]{start, end};
    }


    /**
     * 该View 是否在 RecyclerView 中 显示了 percentage百分比
     *
     * @param view       需要验证的View
     * @param percentage 可见百分比
     * @return true 指定的View 在 RecyclerView 中显示达到 percentage百分比，否则 false
     */
    private static boolean getVisible(View view, int percentage) {
        Rect rect = new Rect();
        return view.getLocalVisibleRect(rect) && view.getVisibility() == View.VISIBLE
                && getVisiblePercent(view) >= percentage;
    }

    private static int getVisiblePercent(View view) {
        Rect rect = new Rect();
        // Visible rows times 100 over the measured height: 150 of 200 gives 75, which meets the
        // threshold; a view with no visible part or zero height gives -1.
        if (view.getLocalVisibleRect(rect) && view.getMeasuredHeight() > 0) {
            return rect.height() * 100 / view.getMeasuredHeight();
        }
        return -1;
    }

    /**
     * Restarts the timer, so callers can begin a fresh timing period without attaching another
     * listener.
     */
    public static void resetTime() {
        showViewTime = System.currentTimeMillis();
    }


}
