/*
 * View pager that sizes its height to its tallest page plus padding instead of the full space
 * offered, so it can sit inside a scrolling parent.
 */
package cn.lornelor.cloudnanyang.personview;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class NewViewPager extends ViewPager       {

    public NewViewPager(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // 以最大尺寸的AT_MOST模式测量高度，使内容完整显示
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);

        super.onMeasure(widthMeasureSpec, expandSpec);
        // ViewPager takes the whole AT_MOST size for itself, so it is measured again at its tallest page's height
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each page keeps the width from the first pass and gets an open height to find its
            // natural height.
            child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY), expandSpec);
            height = Math.max(height, child.getMeasuredHeight());
        }
        // Pages of 300 and 400 px with padding 8 and 8 give exactly 416 px; with no pages only the
        // padding remains.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY));

    }
}
