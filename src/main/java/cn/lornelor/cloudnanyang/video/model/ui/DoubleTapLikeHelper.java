/*
 * Detects double taps by comparing each tap's time with the last stored one; a second tap inside
 * the window calls the listener and clears the stored time.
 */
package cn.lornelor.cloudnanyang.video.model.ui;

import android.util.Log;
import android.view.View;

//检测双击事件
public class DoubleTapLikeHelper {

    private static final long DOUBLE_CLICK_TIME_DELTA = 500;//两次点击时间间隔不能超过 500ms

    private long lastClickTime = 0;

    public interface doubleClickeListener{
        void success();
    }

    public void onLikeClicked(View view,doubleClickeListener listener) {
        long clickTime = System.currentTimeMillis();
        // Taps at 1000 and 1400 ms differ by 400, a double tap; exactly 500 apart counts as
        // single.
        if (clickTime - lastClickTime < DOUBLE_CLICK_TIME_DELTA) {
            //双击事件
            listener.success();
            Log.e("listener","双击事件");
            handleDoubleClick(view);
            // Clearing makes a third quick tap start a new pair rather than count as another
            // double tap.
            lastClickTime = 0;
        } else {
            //单击事件
            lastClickTime = clickTime;
        }
    }

    private void handleDoubleClick(View view) {
    }


    private void handleSingleClick(View view) {
    }
}
