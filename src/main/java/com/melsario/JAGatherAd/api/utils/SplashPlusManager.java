/*
 * Only declares ZoomCall, the callback that receives the Activity to zoom out over.
 */
package com.melsario.JAGatherAd.api.utils;

import android.app.Activity;

/**
 * 开屏点睛（开屏结束后缩小到页面角落继续展示）
 */
public class SplashPlusManager {

    /**
     * 渠道实现的缩小动画入口
     */
    public interface ZoomCall {
        void zoomOut(Activity activity);
    }
}
