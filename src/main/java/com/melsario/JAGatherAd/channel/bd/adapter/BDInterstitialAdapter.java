/*
 * Chooses among three Baidu interstitial styles from the numeric insertion type in the channel's
 * source info, and delegates bidding, loading, showing and destroying to an AdsController.
 * initCustomSetting parses that type into unitType. initCustomListener builds the matching bridge
 * listener, which forwards close, dislike, completion and skip events to this adapter's listener.
 * The bid, load and show methods switch on unitType to call the matching controller methods.
 * biddingToken runs both init steps itself, while doLoadAD runs them only when no bridge listener
 * exists yet, so a listener built during bidding is reused for the load.
 */
package com.melsario.JAGatherAd.channel.bd.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.melsario.JAGatherAd.api.ad.custom.interstitial.InterstitialAdapter;
import com.melsario.JAGatherAd.api.ad.custom.interstitial.InterstitialAdapterEvent;
import com.melsario.JAGatherAd.api.utils.Utils;
import com.melsario.JAGatherAd.base.model.AdsChannelInfo;
import com.melsario.JAGatherAd.channel.bd.bidding.server.ServerBiddingUtils;
import com.melsario.JAGatherAd.channel.bd.utils.AdsController;

import java.lang.ref.SoftReference;
import java.util.List;

public class BDInterstitialAdapter extends InterstitialAdapter {
    AdsController adsController = new AdsController();
    /**
     * Values of unitType: insertion type -1 selects the plain interstitial, 1 the full-screen
     * video and 0 the express interstitial.
     */
    private final int UNIT_TYPE_NORMAL = -1;
    private final int UNIT_TYPE_FULL_SCREEN_VIDEO = 1;
    private final int UNIT_TYPE_EXPRESS_INTER = 0;
    /**
     * This defaults to 0, so a missing or unparseable insertion type selects the express
     * interstitial. A parsed value such as 5 matches no case, so bidding returns an empty token
     * and load and show do nothing.
     */
    private int unitType;

    public BDInterstitialAdapter(SoftReference<Activity> context, InterstitialAdapterEvent listener) {
        super(context, listener);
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
    public String biddingToken() {
        // Both init steps run on every call, so each bid rebuilds the bridge listener from the
        // current insertion type.
        initCustomSetting();
        initCustomListener();
        switch (unitType) {
            case UNIT_TYPE_FULL_SCREEN_VIDEO:
                return adsController.biddingFullScreen(this, channelInfo, fullListener);
            case UNIT_TYPE_EXPRESS_INTER:
                return adsController.biddingExpressInter(this, channelInfo);
            case UNIT_TYPE_NORMAL:
                return adsController.biddingInter();
            default:
                return "";
        }
    }

    private void initCustomListener() {
        switch (unitType) {
            case UNIT_TYPE_FULL_SCREEN_VIDEO:
                // The full-screen bridge forwards only close, completion and skip events. The same
                // object is passed to both the bid and the load of a full-screen unit.
                fullListener = new AdsController.BdFullScreenCustomListener() {
                    @Override
                    public void adapterClose(AdsChannelInfo channelInfo) {
                        if (listener != null) {
                            listener.adapterDidClosed(channelInfo);
                        }
                    }

                    @Override
                    public void handleCached() {
                        if (listener != null) {
                        }
                    }

                    @Override
                    public void adapterVideoComplete(AdsChannelInfo channelInfo) {
                        if (listener != null) {
                            listener.adapterVideoComplete(channelInfo);
                        }
                    }

                    @Override
                    public void adapterVideoSkipped(AdsChannelInfo channelInfo) {
                        if (listener != null) {
                            listener.adapterVideoSkipped(channelInfo);
                        }
                    }
                };
                break;
            case UNIT_TYPE_EXPRESS_INTER:
            case UNIT_TYPE_NORMAL:
                // Express and plain interstitials share one bridge, which forwards close and
                // dislike events.
                expressListener = new AdsController.BdInterAdCustomListener() {

                    @Override
                    public void adapterDidClosed(AdsChannelInfo channelInfo) {
                        if (listener != null) {
                            listener.adapterDidClosed(channelInfo);
                        }
                    }

                    @Override
                    public void adapterDidDislike(AdsChannelInfo channelInfo) {
                        if (listener != null) {
                            listener.adapterDidDislike(channelInfo);
                        }
                    }
                };
                break;
            default:
        }
    }

    /**
     * initCustomListener sets only the field for the current unitType. doLoadAD treats both fields
     * being null as not yet initialized.
     */
    AdsController.BdInterAdCustomListener expressListener;
    AdsController.BdFullScreenCustomListener fullListener;

    @Override
    public void doLoadAD() {
        // Initialization is skipped when biddingToken has already built a listener, which keeps
        // the unitType chosen at bid time.
        if (expressListener == null && fullListener == null) {
            initCustomSetting();
            initCustomListener();
        }
        switch (unitType) {
            case UNIT_TYPE_FULL_SCREEN_VIDEO:
                adsController.loadFullScreenVideoAd(this, channelInfo, fullListener);
                break;
            case UNIT_TYPE_EXPRESS_INTER:
                adsController.loadExpressInterAd(this, channelInfo, expressListener);
                break;
            case UNIT_TYPE_NORMAL:
                adsController.loadInterAd(this, channelInfo, expressListener);
                break;
            default:
                break;
        }
    }

    private void initCustomSetting() {
        if (channelInfo != null && channelInfo.source != null
                && channelInfo.source.getSourceInfo() != null) {
            String insertionType = channelInfo.source.getSourceInfo().getInsertionType();
            // Only a non-empty numeric string changes unitType; otherwise the earlier value stays.
            if (!TextUtils.isEmpty(insertionType) && Utils.canParseInt(insertionType)) {
                unitType = Integer.parseInt(insertionType);
            }
        }

    }

    @Override
    public void doShowAD() {
        switch (unitType) {
            case UNIT_TYPE_FULL_SCREEN_VIDEO:
                adsController.showFullScreenVideoAd(this);
                break;
            case UNIT_TYPE_EXPRESS_INTER:
                adsController.showExpressInterAd();
                break;
            case UNIT_TYPE_NORMAL:
                adsController.showInterAd();
                break;
            default:
                break;
        }
    }

    @Override
    public void doDestroy() {
        super.doDestroy();
        adsController.destroyAll();
        // The controller is released after its ads are destroyed, and nothing here recreates it,
        // so destroy must be the last call on this adapter.
        adsController = null;
    }
}
