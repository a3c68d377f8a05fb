/*
 * Banner adapter around the SDK's UnifiedBannerView, which also receives the SDK's banner
 * callbacks. doLoadAD reads the configured size, builds the view and starts the load, and doShowAD
 * attaches that view to the event's container. The callbacks turn SDK events into the base class's
 * succeed, fail, exposure and click handling. The width and height fields are shared:
 * initCustomSetting fills them during load and doShowAD reads them. notifyBidWind must run before
 * the ad is received, or no win report is sent.
 */
package com.melsario.JAGatherAd.channel.ylh.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melsario.JAGatherAd.api.ad.AdsError;
import com.melsario.JAGatherAd.api.ad.BidOption;
import com.melsario.JAGatherAd.api.ad.custom.banner.BannerAdapter;
import com.melsario.JAGatherAd.api.ad.custom.banner.BannerAdapterEvent;
import com.melsario.JAGatherAd.api.request.bean.AdSetting;
import com.melsario.JAGatherAd.api.utils.ScreenUtil;
import com.melsario.JAGatherAd.channel.ylh.bidding.server.MonitorReport;
import com.melsario.JAGatherAd.channel.ylh.bidding.server.YlhBiddingUtils;
import com.melsario.JAGatherAd.channel.ylh.utils.LogUtil;
import com.melsario.JAGatherAd.channel.ylh.utils.YLHUtils;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.lang.ref.SoftReference;
import java.util.List;

public class YLHBannerAdapter extends BannerAdapter implements UnifiedBannerADListener {

    /**
     * Created in doLoadAD, added to the container in doShowAD, and destroyed and cleared in
     * doDestroy.
     */
    UnifiedBannerView bannerView;
    /**
     * Set by notifyBidWind. onADReceive reports through it only if it exists when the ad arrives.
     */
    MonitorReport monitorReport;
    /**
     * Filled only from a size string with at least two parts split on "x". Otherwise this and
     * height stay null.
     */
    private Integer width;
    private Integer height;
    private Integer unitVersion;

    public YLHBannerAdapter(SoftReference<Activity> weakRef, BannerAdapterEvent bannerAdapterEvent) {
        super(weakRef, bannerAdapterEvent);
        this.listener = bannerAdapterEvent;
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
        // Missing channel info fails the load with code 20000 before any view is created.
        if (channelInfo == null) {
            handleFailed(AdsError.parseErr("20000"));
            return;
        }
        // Must run before doShowAD so that width and height are known there.
        initCustomSetting();
        // Under server bidding the view is built with the bidding payload and given the channel's
        // ECPM. An empty payload fails with 20000.
        if (channelInfo.source.getHeaderBiddingSwitch() == BidOption.SERVER.option) {
            String biddingString = channelInfo.biddingSource;
            if (TextUtils.isEmpty(biddingString)) {
                handleFailed(AdsError.parseErr("20000"));
                return;
            }
            bannerView = new UnifiedBannerView(getActivity(), channelInfo.adspotId, this, null, biddingString);
            bannerView.setBidECPM(channelInfo.ecpm);

        } else {
            bannerView = new UnifiedBannerView(getActivity(), channelInfo.adspotId, this);
        }
        // setRefresh is called only when an event listener exists to supply the interval.
        if (listener != null) {
            int refreshValue = listener.getRefreshInterval();
            bannerView.setRefresh(refreshValue);
        }
        // An exception from loadAD is only printed. No failure is reported from here.
        try {
            bannerView.loadAD();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void initCustomSetting() {
        if (channelInfo != null && channelInfo.source != null && channelInfo.source.getSourceInfo() != null) {
            AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO.SourceListDTO.SourceInfoDTO sourceInfo = channelInfo.source.getSourceInfo();
            String size = sourceInfo.size;
            if (!TextUtils.isEmpty(size)) {
                // For example, "640x100" gives width 640 and height 100. A string without "x"
                // leaves both null, and a non-numeric part throws NumberFormatException.
                String[] sizeArr = size.split("x");
                if (sizeArr.length > 1) {
                    width = Integer.parseInt(sizeArr[0]);
                    height = Integer.parseInt(sizeArr[1]);
                }
            }
            unitVersion = sourceInfo.getUnitVersion();
        }
    }

    @Override
    public void doShowAD() {
        if (listener != null) {
            ViewGroup container = listener.getContainer();
            if (container != null) {
                // Clears the container first, so it holds only this banner after a show.
                container.removeAllViews();
                int w = ViewGroup.LayoutParams.MATCH_PARENT;
                int h = ViewGroup.LayoutParams.WRAP_CONTENT;
                // With a configured size the banner spans the screen width and keeps the
                // configured ratio. For example, 640x100 on a 1080-pixel-wide screen gives height
                // 1080 / 640 * 100 = 168.75, truncated to 168. Without a size it uses match-parent
                // by wrap-content.
                if (width != null && height != null) {
                    int screenWidth = ScreenUtil.getScreenWidth(getActivity());
                    w = screenWidth;
                    h = (int) (((double) screenWidth / (double) width) * height);
                }
                container.addView(bannerView, new FrameLayout.LayoutParams(w, h));
            }
        }
    }

    @Override
    public void doDestroy() {
        super.doDestroy();
        if (bannerView != null) {
            bannerView.destroy();
            bannerView.destroyDrawingCache();
        }
        bannerView = null;
    }

    @Override
    public void onNoAD(AdError adError) {
        try {
            // These defaults are used when the SDK passes a null error.
            int errorCode = -1;
            String errorMsg = "default onNoAD";
            if (adError != null) {
                errorCode = adError.getErrorCode();
                errorMsg = adError.getErrorMsg();
            }
            LogUtil.e(TAG, " onError: code = " + errorCode + " msg = " + errorMsg);
            doBannerFailed(AdsError.parseErr(errorCode, errorMsg));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onADReceive() {
        try {
            LogUtil.d(TAG, "onADReceive");
            if (listener != null) {
                int refreshValue = listener.getRefreshInterval();
                LogUtil.d(TAG, "refreshValue == " + refreshValue);
                // The base-class refreshing flag is set before handleSucceed runs. A zero or
                // negative interval leaves the flag as it was.
                if (refreshValue > 0) {
                    refreshing = true;
                }
            }
            handleSucceed();
            // The win report is sent after success, with the current ECPM as a string.
            if (monitorReport != null) {
                monitorReport.report(String.valueOf(getEcpm()));
            }
        } catch (Throwable e) {
            // Any exception in this callback, including one from handleSucceed, becomes a 20000
            // failure.
            e.printStackTrace();
            doBannerFailed(AdsError.parseErr("20000"));
        }
    }

    @Override
    public void onADExposure() {
        LogUtil.d(TAG, "onADExposure");
        handleExposure();
    }

    @Override
    public void onADClosed() {
        LogUtil.d(TAG, "onADClosed");
        // A close of the banner is reported to the listener as a dislike.
        if (listener != null) {
            listener.adapterDidDislike(channelInfo);
        }
    }

    @Override
    public void onADClicked() {
        LogUtil.d(TAG, "onADClicked");
        handleClick();
    }

    @Override
    public void onADLeftApplication() {
        // Leaving the app is only logged.
        LogUtil.d(TAG, "onADLeftApplication");
    }

}
