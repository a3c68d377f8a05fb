package cn.lornelor.cloudnanyang.personview;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 添加画廊的切换效果
 */
public class MyGallyPageTransformer implements ViewPager.PageTransformer {

    private static final float min_scale = 0.85f;

    /**
     * Every branch applies the same scale, max(0.85, 1 - |v|). For example v = 0.5 gives 0.85, v =
     * 0.1 gives 0.9, and beyond one page away it stays at 0.85.
     */
    @Override
    public void transformPage(View view, float v) {
        //view 当前给我们展示的view，  v 当前页面偏移地址
        float maxNum=Math.max(min_scale,1- Math.abs(v));

        if (v < -1) { // [-Infinity,-1)
            // 页面已经不可见

            view.setScaleX(maxNum);
            view.setScaleY(maxNum);
            // this page is way off-screen to the left.

        } else if (v < 0) { // [-1,0) 表示正在向右边滑出
            view.setScaleX(maxNum);
            view.setScaleY(maxNum);

        }else if (v >= 0 && v < 1) {    //表示正在向左边滑入

            view.setScaleX(maxNum);
            view.setScaleY(maxNum);


        } else if (v >= 1) { // [1,+Infinity)
            // this page is way off-screen to the right.
            //页面已经不可见
            view.setScaleX(maxNum);
            view.setScaleY(maxNum);

        }

    }
}
