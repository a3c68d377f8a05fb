/*
 * WebView that decides, touch by touch, whether its parent may take over the gesture. A press
 * records the touch's content Y and blocks parent interception, and lifting or cancelling allows
 * it again. When scrolling hits an edge, onOverScrolled releases the parent, unless
 * disPatchTouchViewPager has marked the press as inside an embedded pager strip; there only a
 * vertical edge releases it and a horizontal edge keeps it blocked.
 */
package cn.lornelor.cloudnanyang.personview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * 处理WebView嵌套Viewpager
 */
public class MyScrollWebView extends WebView {

    /**
     * Last scroll Y seen in onOverScrolled, added to the touch Y to get a position in content
     * coordinates.
     */
    private int mScrollY;
    private int mTouchY;//记录按下的点Y轴的位置
    private boolean mIsWebVpArea;

    public MyScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollWebView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mIsWebVpArea = false;
            mTouchY = (int) (ev.getY() + mScrollY);
            super.requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            super.requestDisallowInterceptTouchEvent(false);
        }

        return super.onTouchEvent(ev);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        if (mIsWebVpArea) {// 滚动事件在WebView和ViewPager的临界点，特殊处理
            if (clampedX) {// 当横向滚动条滚到尽头, 阻止父控件拦截触摸事件
                super.requestDisallowInterceptTouchEvent(true);
            } else if (clampedY) {// 当纵向滚动条滚到尽头, 允许父控件拦截触摸事件
                super.requestDisallowInterceptTouchEvent(false);
            }
        } else {
            if (clampedX || clampedY) {
                super.requestDisallowInterceptTouchEvent(false);
            }
        }

        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        mScrollY = scrollY;
    }


    public void disPatchTouchViewPager(int top, int bottom) {
        if (top > 0 && bottom > 0) {//获取到ViewPager的范围
            // Bounds come in dp: top 100 at density 2 becomes 200 px, so a press at content Y 250
            // with bottom 150 dp (300 px) falls inside.
            top = (int) (top * getResources().getDisplayMetrics().density);
            bottom = (int) (bottom * getResources().getDisplayMetrics().density);

            if (mTouchY > top && mTouchY < bottom) {//在这个范围内
                mIsWebVpArea = true;
            } else {
                mIsWebVpArea = false;
            }
        } else {
            mIsWebVpArea = false;
        }

    }

}
