/*
 * Loads and shows a CSJ express native ad through an AdsController, picking a draw-video unit or a
 * template feed unit from the isVideo value in the channel's source info. doLoadAD reads that
 * setting, builds a callback listener, then asks the controller to load at a size taken from the
 * event listener. doShowAD shows the same kind of ad and passes the listener, so view, render and
 * close events come back here and go on to the NativeAdapterEvent. getAdViews returns the loaded
 * ad's express view, and doDestroy has the controller release its ads.
 */
package com.melsario.JAGatherAd.channel.csj.adapter;

import android.app.Activity;
import android.view.View;

import com.melsario.JAGatherAd.api.ad.custom.native_.NativeAdapter;
import com.melsario.JAGatherAd.api.ad.custom.native_.NativeAdapterEvent;
import com.melsario.JAGatherAd.api.request.bean.AdSetting;
import com.melsario.JAGatherAd.api.utils.Opt;
import com.melsario.JAGatherAd.base.model.AdsChannelInfo;
import com.melsario.JAGatherAd.channel.csj.utils.AdsController;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class CSJNativeAdapter extends NativeAdapter {

    AdsController adsController;
    /**
     * Stays 0, which is NATIVE_UNIT, unless the source info supplies a value; loading, showing and
     * getAdViews act only on 0 and 1.
     */
    private int isVideo;//信息流广告是否为视频
    private int layoutType;//信息流广告渲染类型
    private final int NATIVE_UNIT = 0;//模板信息流
    private final int NATIVE_UNIT_DRAW = 1;//模板信息流视频
    private final int NATIVE_UNIT_BANNER = 2;
    private final int NATIVE_UNIT_INTER = 3;
    private final int NATIVE_UNIT_VIDEO = 4;
    private AdsController.NativeAdCustomListener nativeAdCustomListener;//信息流广告交互类回调

    public CSJNativeAdapter(SoftReference<Activity> activityReference, NativeAdapterEvent listener) {
        super(activityReference, listener);
        this.listener = listener;
        adsController = new AdsController();
    }

    @Override
    public List<View> getAdViews() {
        // The list holds at most one view; it is empty if the mode is neither 0 nor 1, if the
        // controller has no ad yet, or if the ad has no express view.
        List<View> adViews = new ArrayList<>();
        Opt.ofNullable( isVideo== NATIVE_UNIT_DRAW ? adsController.getDrawAd() :
                (isVideo==NATIVE_UNIT ? adsController.getNativeExpressAd() : null))
                .ifPresent(ad -> Opt.ofNullable(ad.getExpressAdView()) .ifPresent(adViews::add));
        return adViews;
    }

    @Override
    public void doLoadAD() {
        // The settings must be read first, because initCustomListener and the switch below both
        // branch on isVideo.
        initCustomSetting();
        initCustomListener();

        // With no event listener the size falls back to width 600 and height 0, and both are
        // passed to the controller as they are.
        int width = (listener == null ? 600 : listener.getExpressViewWidth());
        int height = (listener == null ? 0 : listener.getExpressViewHeight());
        // Any other isVideo value, such as 2, 3 or 4, matches no case, so nothing is requested.
        switch (isVideo) {
            case NATIVE_UNIT_DRAW:
                adsController.loadDrawAd(this, channelInfo,
                        width, height);
                break;
            case NATIVE_UNIT:
                adsController.loadTTNativeExpressAd(this, channelInfo,
                        width, height);
                break;
        }
    }

    private void initCustomListener() {
        // For other modes no new listener is built, so the field keeps its earlier value, which is
        // null on a first load.
        if (isVideo == NATIVE_UNIT || isVideo == NATIVE_UNIT_DRAW) {
            nativeAdCustomListener = new AdsController.NativeAdCustomListener() {
                @Override
                public void addADView(View view) {
                    CSJNativeAdapter.this.addADView(view);
                }

                @Override
                public void setNEView(View view) {
                    CSJNativeAdapter.this.setNEView(view);
                }

                @Override
                public void adapterRenderFailed(AdsChannelInfo channelInfo) {
                    // Render and close events go to the event listener only when one is set; view
                    // changes go to the base class.
                    if ( CSJNativeAdapter.this.listener != null) {
                         CSJNativeAdapter.this.listener.adapterRenderFailed(channelInfo);
                    }
                }

                @Override
                public void removeADView() {
                    CSJNativeAdapter.this.removeADView();
                }

                @Override
                public void adapterDidClosed(AdsChannelInfo channelInfo) {
                    if ( CSJNativeAdapter.this.listener != null) {
                         CSJNativeAdapter.this.listener.adapterDidClosed(channelInfo);
                    }
                }

                @Override
                public void adapterRenderSuccess(AdsChannelInfo channelInfo) {
                    if ( CSJNativeAdapter.this.listener != null) {
                         CSJNativeAdapter.this.listener.adapterRenderSuccess(channelInfo);
                    }
                }
            };
        }
    }

    private void initCustomSetting() {
        // Each level is null-checked, and absent values leave the fields as they were, so a reused
        // adapter keeps its earlier mode.
        if (channelInfo != null) {
            if (channelInfo.source != null) {
                if (channelInfo.source.getSourceInfo() != null) {
                    AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO.SourceListDTO.SourceInfoDTO sourceInfo = channelInfo.source.getSourceInfo();
                    if (sourceInfo.isVideo != null) {
                        isVideo = sourceInfo.isVideo;
                    }
                    if (sourceInfo.layoutType != null) {
                        layoutType = sourceInfo.layoutType;
                    }
                }
            }
        }
    }

    @Override
    public void doShowAD() {
        switch (isVideo) {
            case NATIVE_UNIT_DRAW:
                // Passes the listener built in doLoadAD, so load must run before show for the
                // callbacks to reach this adapter.
                adsController.showDrawAd(nativeAdCustomListener);
                break;
            case NATIVE_UNIT:
                adsController.showTTNativeExpressAd(this, channelInfo,nativeAdCustomListener);
                break;
        }
    }

    @Override
    public void doDestroy() {
        super.doDestroy();
        // Base cleanup runs first, then the controller destroys the ads it holds.
        adsController.destroyAll();
    }
}
