/*
 * Native express adapter. doLoadAD reads the video settings, builds a NativeExpressAD at the event
 * listener's express view size, adding the bidding payload under server bidding, and requests one
 * ad. An anonymous SDK listener forwards each callback to the matching ...EV method. onADLoadedEV
 * stores the first view and reports success. The render, exposure, click and close handlers pass
 * the view to setNEView before notifying. doShowAD adds and renders the stored view, and
 * notifyBidWind must run before the load completes for the win report to go out.
 */
package com.melsario.JAGatherAd.channel.ylh.adapter;

import android.app.Activity;
import android.view.View;

import com.melsario.JAGatherAd.api.ad.AdsError;
import com.melsario.JAGatherAd.api.ad.BidOption;
import com.melsario.JAGatherAd.api.ad.custom.native_.NativeAdapter;
import com.melsario.JAGatherAd.api.ad.custom.native_.NativeAdapterEvent;
import com.melsario.JAGatherAd.api.request.bean.AdSetting;
import com.melsario.JAGatherAd.channel.ylh.bidding.server.MonitorReport;
import com.melsario.JAGatherAd.channel.ylh.bidding.server.YlhBiddingUtils;
import com.melsario.JAGatherAd.channel.ylh.utils.LogUtil;
import com.melsario.JAGatherAd.channel.ylh.utils.YLHUtils;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class YLHNativeAdapter extends NativeAdapter {
    /**
     * Set from the loaded list. It is used by getAdViews, doShowAD and doDestroy, and cleared by
     * doDestroy.
     */
    NativeExpressADView adView;
    MonitorReport monitorReport;
    private Integer unitVersion;
    private Integer unitType;
    /**
     * Defaults to false, but initCustomSetting overwrites it whenever source info is present.
     */
    private boolean videoMuted;
    /**
     * Passed straight to setAutoPlayPolicy. It is 1 unless the source info gives 0, 1 or 2.
     */
    private Integer videoAutoplay = 1;
    /**
     * Passed to setMaxVideoDuration. It is 60 unless the source info gives a duration.
     */
    private Integer videoDuration = 60;

    public YLHNativeAdapter(SoftReference<Activity> weakRef, NativeAdapterEvent nativeAdapterEvent) {
        super(weakRef, nativeAdapterEvent);
        try {
            this.listener = nativeAdapterEvent;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<View> getAdViews() {
        List<View> views = new ArrayList<>();
        // The list always has one element, the stored view, which is null before a load succeeds
        // or after destroy.
        views.add(adView);
        return views;
    }

    @Override
    public void notifyBidWind(double ecpm, List<String> urls) {
        monitorReport = new MonitorReport(ecpm, urls);
    }

    @Override
    public String biddingToken() {
        YLHUtils.initAD(this);
        return YlhBiddingUtils.obtainRequestParam(getUnitId(), getAppID());
    }

    @Override
    public void doLoadAD() {
        YLHUtils.initAD(this);
        initCustomSetting();
        // The size comes from the event listener, so listener must be non-null here.
        int viewWidth = listener.getExpressViewWidth();
        int viewHeight = listener.getExpressViewHeight();
        ADSize adSize = new ADSize(viewWidth, viewHeight);
        // Each SDK callback is routed to a public ...EV method on this adapter. Leaving the app is
        // ignored.
        NativeExpressAD.NativeExpressADListener expressADListener = new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onNoAD(AdError error) {
                YLHNativeAdapter.this.onNoADEV(error);
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> nativeExpressADViews) {
                YLHNativeAdapter.this.onADLoadedEV(nativeExpressADViews);
            }

            @Override
            public void onRenderFail(NativeExpressADView adView) {
                YLHNativeAdapter.this.onRenderFailEV(adView);
            }

            @Override
            public void onRenderSuccess(NativeExpressADView adView) {
                YLHNativeAdapter.this.onRenderSuccessEV(adView);
            }

            @Override
            public void onADExposure(NativeExpressADView adView) {
                YLHNativeAdapter.this.onADExposureEV(adView);
            }

            @Override
            public void onADClicked(NativeExpressADView adView) {
                YLHNativeAdapter.this.onADClickedEV(adView);
            }

            @Override
            public void onADClosed(NativeExpressADView adView) {
                YLHNativeAdapter.this.onADClosedEV(adView);
            }

            @Override
            public void onADLeftApplication(NativeExpressADView adView) {

            }
        };
        NativeExpressAD nativeExpressAD;
        // channelInfo and its source are dereferenced directly, so they must be set before the
        // load.
        if (channelInfo.source.getHeaderBiddingSwitch() == BidOption.SERVER.option) {
            nativeExpressAD = new NativeExpressAD(getActivity(), adSize, channelInfo.adspotId, expressADListener, channelInfo.biddingSource);
        } else {
            nativeExpressAD = new NativeExpressAD(getActivity(), adSize, channelInfo.adspotId, expressADListener);
        }
        // One mute flag covers both autoplay and the detail page.
        nativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayMuted(videoMuted)
                .setDetailPageMuted(videoMuted)
                .setAutoPlayPolicy(videoAutoplay)
                .build());
        nativeExpressAD.setMaxVideoDuration(videoDuration);
        nativeExpressAD.setDownAPPConfirmPolicy(DownAPPConfirmPolicy.NOConfirm);

        // Requests a single ad, and onADLoadedEV keeps only the first entry.
        nativeExpressAD.loadAD(1);
    }

    private void initCustomSetting() {
        if (channelInfo != null && channelInfo.source != null && channelInfo.source.getSourceInfo() != null) {
            AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO.SourceListDTO.SourceInfoDTO sourceInfo = channelInfo.source.getSourceInfo();
            unitVersion = sourceInfo.getUnitVersion();
            unitType = sourceInfo.unitType;
            // Only the value 1 mutes; an absent value leaves sound on.
            videoMuted = Integer.valueOf(1).equals(sourceInfo.videoMuted);
            // Values outside 0 to 2, or an absent one, leave videoAutoplay unchanged, 1 by default,
            // and it is passed to setAutoPlayPolicy as is.
            switch (sourceInfo.videoAutoplay != null ? sourceInfo.videoAutoplay : -1) {
                case 0:
                    videoAutoplay = 0;
                    break;
                case 1:
                    videoAutoplay = 1;
                    break;
                case 2:
                    videoAutoplay = 2;
                    break;
            }
            if (sourceInfo.videoDuration != null) {
                videoDuration = sourceInfo.videoDuration;
            }
        }
    }

    public void onADLoadedEV(List<NativeExpressADView> list) {
        LogUtil.d(TAG, "onADLoadedEV");
        boolean isEmpty = list == null || list.isEmpty();
        if (!isEmpty) {
            // treated as empty only when every item is null
            boolean res = true;
            // For example, [null, view] turns res false at the second item, so the list counts as
            // non-empty. [null, null] keeps res true and fails with 00001.
            for (NativeExpressADView item : list) {
                if (res && item == null) {
                    res = true;
                } else {
                    res = false;
                }
            }
            isEmpty = res;
        }
        if (isEmpty) {
            handleFailed(AdsError.parseErr("00001"));
            return;
        }
        // Only the first view is kept, matching the single-ad request.
        adView = list.get(0);
        handleSucceed();
        // The win report is sent only after success and only if notifyBidWind has already run.
        if (monitorReport != null) {
            monitorReport.report(String.valueOf(getEcpm()));
        }
    }

    public void onRenderFailEV(View adView) {
        LogUtil.d(TAG, "onRenderFailEV");
        // Each event handler first passes the SDK's view to setNEView, then notifies.
        setNEView(adView);
        if (listener != null) {
            listener.adapterRenderFailed(channelInfo);
        }
        // Order: the render failure goes to the listener first, then the load fails with 30002,
        // then the view is removed.
        handleFailed(AdsError.parseErr("30002"));
        removeADView();
    }

    public void onRenderSuccessEV(View adView) {
        LogUtil.d(TAG, "onRenderSuccessEV");
        setNEView(adView);
        if (listener != null) {
            listener.adapterRenderSuccess(channelInfo);
        }
    }

    public void onADExposureEV(View adView) {
        LogUtil.d(TAG, "onADExposureEV");
        setNEView(adView);
        handleExposure();
    }

    public void onADClickedEV(View adView) {
        LogUtil.d(TAG, "onADClickedEV");
        setNEView(adView);
        handleClick();
    }

    public void onADClosedEV(View adView) {
        LogUtil.d(TAG, "onADClosedEV");
        setNEView(adView);
        if (listener != null) {
            listener.adapterDidClosed(channelInfo);
        }
        // The view is removed only after the close has been passed to the listener.
        removeADView();
    }

    public void onNoADEV(AdError adError) {
        LogUtil.d(TAG, "onNoADEV");
        // These defaults are used when the SDK passes a null error.
        int errorCode = -1;
        String errorMsg = "default onNoAD";
        if (adError != null) {
            errorCode = adError.getErrorCode();
            errorMsg = adError.getErrorMsg();
        }
        handleFailed(errorCode, errorMsg);
    }

    @Override
    public void doDestroy() {
        super.doDestroy();
        // Destroys the SDK view, then clears the reference so that getAdViews and doShowAD no
        // longer see it.
        if (adView != null) {
            adView.destroy();
        }
        adView = null;
    }

    @Override
    public void doShowAD() {
        addADView(adView);
        // The view is added first and then asked to render. Render results arrive through the
        // listener set in doLoadAD.
        adView.render();
    }
}
