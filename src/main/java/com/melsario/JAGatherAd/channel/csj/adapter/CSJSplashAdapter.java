/*
 * Loads and shows a CSJ splash ad through an AdsController, which receives this adapter, the
 * channel info, a listener, the splash container and a zoom-out switch. doLoadAD reads the switch
 * from the source info, then gives the controller a listener that forwards skip and time-over
 * events to the SplashAdapterEvent. doShowAD has the controller show the ad in the same container,
 * and doDestroy releases the controller's ads and then drops the controller.
 */
package com.melsario.JAGatherAd.channel.csj.adapter;

import android.app.Activity;

import com.melsario.JAGatherAd.api.ad.custom.splash.SplashAdapter;
import com.melsario.JAGatherAd.api.ad.custom.splash.SplashAdapterEvent;
import com.melsario.JAGatherAd.api.request.bean.AdSetting;
import com.melsario.JAGatherAd.base.model.AdsChannelInfo;
import com.melsario.JAGatherAd.channel.csj.utils.AdsController;

import java.lang.ref.SoftReference;

public class CSJSplashAdapter extends SplashAdapter {

    AdsController adsController;
    /**
     * Becomes true only when the source info's zoomOutAdSw equals 2; a value of 1 or 0 leaves it
     * false.
     */
    private boolean zoomOutAdSw = false;
    private int personalizedTemplate;

    public CSJSplashAdapter(SoftReference<Activity> activityReference, SplashAdapterEvent listener) {
        super(activityReference, listener);
        adsController = new AdsController();
    }

    @Override
    public void doLoadAD() {
        // The switch must be read before the load call, which takes its current value.
        initCustomSetting();
        adsController.loadSplashAd(this, channelInfo,new AdsController.CsjSplashCustomListener() {
            @Override
            public void clickJump() {

            }

            @Override
            public void adapterDidSkip(AdsChannelInfo channelInfo) {
                // Skip and time-over events are forwarded only when an event listener is set.
                if ( CSJSplashAdapter.this.listener != null) {
                     CSJSplashAdapter.this.listener.adapterDidSkip(channelInfo);
                }
            }

            @Override
            public void adapterDidTimeOver(AdsChannelInfo channelInfo) {
                if ( CSJSplashAdapter.this.listener != null) {
                     CSJSplashAdapter.this.listener.adapterDidTimeOver(channelInfo);
                }
            }
        }, getContainer(), zoomOutAdSw);
    }

    private void initCustomSetting() {
        if (channelInfo != null) {
            if (channelInfo.source != null) {
                    if (channelInfo.source.getSourceInfo() != null) {
                        try {
                            AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO.SourceListDTO.SourceInfoDTO sourceInfo = channelInfo.source.getSourceInfo();
                        // An exception while reading is ignored, and the switch keeps its previous
                        // value.
                        if (sourceInfo.zoomOutAdSw != null) {
                            zoomOutAdSw = sourceInfo.zoomOutAdSw.equals(2);
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    @Override
    public void doShowAD() {
        // Shows in the container from getContainer, the same accessor used at load time.
        adsController.showSplashAd(this,getContainer());
    }

    @Override
    public void doDestroy() {
        super.doDestroy();
        // The controller's ads are destroyed before the reference is cleared, so nothing it holds
        // is left behind.
        adsController.destroyAll();
        adsController =null;
    }
}
