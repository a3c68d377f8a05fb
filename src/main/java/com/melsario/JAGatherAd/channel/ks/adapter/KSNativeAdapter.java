/*
 * Fills a native slot with either a Kuaishou feed ad or a draw ad through AdsController, choosing
 * the type from the unitType source setting. doLoadAD reads the settings, builds the callback for
 * that type, and loads at the host's express view size converted from dp to px. doShowAD renders
 * through the controller, which calls back into this adapter to add, remove or register views and
 * to report closes. getAdViews returns the loaded ad's view for the current type, or an empty list
 * when nothing is loaded.
 */
package com.melsario.JAGatherAd.channel.ks.adapter;

import android.app.Activity;
import android.view.View;

import com.melsario.JAGatherAd.api.ad.custom.native_.NativeAdapter;
import com.melsario.JAGatherAd.api.ad.custom.native_.NativeAdapterEvent;
import com.melsario.JAGatherAd.api.request.bean.AdSetting;
import com.melsario.JAGatherAd.api.utils.ConvertUtils;
import com.melsario.JAGatherAd.api.utils.Opt;
import com.melsario.JAGatherAd.base.model.AdsChannelInfo;
import com.melsario.JAGatherAd.channel.ks.bidding.server.KsBiddingUtils;
import com.melsario.JAGatherAd.channel.ks.utils.AdsController;
import com.melsario.JAGatherAd.channel.ks.utils.KSUtil;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 快手 Native Adapter
 *
 */
public class KSNativeAdapter extends NativeAdapter {

    private String appName;
    //广告类型
    private int unitType;
    //	广告数据类型
    private int layoutType;
    /**
     * unitType defaults to 0, the feed case. Any value other than 0 or 1 matches no case, so
     * nothing is loaded or shown and getAdViews returns an empty list.
     */
    private final int UNIT_TYPE_NATIVE = 0;
    private final int UNIT_TYPE_DRAW  = 1;
    /**
     * True only when the videoSound setting equals 1; it is passed to the feed-ad load.
     */
    boolean videoSound;
    private AdsController adsController;
    private AdsController.KsNativeCustomListener nativeListener;
    private AdsController.KsDrawCustomListener drawCustomListener;

    public KSNativeAdapter(SoftReference<Activity> contextRef, NativeAdapterEvent listener) {
        super(contextRef, listener);
        this.listener = listener;
        adsController = new AdsController();
    }

    @Override
    public List<View> getAdViews() {
        // A new list is built on each call. A view is added only when both the ad and its view are
        // non-null, and the view is requested again for the current activity.
        List<View> viewList = new ArrayList<>();
        switch (unitType) {
            case UNIT_TYPE_NATIVE:
                Opt.ofNullable(adsController.getNativeAd()).ifPresent(nativeAd -> {
                    Opt.ofNullable(nativeAd.getFeedView(getActivity())).ifPresent(view -> {
                        viewList.add(view);
                    });
                });
                break;
            case UNIT_TYPE_DRAW:
                Opt.ofNullable(adsController.getDrawAD()).ifPresent(drawAD -> {
                    Opt.ofNullable(drawAD.getDrawView(getActivity())).ifPresent(view -> {
                        viewList.add(view);
                    });
                });
                break;
        }
        return viewList;
    }

    /**
     * 竞胜回调
     */
    @Override
    public void notifyBidWind(double unhighestPrice, List<String> neTracks) {
        KsBiddingUtils.MonitorReport.notifyWin(neTracks, String.valueOf(channelInfo.ecpm), String.valueOf(unhighestPrice));
    }

    /**
     * 竞价失败回调，
     *
     * @param neTracks
     * @param channelInfo
     */
    @Override
    public void notifyBidFailure(List<String> neTracks, AdsChannelInfo channelInfo) {
        KsBiddingUtils.MonitorReport.notifyFailure(neTracks, channelInfo);
    }

    /**
     * 竞价字段
     *
     * @return
     */
    @Override
    public String biddingToken() {
        KSUtil.initAD(this);
        String requestParam = KsBiddingUtils.obtainRequestParam(channelInfo);
        return requestParam;
    }

    @Override
    public void doLoadAD() {
        initCustomSetting();
        initCustomListener();
        switch (unitType) {
            case UNIT_TYPE_NATIVE:
                // Width and height come from the host listener in dp and are converted to pixels
                // before the SDK request.
                adsController.loadKsNativeAd(this, channelInfo,
                        videoSound, ConvertUtils.dp2px(listener.getExpressViewWidth()),
                        ConvertUtils.dp2px(listener.getExpressViewHeight()), nativeListener);
                break;
            case UNIT_TYPE_DRAW:
                // The draw load takes no callback; drawCustomListener is used only later, in
                // doShowAD.
                adsController.loadKsDrawAd(this, channelInfo,
                        ConvertUtils.dp2px(listener.getExpressViewWidth()),
                        ConvertUtils.dp2px(listener.getExpressViewHeight()));
                break;
        }
    }

    private void initCustomListener() {
        switch (unitType) {
            case UNIT_TYPE_NATIVE:
                // The feed callback routes the controller's view operations back to this adapter's
                // own methods and forwards closes to the host listener when one is set.
                nativeListener = new AdsController.KsNativeCustomListener() {
                    @Override
                    public void removeADView() {
                        KSNativeAdapter.this.removeADView();
                    }

                    @Override
                    public void setNEView(View neView) {
                        KSNativeAdapter.this.setNEView(neView);
                    }

                    @Override
                    public void addADView(View bannerView) {
                        KSNativeAdapter.this.addADView(bannerView);
                    }

                    @Override
                    public void adapterDidClosed(AdsChannelInfo channelInfo) {
                        if (listener != null) {
                            listener.adapterDidClosed(channelInfo);
                        }
                    }
                };
                break;
            case UNIT_TYPE_DRAW:
                // When the controller produces a draw view, the adapter attaches it through its
                // own addADView.
                drawCustomListener = view -> {
                    KSNativeAdapter.this.addADView(view);
                };
                break;
        }
    }

    private void initCustomSetting() {
        if (channelInfo == null || channelInfo.source == null || channelInfo.source.getSourceInfo() == null) {
            return;
        }
        AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO.SourceListDTO.SourceInfoDTO sourceInfoDTO = channelInfo.source.getSourceInfo();
        // Unlike the interstitial adapter, the type is taken directly from a numeric setting
        // rather than parsed from a string.
        if (sourceInfoDTO.unitType != null) {
            unitType = sourceInfoDTO.unitType;
        }
        if (sourceInfoDTO.layoutType != null) {
            layoutType = sourceInfoDTO.layoutType;
        }
        if (sourceInfoDTO.videoSound != null) {
            videoSound = sourceInfoDTO.videoSound.equals(1);
        }
    }

    @Override
    public void doShowAD() {
        switch (unitType) {
            case UNIT_TYPE_NATIVE:
                // The feed show hands the controller this adapter and the callback built during
                // load; the draw show passes the activity and the draw callback.
                adsController.showKsNativeAd(this, nativeListener);
                break;
            case UNIT_TYPE_DRAW:
                adsController.showKsDrawAd(getActivity(), drawCustomListener);
                break;
        }

    }

    @Override
    public void doDestroy() {
        // Releases the ads held by the controller.
        adsController.destroyAll();
    }
}
