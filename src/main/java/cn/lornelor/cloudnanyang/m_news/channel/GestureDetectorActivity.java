/*
 * Base activity that treats a fast rightward swipe anywhere on the screen as a back press. It does
 * this by feeding every touch to a GestureDetector before normal dispatch.
 */
package cn.lornelor.cloudnanyang.m_news.channel;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;

import cn.lornelor.cloudnanyang.BaseActivity;

/**
 * 向右快速滑动返回（调用 onBackPressed，子类在那里回传结果）的页面基类
 */
public class GestureDetectorActivity extends BaseActivity {
    private GestureDetector gestureDetector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // e1 can be null when the down event was not seen, and then no distance can be
                // measured.
                if (e1 == null) {
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                // The swipe needs a rightward travel of more than a quarter of the screen width
                // and a vertical drift under half that travel. On a 1080 px wide screen dx must
                // exceed 270, and with dx at 400 the vertical drift must stay under 200.
                if (dx > getResources().getDisplayMetrics().widthPixels / 4f && Math.abs(e2.getY() - e1.getY()) < dx / 2) {
                    onBackPressed();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // An event is swallowed only when the detector reports it handled. The other callbacks
        // keep their false defaults, so that is only the back fling.
        if (gestureDetector != null && gestureDetector.onTouchEvent(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
