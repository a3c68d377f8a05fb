/*
 * Native feed adapter base that places a rendered ad view in the container supplied by its
 * listener. addADView attaches a view unless mPreventAddView is set, while getAdView sets that
 * flag and hands the views to the caller instead, so the two are alternative paths.
 * replaceListener swaps the event target in both this class and the base, and doDestroy clears
 * this class's listener.
 */
package com.melsario.JAGatherAd.api.ad.custom.native_;

import app.ads.adapter.BaseChannelAdapter;
import app.ads.filter.Logger;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.SoftReference;
import java.util.Iterator;
import java.util.List;

/**
 * 原生广告adapter 针对信息流时间回调
 *
 */
public abstract class NativeAdapter extends BaseChannelAdapter {
    public NativeAdapterEvent listener;
    /**
     * Once true it stays true: only getAdView sets it, and nothing here clears it.
     */
    public boolean mPreventAddView; // 是否阻止添加view

    public NativeAdapter(final SoftReference<Activity> softReference, NativeAdapterEvent event) {
        super(softReference, event);
        this.listener = event;
    }

    public void handlerClosed() {
        // 点击了关闭
        NativeAdapterEvent listener = this.listener;
        if (listener != null) {
            listener.adapterDidClosed(channelInfo);
        }
    }

    @Override
    public void doDestroy() {
        this.listener = null;
    }

    @Override
    public void doShowAdContainer() {
        ViewGroup container = listener.getAdContainer();
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Null views are ignored, and any Throwable raised by the listener call is printed and
     * swallowed.
     */
    public void setNEView(View view) {
        if (view == null) return;
        try {
            listener.setNativeExpressADView(view);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * 添加的广告view
     */
    public View mAdView;

    /**
     * mAdView is recorded before the checks, so it holds the latest view even when nothing gets
     * attached. If the container's first child is already this view, the container is left alone.
     * Otherwise all children are cleared, the view is detached from any old parent (Android allows
     * only one parent), and it is added to the container, which is made visible. Errors are
     * printed and swallowed.
     */
    public void addADView(View view) {
        mAdView = view;
        if(mPreventAddView || view == null ) { // 是否阻止添加view
            if(view == null)
                Logger.error(TAG,"添加的广告view异常");
            return;
        }
        try {
            ViewGroup adContainer = listener.getAdContainer();

            if(adContainer == null) {
                Logger.error(TAG, "adContainer 不存在，请先调用setAdContainer() 方法设置adContainer");
                return;
            }
            // 一个父容器只显示一次
            if (adContainer.getChildCount() > 0 && adContainer.getChildAt(0) == view) {
                Logger.debug(TAG, "已添加的布局");
                return;
            }
            if(adContainer.getChildCount() > 0) {
                adContainer.removeAllViews();
            }
            if (view.getParent() != null)
                ((ViewGroup) view.getParent()).removeView(view); // 先从原来的布局删除之后再add上
            adContainer.setVisibility(View.VISIBLE);
            Logger.debug(TAG, "add adContainer = " + adContainer);
            adContainer.addView(view);
        } catch (Throwable t) {
            t.printStackTrace();
        }

    }

    /**
     * Clears every child of the listener's container and leaves its visibility as it is.
     */
    public void removeADView() {
        try {
            ViewGroup adContainer = listener.getAdContainer();
            if(adContainer == null) {
                Logger.error(TAG, "adContainer 不存在");
                return;
            }
            Logger.debug(TAG, "remove adContainer = " + adContainer.toString());
            adContainer.removeAllViews();
            setNEView(null);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public abstract List<View> getAdViews();

    /**
     * Both fields are updated so that this class and the base class point to the same new target.
     */
    public void replaceListener(NativeAdapterEvent nativeManager) {
        listener = nativeManager;
        super.baseListener = nativeManager;
    }

    /**
     * 阻止添加到父窗口
     */
    public List<View> getAdView() {
        // Setting the flag first makes any later addADView only record the view. Nulls are
        // stripped through the iterator, and the result comes from a second getAdViews call, so
        // the stripping shows in it only when that call returns the same list.
        mPreventAddView = true;
        List<View> adViews = getAdViews();
        if(adViews != null && !adViews.isEmpty()){
            for (Iterator<View> iterator = adViews.iterator(); iterator.hasNext(); ) {
                View view = iterator.next();
                if(view == null) {
                    iterator.remove();
                }
            }
        }
        return getAdViews();
    }

    public boolean isPreventAddView() {
        return mPreventAddView;
    }

}
