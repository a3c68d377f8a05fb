package cn.lornelor.cloudnanyang.personview;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

public class NewViewPager extends ViewPager       {

    public NewViewPager(Context context) {
        super(context);
    }

    /**
     * Takes all the height it needs instead of a bounded height, which is meant for placement
     * inside a scrolling parent.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // 以最大尺寸的AT_MOST模式测量高度，使内容完整显示
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);

        super.onMeasure(widthMeasureSpec, expandSpec);

    }
}
