package cn.zr.utovrlibrary;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/**
 * 播放器界面工具
 */
public class Utils {

    /**
     * 显示时让缓冲图标持续旋转，隐藏时停止
     */
    public static void setBufferVisibility(ImageView imgBuffer, boolean visible) {
        if (imgBuffer == null) return;
        if (visible) {
            RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(1000);
            rotate.setRepeatCount(Animation.INFINITE);
            rotate.setInterpolator(new LinearInterpolator());
            imgBuffer.setVisibility(View.VISIBLE);
            imgBuffer.startAnimation(rotate);
        } else {
            imgBuffer.clearAnimation();
            imgBuffer.setVisibility(View.GONE);
        }
    }

    public static String getErrMsg(int errCode) {
        return "播放出错，请稍后重试(" + errCode + ")";
    }
}
