/*
 * A video player for list items that passes taps to a screen-click callback unless it is
 * fullscreen. Outside fullscreen, single taps, double taps and bottom-bar clicks call
 * mOnScreenClickListener; in fullscreen the parent class handles them. The timer that hides the
 * controls is only started or cancelled in fullscreen. In the preparing state, mIsShowGif decides
 * whether the cover is shown.
 */
package cn.lornelor.cloudnanyang.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.lornelor.cloudnanyang.R;

/**
 * 用于列表中播放视频的播放器
 */
public class MyYSListVideoView extends MyYSNYVideo {

    public MyYSListVideoView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public MyYSListVideoView(Context context) {
        super(context);
    }

    public MyYSListVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onClick(View v) {
        // The parent click handling runs for every view first, so the callback for the bottom bar
        // is an extra step.
        super.onClick(v);
        if (v.getId() == R.id.layout_bottom) {
            if (!isIfCurrentIsFullscreen() && mOnScreenClickListener != null) {
                mOnScreenClickListener.onScreenClick();
            }
        }
    }

    /**单击事件，全屏时才切换UI，否则触发屏幕点击回调*/
    @Override
    protected void onClickUiToggle(MotionEvent e) {
        if (isIfCurrentIsFullscreen()) {
            super.onClickUiToggle(e);
        } else if (mOnScreenClickListener != null) {
            mOnScreenClickListener.onScreenClick();
        }
    }

    /**双击事件，全屏时才处理双击，否则触发屏幕点击回调*/
    @Override
    protected void touchDoubleUp(MotionEvent e) {
        if (isIfCurrentIsFullscreen()) {
            super.touchDoubleUp(e);
        } else if (mOnScreenClickListener != null) {
            mOnScreenClickListener.onScreenClick();
        }
    }

    /**创建取消ui的message事件，只有在全屏的时候才触发*/
    @Override
    protected void startDismissControlViewTimer() {
        // Outside fullscreen this does nothing, so no hide timer is started here.
        if (isIfCurrentIsFullscreen()) {
            super.startDismissControlViewTimer();
        }
    }

    /**取消取消ui的message事件，只有在全屏的时候才触发*/
    @Override
    protected void cancelDismissControlViewTimer() {
        if (isIfCurrentIsFullscreen()) {
            super.cancelDismissControlViewTimer();
        }
    }

    /**
     * 控制UI显示，准备状态时根据mIsShowGif决定封面是否显示
     */
    @Override
    protected void resolveUIState(int state) {
        super.resolveUIState(state);
        if (state == CURRENT_STATE_PREPAREING) {
            if (mIsShowGif) {
                mThumbImageViewLayout.setVisibility(GONE);
            } else {
                mThumbImageViewLayout.setVisibility(VISIBLE);
            }
            // This is set after the check, so a prepare shows the cover only while mIsShowGif is
            // false. For example, if it is false on the first prepare, the cover stays visible;
            // the next prepare then hides it unless the field is set back to false.
            mIsShowGif = true;
        }
    }
}
