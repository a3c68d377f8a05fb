/*
 * Adapts a Baidu native feed ad to the draw ad contract. doLoadAD requests a feed ad with this
 * object as the load listener. onNativeLoad keeps the first response and builds a video view that
 * is attached to the listener's container. doShowAD then registers that container for interaction
 * and starts rendering, so it only has an effect after a load has succeeded. SDK callbacks for
 * exposure, clicks and failures become the base class's handle methods, and bidding results go to
 * the shared server-bidding report helper.
 */
package com.melsario.JAGatherAd.channel.bd.adapter;

import android.app.Activity;
import android.graphics.Color;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.melsario.JAGatherAd.api.ad.AdsError;
import com.melsario.JAGatherAd.api.ad.custom.draw.DrawAdapter;
import com.melsario.JAGatherAd.api.ad.custom.draw.DrawAdapterEvent;
import com.melsario.JAGatherAd.base.model.AdsChannelInfo;
import com.melsario.JAGatherAd.channel.bd.bidding.server.ServerBiddingUtils;
import com.melsario.JAGatherAd.channel.bd.utils.BDUtils;
import com.melsario.JAGatherAd.channel.bd.utils.LogUtil;

import java.lang.ref.SoftReference;
import java.util.List;

public class BDDrawAdapter extends DrawAdapter implements BaiduNativeManager.FeedAdListener,
        NativeResponse.AdInteractionListener {
    /**
     * Set by onNativeLoad to the first ad in the loaded list. doShowAD, the click and exposure
     * logs and getBtnText all read it and all check it for null.
     */
    private NativeResponse nativeResponse;
    /**
     * Video view built for nativeResponse. It is replaced on each successful load and set to null
     * on destroy.
     */
    private XNativeView xNativeView;

    public BDDrawAdapter(SoftReference<Activity> context, DrawAdapterEvent listener) {
        super(context, listener);
        // The listener is also kept here because its getContainer supplies the parent view, both
        // for attaching the video view and for click registration.
        this.listener = listener;
    }

    @Override
    public void notifyBidWind(double price, List<String> winNotices) {
        ServerBiddingUtils.MonitorReport.notifyWin(price, winNotices);
    }

    @Override
    public void notifyBidFailure(List<String> loseNotices, AdsChannelInfo channelInfo) {
        ServerBiddingUtils.MonitorReport.notifyFailure(loseNotices, channelInfo);
    }

    @Override
    public void doLoadAD() {
        // When the account setup check returns false, no request is made from here.
        if (!BDUtils.initBDAccount(this)) {
            return;
        }
        BaiduNativeManager mBaiduNativeManager = new BaiduNativeManager(getActivity(),
                channelInfo.adspotId, true);
        // Passing this as the listener routes the result to onNativeLoad, onNativeFail or onNoAd.
        mBaiduNativeManager.loadFeedAd(null,this);
    }

    @Override
    public void doShowAD() {
        try {
            if (nativeResponse != null) {
                LogUtil.d(TAG, "getImageUrl = " + nativeResponse.getImageUrl());
                // Registers the listener's container with this object as the interaction listener,
                // so clicks and exposure come back through onAdClick, onADExposed and the related
                // callbacks below.
                nativeResponse.registerViewForInteraction(listener.getContainer(),null,
                        null, this);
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
            if (xNativeView != null) {
                xNativeView.setNativeVideoListener(new INativeVideoListener() {
                    @Override
                    public void onRenderingStart() {
                        LogUtil.d(TAG, "onRenderingStart");
                    }

                    @Override
                    public void onPause() {
                        LogUtil.d(TAG, "onPause");
                    }

                    @Override
                    public void onResume() {
                        LogUtil.d(TAG, "onResume");
                    }

                    @Override
                    public void onCompletion() {
                        LogUtil.d(TAG, "onCompletion");
                    }

                    @Override
                    public void onError() {
                        LogUtil.d(TAG, "onError");
                        // A playback error after show is reported as a failure with code 30002,
                        // tagged with this adapter's TAG.
                        handleFailed(AdsError.parseErr("30002", TAG));
                    }
                });
                xNativeView.setNativeViewClickListener(
                        xNativeView -> LogUtil.d(TAG, "onNativeViewClick"));
                xNativeView.render();
            }

        } catch (Throwable e) {
            // Any exception while wiring listeners or rendering is only printed and is not
            // reported as a failure.
            e.printStackTrace();
        }
    }

    @Override
    public void doDestroy() {
        super.doDestroy();
        if (xNativeView != null) {
            xNativeView.destroyDrawingCache();
        }
        xNativeView = null;
    }

    @Override
    public void onNativeLoad(List<NativeResponse> list) {
        LogUtil.d(TAG, "onNativeLoad");
        try {

            // A null or empty list is reported as failure code 00001 with an empty message.
            if (list == null || list.size() == 0) {
                handleFailed("00001", "");
                return;
            }
            // Only the first response is used, and any further ads in the list are ignored.
            nativeResponse = list.get(0);
            // A view from an earlier load is released before a new one is built, so the field
            // always matches the latest response.
            if (xNativeView != null) {
                xNativeView.destroyDrawingCache();
                xNativeView = null;
            }
            xNativeView  = new XNativeView(getActivity());
            xNativeView.setShowProgress(true);
            xNativeView.setProgressBarColor(Color.GRAY);
            xNativeView.setProgressBackgroundColor(Color.BLACK);
            xNativeView.setProgressHeightInDp(1);
            xNativeView.setNativeItem(nativeResponse);
            xNativeView.setUseDownloadFrame(true);
            xNativeView.setVideoMute(false);
            // The view is attached only when a listener and container exist, but success is
            // reported either way.
            if(listener != null && listener.getContainer() != null) {
                listener.getContainer().addView(xNativeView);
            }
            handleSucceed();
        } catch (Throwable e) {
            e.printStackTrace();
            // Any exception while building the view is reported as error 20000.
            handleFailed(AdsError.parseErr("20000"));
        }
    }

    @Override
    public void onNativeFail(int code, String msg) {
        // The SDK's numeric code is passed on as a string, together with its message.
        handleFailed(code + "", msg);
    }

    @Override
    public void onNoAd(int code, String msg) {
        handleFailed(code + "", msg);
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

    @Override
    public void onAdClick() {
        handleClick();
        String title = nativeResponse != null ? nativeResponse.getTitle() : "";
        LogUtil.d(TAG, "onAdClick: title = " + title);
    }

    @Override
    public void onADExposed() {
        handleExposure();
        String title = nativeResponse != null ? nativeResponse.getTitle() : "";
        LogUtil.d(TAG, "onADExposed: title = " + title);
    }

    @Override
    public void onADExposureFailed(int err) {
        LogUtil.d(TAG, "onADExposureFailed , inf = " + err);
        // The SDK error number from the exposure failure is passed straight to handleFailed.
        handleFailed(err, "onADExposureFailed");
    }

    @Override
    public void onADStatusChanged() {
        LogUtil.d(TAG, "onADStatusChanged:" + getBtnText(nativeResponse));
    }

    @Override
    public void onAdUnionClick() {
        LogUtil.d(TAG, "onADUnionClick");
        // Union clicks and ordinary clicks are both counted through handleClick.
        handleClick();
    }

    /**
     * Returns the button text for the ad's current download state.
     */
    private String getBtnText(NativeResponse nativeResponse) {
        String adText = "";
        try {
            if (nativeResponse == null) {
                return adText;
            }
            // For an app-download ad, status 0 to 100 gives a progress label ending in that
            // percentage, for example status 42 gives one ending in 42%. Statuses 101 to 104 each
            // pick a fixed action label, and any other value falls back to a generic download
            // label. Ads that need no download, and any exception, get the details label.
            boolean isDownload = nativeResponse.isNeedDownloadApp();
            if (isDownload) {
                int status = nativeResponse.getDownloadStatus();
                if (status >= 0 && status <= 100) {
                    adText = "下载中：" + status + "%";
                } else if (status == 101) {
                    adText = "点击安装";
                } else if (status == 102) {
                    adText = "继续下载";
                } else if (status == 103) {
                    adText = "点击启动";
                } else if (status == 104) {
                    adText = "重新下载";
                } else {
                    adText = "点击下载";
                }
            } else {
                adText = "查看详情";
            }
        } catch (Throwable e) {
            e.printStackTrace();
            adText = "查看详情";
        }
        return adText;
    }

    @Override
    public String biddingToken() {
        return "";
    }
}
