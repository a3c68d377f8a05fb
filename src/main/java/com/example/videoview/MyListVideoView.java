/*
 * Adapts MyVideoView for use inside a list item. Outside fullscreen, a tap on the video area, a
 * double tap or a click on the bottom bar calls mOnScreenClickListener instead of toggling
 * controls or seeking, and the control auto-hide timer is neither started nor cancelled. In
 * fullscreen, each of these overrides defers to the base class.
 */
package com.example.videoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MyListVideoView extends MyVideoView {


    public MyListVideoView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public MyListVideoView(Context context) {
        super(context);
    }

    public MyListVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.layout_bottom) {
            // The base click handling runs first; the extra callback fires only outside fullscreen
            // and only when a listener is set.
            if (!isIfCurrentIsFullscreen() && mOnScreenClickListener != null) {
                mOnScreenClickListener.onScreenClick();
            }
        }
    }


    @Override
    protected void onClickUiToggle(MotionEvent event) {
        //非全屏状态，listitem点击整个区域就是全屏了
        if (isIfCurrentIsFullscreen()) {
            super.onClickUiToggle(event);
        } else {
            // With no listener set, a tap outside fullscreen does nothing at all.
            if (mOnScreenClickListener != null) {
                mOnScreenClickListener.onScreenClick();
            }
        }
    }

    @Override
    protected void touchDoubleUp(MotionEvent event) {
        //非全屏状态，listitem不需要双击
        if (isIfCurrentIsFullscreen()) {
            super.touchDoubleUp(event);
        } else {
            if (mOnScreenClickListener != null) {
                mOnScreenClickListener.onScreenClick();
            }
        }
    }

    @Override
    protected void startDismissControlViewTimer() {
        //非全屏状态，switchCover不需要隐藏bottom控件
        if (isIfCurrentIsFullscreen()) {
            // Outside fullscreen the timer never starts, so the bottom controls are not hidden by
            // it.
            super.startDismissControlViewTimer();
        }
    }

    @Override
    protected void cancelDismissControlViewTimer() {
        //非全屏状态，switchCover不需要隐藏bottom控件
        if (isIfCurrentIsFullscreen()) {
            super.cancelDismissControlViewTimer();
        }
    }

    //播放状态切换，屏蔽封面问题
    @Override
    protected void resolveUIState(int state) {
        super.resolveUIState(state);
        // For state 1, the thumbnail is shown the first time because mIsShowGif starts false, and
        // the flag is then set. Every later call with state 1 therefore hides the thumbnail until
        // something else resets the flag.
        if (state == 1) {
            //是gif直接显示中间的播放按钮
            if (mIsShowGif) {
                mThumbImageViewLayout.setVisibility(View.GONE);
            } else {
                mThumbImageViewLayout.setVisibility(View.VISIBLE);
            }
            mIsShowGif = true;
        }
    }

}
