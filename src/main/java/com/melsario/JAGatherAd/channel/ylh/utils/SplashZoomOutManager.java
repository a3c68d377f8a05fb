/*
 * Lazily created singleton exposing the SplashAD to zoom out and a zoom-out entry. Its
 * AnimationCallBack reports the start of the animation, with its duration, and the end.
 */
package com.melsario.JAGatherAd.channel.ylh.utils;

import android.view.ViewGroup;

import com.qq.e.ads.splash.SplashAD;

/**
 * 优量汇开屏 V+（缩小到页面角落）的管理；本工程没有优量汇开屏 adapter 写入待缩小的开屏，
 * 因此 getSplashAD 为 null，startZoomOut 不创建容器
 */
public class SplashZoomOutManager {
    private static SplashZoomOutManager instance;

    private SplashAD splashAD;

    /**
     * Synchronized, so racing first calls share one instance.
     */
    public static synchronized SplashZoomOutManager getInstance() {
        if (instance == null) {
            instance = new SplashZoomOutManager();
        }
        return instance;
    }

    public SplashAD getSplashAD() {
        return splashAD;
    }

    /**
     * @return 承载缩小后开屏的容器，没有可缩小的开屏时为 null
     */
    public ViewGroup startZoomOut(ViewGroup decorView, ViewGroup contentView, AnimationCallBack callBack) {
        return null;
    }

    public interface AnimationCallBack {
        void animationStart(int animationTime);

        void animationEnd();
    }
}
