/*
 * Adapts a Baidu feed ad unit to the NativeAdapter contract, picking template (express) or
 * self-rendered feed display from the unitType in the source settings. biddingToken and doLoadAD
 * each run the account check and initCustomSetting, then build a BaiduNativeManager for the ad
 * spot. A load uses either the server bidding payload or the shared request parameters. Load
 * callbacks keep the first returned response and its view in fields. doShowAD later binds
 * listeners to them and attaches the view. Click, exposure and close events go out through
 * handleClick, handleExposure and listener.adapterDidClosed.
 */
package com.melsario.JAGatherAd.channel.bd.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.FeedNativeView;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.StyleParams;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.melsario.JAGatherAd.api.ad.AdsError;
import com.melsario.JAGatherAd.api.ad.BidOption;
import com.melsario.JAGatherAd.api.ad.custom.native_.NativeAdapter;
import com.melsario.JAGatherAd.api.ad.custom.native_.NativeAdapterEvent;
import com.melsario.JAGatherAd.api.request.bean.AdSetting;
import com.melsario.JAGatherAd.base.model.AdsChannelInfo;
import com.melsario.JAGatherAd.channel.bd.BDManager;
import com.melsario.JAGatherAd.channel.bd.bidding.server.ServerBiddingUtils;
import com.melsario.JAGatherAd.channel.bd.utils.BDUtils;
import com.melsario.JAGatherAd.channel.bd.utils.LogUtil;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 百度原生广告适配器，支持模板渲染与自渲染
 */

public class BDNativeAdapter extends NativeAdapter implements BaiduNativeManager.FeedAdListener, NativeResponse.AdInteractionListener {

    /**
     * A new manager is built on every biddingToken and doLoadAD call, so the load does not reuse
     * the manager that produced the token.
     */
    BaiduNativeManager mBaiduNativeManager;

    /**
     * Self-render view created in onNativeLoad; doDestroy clears it together with nativeResponse.
     */
    FeedNativeView feedNativeView;
    /**
     * Set from the first item of an express load; showExpressAd reports code 30004 while it is
     * still null.
     */
    ExpressResponse expressResponse;
    View expressView;
    NativeResponse nativeResponse = null;
    /**
     * Taken once from the BDManager singleton at construction and used both for bidding tokens and
     * for non-bidding loads.
     */
    private RequestParameters parameters = null;
    /**
     * Raw render code from the source info; it stays 0 until initCustomSetting finds a value, and
     * UnitType.get maps 0 to BACK_ELEMENT, which neither loads nor shows anything.
     */
    private int unitType;
    private boolean ctaButton;
    /**
     * Copied into StyleParams.mIsShowDialog in showFeedAd; true only when the source's dlType
     * equals 2.
     */
    private boolean dlType;
    /**
     * Copied into StyleParams.mIsRegionClick in showFeedAd; true only when the source's buttonType
     * equals 2.
     */
    private boolean buttonType;


    public BDNativeAdapter(SoftReference<Activity> activity, NativeAdapterEvent adapterEvent) {
        super(activity, adapterEvent);
        parameters = BDManager.getInstance().nativeExpressParameters;
    }

    @Override
    public List<View> getAdViews() {
        List<View> list = new ArrayList<>();
        if (expressView != null) {
            list.add(expressView);
        } else if (feedNativeView != null) {
            list.add(feedNativeView);
        }
        return list;
    }

    @Override
    public void notifyBidWind(double currentPrice, List<String> losslist) {
        // Forwards the winning price and the losing bids to the shared server-bidding report; the
        // reward adapter reports the same way.
        ServerBiddingUtils.MonitorReport.notifyWin(currentPrice, losslist);
    }

    @Override
    public void notifyBidFailure(List<String> winlist, AdsChannelInfo channelInfo) {
        ServerBiddingUtils.MonitorReport.notifyFailure(winlist, channelInfo);
    }

    @Override
    public String biddingToken() {
        // An empty token is returned when account setup fails, so no manager is built in that
        // case.
        if (!BDUtils.initBDAccount(this)) return "";

        mBaiduNativeManager = new BaiduNativeManager(getActivity(), channelInfo.adspotId);
        // unitType is filled by initCustomSetting so the token matches the source's render type.
        initCustomSetting();
        // Only code 2 (EXPRESS) asks for the express feed token; every other value, including the
        // default 0, gets the plain feed token.
        if (UnitType.EXPRESS.unitType == unitType){
            return ServerBiddingUtils.obtainRequestPara(mBaiduNativeManager.getExpressFeedBiddingToken(parameters));
        }
        return ServerBiddingUtils.obtainRequestPara( mBaiduNativeManager.getFeedBiddingToken(parameters));
    }

    @Override
    public void doLoadAD() {
        if (!BDUtils.initBDAccount(this)) return;
        initCustomSetting();

        // The null check comes after initCustomSetting, which itself tolerates a null channelInfo.
        if (null == channelInfo) return;
        mBaiduNativeManager = new BaiduNativeManager(getActivity(), channelInfo.adspotId);
        // BACK_ELEMENT, PORT_VIDEO and UN_KNOW match no case, so no request is issued for them.
        switch (UnitType.get(unitType)){
            case EXPRESS:
                loadExpressAd();
                break;
            case SELF:
                loadFeedAd();
                break;
        }

    }

    private void loadExpressAd() {
        BaiduNativeManager.ExpressAdListener listener = new BaiduNativeManager.ExpressAdListener() {
            @Override
            public void onNativeLoad(List<ExpressResponse> list) {
                LogUtil.d(TAG, "onNativeLoad");
                try {
                    // Only the first response is kept; a null or empty list is reported as code
                    // 00001.
                    if (null != list && !list.isEmpty()) {
                        expressResponse = list.get(0);
                        expressView = expressResponse.getExpressAdView();
                        handleSucceed();
                    }else {
                        handleFailed("00001", "");
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    handleFailed(AdsError.parseErr("20000"));
                }
            }

            @Override
            public void onNativeFail(int i, String s) {
                // The SDK's int code is turned into a string, so 403 becomes "403".
                handleFailed(i + "", s);
            }

            @Override
            public void onNoAd(int i, String s) {
                handleFailed(i + "", s);
            }

            @Override
            public void onVideoDownloadSuccess() {
                LogUtil.d(TAG, "onVideoDownloadSuccess");
            }

            @Override
            public void onVideoDownloadFailed() {
                LogUtil.e(TAG, "onVideoDownloadFailed");
            }

            @Override
            public void onLpClosed() {
                LogUtil.d(TAG, "onLpClosed");
            }
        };
        // In server-bidding mode the ad is loaded from the biddingSource payload; any other switch
        // value makes a normal request with the shared parameters.
        if (channelInfo.source.getHeaderBiddingSwitch().intValue() == BidOption.SERVER.option) {
            mBaiduNativeManager.loadBidAdForExpress(channelInfo.biddingSource, listener);
        } else {
            mBaiduNativeManager.loadExpressAd(parameters, listener);
        }
    }

    /**
     * This adapter is the FeedAdListener here, so results arrive at onNativeLoad, onNativeFail and
     * onNoAd below.
     */
    private void loadFeedAd() {

        if (channelInfo.source.getHeaderBiddingSwitch().intValue() == BidOption.SERVER.option) {
            mBaiduNativeManager.loadBidAdForFeed(channelInfo.biddingSource, this);
        } else {
            mBaiduNativeManager.loadFeedAd(parameters, this);
        }
    }

    /**
     * Each field is overwritten only when the source value is non-null, so a missing value keeps
     * the previous or default one (0 or false). For example, a buttonType of 2 gives true and 1
     * gives false.
     */
    private void initCustomSetting() {
        if (channelInfo != null
                && channelInfo.source != null
                && channelInfo.source.getSourceInfo() != null){
            AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO.SourceListDTO.SourceInfoDTO sourceInfoDTO = channelInfo.source.getSourceInfo();
            if (sourceInfoDTO.unitType != null)unitType = sourceInfoDTO.unitType;

            if (sourceInfoDTO.buttonType != null)
                buttonType = sourceInfoDTO.buttonType.equals(2)/*按钮触发推广详情页*/;
            if (sourceInfoDTO.ctaButton != null)
                ctaButton = sourceInfoDTO.ctaButton.equals(1);
            if (sourceInfoDTO.dlType != null)
                dlType = sourceInfoDTO.dlType.equals(2)/*2：点击下载先弹窗，再开始下载*/;
        }
    }

    @Override
    public void doShowAD() {
        // Uses the same code-to-type mapping as doLoadAD, so a unit that was never loaded is also
        // never shown.
        switch (UnitType.get(unitType)){
            case EXPRESS:
                showExpressAd();
                break;
            case SELF:
                showFeedAd();
                break;
        }

    }

    private void showFeedAd() {
        // Any throwable while binding is printed and swallowed, so no failure is reported from
        // this path.
        try {
            // The style starts from builder defaults, and only the click-region and
            // download-dialog flags are overridden.
            StyleParams styleParams = new StyleParams(new StyleParams.Builder());
            styleParams.mIsRegionClick = buttonType; // 按钮触发推广详情页打开
            styleParams.mIsShowDialog = dlType; // 点击下载时是否先展示弹窗

            if (null != nativeResponse) {
                feedNativeView.setAdData((XAdNativeResponse) nativeResponse);

                feedNativeView.changeViewLayoutParams(styleParams);
                // A click anywhere on the feed view is passed to the response's union logo click.
                feedNativeView.setOnClickListener((View v) -> nativeResponse.unionLogoClick());
                if (nativeResponse != null) {
                    LogUtil.d(TAG, "getImageUrl = " + nativeResponse.getImageUrl());
                    // 动态注册登记不喜欢点击
                    ((XAdNativeResponse) nativeResponse).setAdDislikeListener(() -> {
                        try {
                            onADClose();
                            removeADView();
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    });
                    // Registers the container supplied by the listener; the response then calls
                    // this adapter's onAdClick, onADExposed and related methods.
                    nativeResponse.registerViewForInteraction(listener.getAdContainer(), null, null, this);
                    // 设置权限与隐私相关的监听器
                    nativeResponse.setAdPrivacyListener(new NativeResponse.AdPrivacyListener() {
                        @Override
                        public void onADPermissionShow() {
                            LogUtil.d(TAG, "onADPermissionShow");
                        }

                        @Override
                        public void onADPermissionClose() {
                            LogUtil.d(TAG, "onADPermissionClose");
                        }

                        @Override
                        public void onADPrivacyClick() {
                            LogUtil.d(TAG, "onADPrivacyClick");
                        }

                        @Override
                        public void onADFunctionClick() {
                            LogUtil.d(TAG, "onADFunctionClick");
                        }
                    });
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    private void showExpressAd(){
        if (expressResponse == null) {
            LogUtil.d(TAG, "展示失败,response为空!");
            handleFailed("30004", "展示失败,response为空!");
            return;
        }
        // Listeners are attached and rendering starts before the view is added and handed to
        // setNEView.
        renderExpressResponses();
        addADView(expressView);
        setNEView(expressView);
    }

    /**
     * Both onAdClick and onAdUnionClick count as clicks, and a render failure is reported as
     * 30004. Picking a dislike item removes the view and notifies the close.
     */
    private void renderExpressResponses() {
        expressResponse.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
            @Override
            public void onAdClick() {
                Log.i(TAG, "onAdClick");
                handleClick();
            }

            @Override
            public void onAdExposed() {
                Log.i(TAG, "onADExposed");
                handleExposure();

            }

            @Override
            public void onAdRenderFail(View view, String errer, int i) {
                Log.i(TAG, "onAdRenderFail: " + errer + i);
                handleFailed("30004", "onAdRenderFail!");
            }

            @Override
            public void onAdRenderSuccess(View view, float v, float v1) {
                Log.i(TAG, "onAdRenderSuccess: " + v + ", " + v1 );
            }

            @Override
            public void onAdUnionClick() {
                Log.i(TAG, "onAdUnionClick");
                handleClick();
            }
        });
        expressResponse.setAdPrivacyListener(new ExpressResponse.ExpressAdDownloadWindowListener() {
            @Override
            public void onADPrivacyClick() {
                Log.i(TAG, "onADPrivacyClick");
            }

            @Override
            public void onADFunctionClick() {
                Log.i(TAG, "onADFunctionClick");
            }

            @Override
            public void onADPermissionShow() {
                Log.i(TAG, "onADPermissionShow");
            }

            @Override
            public void onADPermissionClose() {
                Log.i(TAG, "onADPermissionClose");
            }

            @Override
            public void adDownloadWindowShow() {
                Log.i(TAG, "AdDownloadWindowShow");
            }

            @Override
            public void adDownloadWindowClose() {
                Log.i(TAG, "adDownloadWindowClose");
            }
        });

        expressResponse.setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {
            @Override
            public void onDislikeWindowShow() {
                Log.i(TAG, "onDislikeWindowShow");
            }

            @Override
            public void onDislikeItemClick(String reason) {
                Log.i(TAG, "onDislikeItemClick");
                removeADView();
                if (listener != null)
                    listener.adapterDidClosed(channelInfo);
            }

            @Override
            public void onDislikeWindowClose() {
                Log.i(TAG, "onDislikeWindowClose");
            }
        });
        // The activity is bound before render(); the outcome arrives at onAdRenderSuccess or
        // onAdRenderFail above.
        expressResponse.bindInteractionActivity(getActivity());
        expressResponse.render();
    }

    @Override
    public void doDestroy() {
        // Base cleanup runs first, and then only the self-render view and response are cleared.
        super.doDestroy();
        if (feedNativeView != null) {
            feedNativeView.destroyDrawingCache();
        }
        feedNativeView = null;
        nativeResponse = null;
    }

    @Override
    public void onNativeLoad(List<NativeResponse> list) {
        LogUtil.d(TAG, "onNativeLoad");
        try {
            if (null != list && !list.isEmpty()) {
                nativeResponse = list.get(0);
                feedNativeView = new FeedNativeView(getActivity());
                addADView(feedNativeView);
                setNEView(feedNativeView);
                handleSucceed();
            }else {
                handleFailed("00001", "");
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            handleFailed(AdsError.parseErr("20000"));
        }
    }

    @Override
    public void onNativeFail(int i, String s) {
        handleFailed(i + "", s);
    }

    @Override
    public void onNoAd(int i, String s) {
        handleFailed(i + "", s);
    }

    @Override
    public void onVideoDownloadSuccess() {
        LogUtil.d(TAG, "onVideoDownloadSuccess");
    }

    @Override
    public void onVideoDownloadFailed() {
        LogUtil.e(TAG, "onVideoDownloadFailed");
    }

    @Override
    public void onLpClosed() {
        LogUtil.d(TAG, "onLpClosed");
    }

    /**
     * Also called from the dislike listener set in showFeedAd.
     */
    public void onADClose() {
        LogUtil.d(TAG, "onADClose");
        if (listener != null)
            listener.adapterDidClosed(channelInfo);
    }
//    ----------- 展现互动接口---------------
    @Override
    public void onAdClick() {//广告被点击
        handleClick();
        String title = "";
        if (nativeResponse != null) {
            title = nativeResponse.getTitle();
        }
        LogUtil.d(TAG, "onAdClick: title = " + title);
    }

    @Override
    public void onADExposed() {//广告曝光展示
        handleExposure();
        String title = "";
        if (nativeResponse != null) {
            title = nativeResponse.getTitle();
        }
        LogUtil.d(TAG, "onADExposed: title = " + title);
    }

    @Override
    public void onADExposureFailed(int reason) {
        //广告曝光失败
        LogUtil.d(TAG, "onADExposureFailed , inf = " + reason);
        // The SDK's exposure-failure reason is passed straight on as the failure code.
        handleFailed(reason, "onADExposureFailed");
    }

    @Override
    public void onADStatusChanged() {
        // Logs the button text that matches the current download state.
        LogUtil.d(TAG, "onADStatusChanged:" + getBtnText(nativeResponse));
    }

    @Override
    public void onAdUnionClick() {
        LogUtil.d(TAG, "onADUnionClick");
        handleClick();
    }

    /**
     * 根据下载状态返回按钮文案
     */
    private String getBtnText(NativeResponse nrAd) {
        if (nrAd == null) {
            return "";
        }

        try {
            if (nrAd.isNeedDownloadApp()) {
                int appStatus = nrAd.getDownloadStatus();
                if (appStatus >= 0 && appStatus <= 100) {
                    return "下载中：" + appStatus+"%";
                } else if (appStatus == 101) {
                    return "点击安装";
                } else if (appStatus == 102) {
                    return "继续下载";
                } else if (appStatus == 103) {
                    return "点击启动";
                } else if (appStatus == 104) {
                    return "重新下载";
                } else {
                    return "点击下载";
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "查看详情";
    }

    /**
     * get maps 0–3 to their constants and every other value, for example 5 or -1, to UN_KNOW.
     */
    enum UnitType {
        UN_KNOW(-1),
        BACK_ELEMENT(0),
        SELF(1),
        EXPRESS(2),
        PORT_VIDEO(3);
        public int unitType;
        UnitType(int unitType) {
            this.unitType = unitType;
        }
        public static UnitType get(int value){
            switch (value){
                case 0:
                    return BACK_ELEMENT;
                case 1:
                    return SELF;
                case 2:
                    return EXPRESS;
                case 3:
                    return PORT_VIDEO;
                default:
                    return UN_KNOW;
            }
        }
    }
}
