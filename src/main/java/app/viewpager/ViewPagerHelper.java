/*
 * Drives page changes on a ViewPager2 at a custom scroll speed by reaching its inner RecyclerView
 * through reflection. The constructor reads the private mRecyclerView field and throws
 * RuntimeException if the field is missing or unreadable. scrollTo then sets the current item and
 * starts a LinearSmoothScroller on that RecyclerView's layout manager. setSmoothScroller replaces
 * the scroller that is otherwise built lazily.
 */
package app.viewpager;

import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tencent.liteav.base.util.LiteavLog;

import java.lang.reflect.Field;

public class ViewPagerHelper {

    // 目标ViewPager2
    private ViewPager2 viewPager;
    // 通过反射的方式获取ViewPager2的recyclerView对象
    private RecyclerView recyclerView;
    // 简单的SmoothScroller实现滚动
    private RecyclerView.SmoothScroller smoothScroller;

    public ViewPagerHelper(ViewPager2 viewPager) {
        attach(viewPager);
    }

    private void attach(ViewPager2 viewPager) {
        try {
            // 给viewPager变量赋值
            this.viewPager = viewPager;
            // Depends on the field name inside androidx ViewPager2; if it is absent,
            // NoSuchFieldException is thrown and wrapped below.
            Field field = ViewPager2.class.getDeclaredField("mRecyclerView");
            field.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) field.get(viewPager);
            // 获取到ViewPager2中的recyclerView对象并赋值给recyclerView成员变量保存
            this.recyclerView = recyclerView;
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 平滑滚动到某个位置
     *
     * @param position 要滑动到的页面索引
     */
    private void smoothScrollToPosition(int position) {
        // Built once on first use and reused afterwards; a scroller passed to setSmoothScroller is
        // used instead.
        if (smoothScroller == null) {
            smoothScroller = new LinearSmoothScroller(viewPager.getContext()) {
                @Override
                protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    // Milliseconds per pixel: at 400 dpi this is 25 / 400 = 0.0625 ms, so 1000 px
                    // takes about 62.5 ms.
                    return 25f / displayMetrics.densityDpi;
                }
            };
        }
        smoothScroller.setTargetPosition(position);
        if (recyclerView.getLayoutManager() != null) {
            recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
        } else {
            LiteavLog.e("ViewPagerHelper", "RecyclerView not have layerManager, please check params");
        }
    }

    public void scrollTo(int position) {
        viewPager.setCurrentItem(position);
        smoothScrollToPosition(position);
    }

    /**
     * 覆盖默认的SmoothScroller属性
     *
     * @param smoothScroller 平滑滚动辅助器
     */
    public void setSmoothScroller(LinearSmoothScroller smoothScroller) {
        this.smoothScroller = smoothScroller;
    }

    /**
     * 获取ViewPage中的RecyclerView
     *
     * @return RecyclerView
     */
    public RecyclerView getRecyclerView() {
        if (recyclerView != null) {
            return recyclerView;
        }
        // Reached only if the reflected field held null, since the constructor throws on every
        // other failure.
        throw new IllegalArgumentException("ViewPagerHelper is not attached, please attached first");
    }
}
