/*
 * Drives three Baidu ad kinds for BDInterstitialAdapter: template interstitial, express
 * interstitial and full-screen video. Each kind keeps one SDK instance in a field. The load and
 * bidding methods create it, the show methods act on it and the destroy methods release it, so a
 * show works only after a load on the same controller. SDK callbacks become adapter.handleSucceed,
 * handleExposure, handleClick and handleFailed, while close, dislike, skip, completion and
 * download events go to the custom listener interfaces. In server bidding, the load methods pass
 * channelInfo.biddingSource to loadBiddingAd instead of calling a plain load.
 */
package com.melsario.JAGatherAd.channel.bd.utils;

import android.text.TextUtils;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.InterstitialAd;
import com.baidu.mobads.sdk.api.InterstitialAdListener;
import com.melsario.JAGatherAd.api.ad.AdsError;
import com.melsario.JAGatherAd.api.ad.BidOption;
import com.melsario.JAGatherAd.base.model.AdsChannelInfo;
import com.melsario.JAGatherAd.channel.bd.BDManager;
import com.melsario.JAGatherAd.channel.bd.adapter.BDInterstitialAdapter;
import com.melsario.JAGatherAd.channel.bd.bidding.server.ServerBiddingUtils;

public class AdsController {

    /**
     * Callbacks for interstitial events that the adapter's handle* methods do not cover: close and
     * dislike.
     */
    public interface BdInterAdCustomListener {
        void adapterDidClosed(AdsChannelInfo channelInfo);
        void adapterDidDislike(AdsChannelInfo channelInfo);
    }

    /**
     * Callbacks for full-screen video events: completion, skip, close, and the video having
     * finished downloading.
     */
    public interface BdFullScreenCustomListener {
        void adapterVideoComplete(AdsChannelInfo channelInfo);
        void adapterVideoSkipped(AdsChannelInfo channelInfo);
        void adapterClose(AdsChannelInfo channelInfo);
        void handleCached();
    }

    private InterstitialAd interstitialAd;
    private ExpressInterstitialAd expressInterstitialAd;
    private FullScreenVideoAd fullScreenVideoAd;

    /**
     * Releases all three kinds; for full-screen video this only drops the reference.
     */
    public void destroyAll() {
        destroyInterAd();
        destroyFullScreenVideoAd();
        destroyExpressInterAd();
    }

    /**
     * Always returns an empty token, so the template interstitial offers no bidding token.
     */
    public String biddingInter() {
        return "";
    }

    public void destroyInterAd() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = null;
    }

    public void showInterAd() {
        // Does nothing unless loadInterAd has created the ad and no destroy has followed.
        if (interstitialAd != null) {
            interstitialAd.showAd();
        }
    }

    public void loadInterAd(BDInterstitialAdapter adapter, AdsChannelInfo channelInfo, BdInterAdCustomListener listener) {
        // Returns without reporting any failure when the adapter is null, account init fails or
        // channelInfo is null. Account init runs before the channelInfo check.
        if (adapter == null) return;
        if (!BDUtils.initBDAccount(adapter)) return;
        if (channelInfo == null) return;

        interstitialAd = new InterstitialAd(adapter.getActivity(), channelInfo.adspotId);
        interstitialAd.setListener(new InterstitialAdListener() {
            @Override
            public void onAdReady() {
                // onAdReady is the success signal for this kind.
                adapter.handleSucceed();
            }

            @Override
            public void onAdPresent() {
                adapter.handleExposure();
            }

            @Override
            public void onAdClick(InterstitialAd interstitialAd) {
                adapter.handleClick();
            }

            @Override
            public void onAdDismissed() {
                if (listener != null) {
                    listener.adapterDidClosed(channelInfo);
                }
            }

            @Override
            public void onAdFailed(String s) {
                // Every SDK failure is reported under code "20000", with the SDK text as the
                // message.
                adapter.handleFailed("20000", s);
            }
        });
        // This kind has no bidding branch and always does a plain loadAd.
        interstitialAd.loadAd();
    }

    public String biddingExpressInter(BDInterstitialAdapter adapter, AdsChannelInfo channelInfo) {
        if (adapter == null) return "";
        // Returns "" when the adapter is null or account init fails. Otherwise it creates
        // expressInterstitialAd to obtain its bidding token and wraps that token in the BidRequest
        // JSON.
        if (!BDUtils.initBDAccount(adapter)) return "";
        String adSpotId = channelInfo.adspotId;
        expressInterstitialAd = new ExpressInterstitialAd(adapter.getActivity(), adSpotId);
        return ServerBiddingUtils.obtainRequestPara(expressInterstitialAd.getBiddingToken());
    }

    public void destroyExpressInterAd() {
        if (expressInterstitialAd != null) {
            expressInterstitialAd.destroy();
        }
        expressInterstitialAd = null;
    }

    public void showExpressInterAd() {
        if (expressInterstitialAd != null) {
            expressInterstitialAd.show();
        }
    }

    public void loadExpressInterAd(BDInterstitialAdapter adapter, AdsChannelInfo channelInfo, BdInterAdCustomListener listener) {
        if (adapter == null) return;
        if (!BDUtils.initBDAccount(adapter)) return;
        if (channelInfo == null) return;

        String adSpotId = channelInfo.adspotId;
        // Each load builds a new instance in the field, so the one created by biddingExpressInter
        // is replaced here.
        expressInterstitialAd = new ExpressInterstitialAd(adapter.getActivity(), adSpotId);
        expressInterstitialAd.setLoadListener(obtainExpressInterAdListener(adapter, channelInfo,listener));
        // Dislike goes straight to the listener argument.
        expressInterstitialAd.setAdDislikeListener(() -> {
            listener.adapterDidDislike(channelInfo);
        });
        // Server bidding requires a non-empty biddingSource. An empty one fails with code "20000"
        // and nothing is loaded; any other switch value does a plain load.
        if (channelInfo.source.getHeaderBiddingSwitch() == BidOption.SERVER.option && expressInterstitialAd != null) {
            if (TextUtils.isEmpty(channelInfo.biddingSource)) {
                adapter.handleFailed(AdsError.parseErr("20000"));
                return;
            }
            expressInterstitialAd.loadBiddingAd(channelInfo.biddingSource);
        } else {
            if (expressInterstitialAd != null) {
                expressInterstitialAd.load();
            }
        }
    }

    private ExpressInterstitialListener obtainExpressInterAdListener(
            BDInterstitialAdapter adapter,
            AdsChannelInfo channelInfo,
            BdInterAdCustomListener listener) {
        // Maps express interstitial SDK events. onAdFailed and onNoAd both become handleFailed
        // with code "20000", and the SDK's integer code is not passed on.
        return new ExpressInterstitialListener() {
            @Override
            public void onADLoaded() {
                LogUtil.d(adapter.TAG, "onADLoaded");
                adapter.handleSucceed();
            }

            @Override
            public void onAdFailed(int i, String s) {
                LogUtil.d(adapter.TAG, "onAdFailed \uff0creason：" + s);
                adapter.handleFailed("20000", s);
            }

            @Override
            public void onNoAd(int i, String s) {
                LogUtil.d(adapter.TAG, "onNoAd \uff0creason：" + s);
                adapter.handleFailed("20000", s);
            }

            // Cache, video download, exposure-failure and landing-page events are only logged.
            @Override
            public void onAdCacheSuccess() {
                LogUtil.d(adapter.TAG, "onAdCacheSuccess");
            }

            @Override
            public void onAdCacheFailed() {
                LogUtil.d(adapter.TAG, "onAdCacheFailed");
            }

            @Override
            public void onVideoDownloadSuccess() {
                LogUtil.d(adapter.TAG, "onVideoDownloadSuccess");
            }

            @Override
            public void onVideoDownloadFailed() {
                LogUtil.d(adapter.TAG, "onVideoDownloadFailed");
            }

            @Override
            public void onADExposed() {
                LogUtil.d(adapter.TAG, "onADExposed");
                adapter.handleExposure();
            }

            @Override
            public void onADExposureFailed() {
                LogUtil.d(adapter.TAG, "onADExposureFailed");
            }

            @Override
            public void onAdClick() {
                LogUtil.d(adapter.TAG, "onAdClick");
                adapter.handleClick();
            }

            @Override
            public void onAdClose() {
                LogUtil.d(adapter.TAG, "onAdClose");
                // Close is forwarded only when a listener was given.
                if (listener != null) {
                    listener.adapterDidClosed(channelInfo);
                }
            }

            @Override
            public void onLpClosed() {
                LogUtil.d(adapter.TAG, "onLpClosed");
            }

        };
    }

    /**
     * Creates fullScreenVideoAd with the full listener already attached and returns its bidding
     * token wrapped as BidRequest JSON. Unlike the express path, it makes no null or account-init
     * check.
     */
    public String biddingFullScreen(BDInterstitialAdapter adapter, AdsChannelInfo channelInfo, BdFullScreenCustomListener listener) {
        FullScreenVideoAd.FullScreenVideoAdListener fullScreenListener = obtainFullScreenVideoAdListener(adapter, channelInfo, listener);
        // The last constructor argument comes from BDManager's fullScreenUseSurfaceView setting.
        fullScreenVideoAd = new FullScreenVideoAd(adapter.getActivity(), channelInfo.adspotId, fullScreenListener, BDManager.getInstance().fullScreenUseSurfaceView);
        return ServerBiddingUtils.obtainRequestPara(fullScreenVideoAd.getBiddingToken());
    }

    public void destroyFullScreenVideoAd() {
        // Only drops the reference; no SDK destroy call is made for this kind.
        fullScreenVideoAd = null;
    }

    public void showFullScreenVideoAd(BDInterstitialAdapter adapter) {
        try {
            // Showing needs both a created instance and isReady() returning true. Otherwise the
            // state is logged and nothing is shown.
            boolean isReady = fullScreenVideoAd != null && fullScreenVideoAd.isReady();
            LogUtil.d(adapter.TAG, "-doShowAD- isReady = " + isReady);

            if (isReady) {
                fullScreenVideoAd.show();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public void loadFullScreenVideoAd(BDInterstitialAdapter adapter, AdsChannelInfo channelInfo, BdFullScreenCustomListener listener) {
        // Returns without reporting a failure when the adapter is null or account init fails.
        if (adapter == null) return;
        if (!BDUtils.initBDAccount(adapter)) return;

        FullScreenVideoAd.FullScreenVideoAdListener fullScreenListener = obtainFullScreenVideoAdListener(adapter, channelInfo, listener);
        fullScreenVideoAd = new FullScreenVideoAd(adapter.getActivity(), channelInfo.adspotId, fullScreenListener, BDManager.getInstance().fullScreenUseSurfaceView);
        // Same server-bidding rule as the express path: an empty biddingSource fails with "20000"
        // and nothing is loaded.
        if (channelInfo.source.getHeaderBiddingSwitch() == BidOption.SERVER.option) {
            if (TextUtils.isEmpty(channelInfo.biddingSource)) {
                adapter.handleFailed(AdsError.parseErr("20000"));
                return;
            }
            fullScreenVideoAd.loadBiddingAd(channelInfo.biddingSource);
        } else {
            fullScreenVideoAd.load();
        }
    }

    /**
     * The listener reads the controller's fullScreenVideoAd field, not the instance that fired, so
     * onAdLoaded sees whichever ad was created last.
     */
    private FullScreenVideoAd.FullScreenVideoAdListener obtainFullScreenVideoAdListener(BDInterstitialAdapter adapter, AdsChannelInfo channelInfo, BdFullScreenCustomListener listener) {
        return new FullScreenVideoAd.FullScreenVideoAdListener() {
            @Override
            public void onAdShow() {
                LogUtil.d(adapter.TAG, "onAdShow");
                adapter.handleExposure();
            }

            @Override
            public void onAdClick() {
                LogUtil.d(adapter.TAG, "onAdClick");
                adapter.handleClick();
            }

            @Override
            public void onAdClose(float playScale) {
                // playScale is only logged and is not passed to the listener.
                LogUtil.d(adapter.TAG, "onAdClose，playScale = " + playScale);
                if (listener != null) {
                    listener.adapterClose(channelInfo);
                }
            }

            @Override
            public void onAdFailed(String reason) {
                // The reason is appended to "onAdFailed" with no separator; for example, "timeout"
                // becomes "onAdFailedtimeout".
                String errorMsg = "onAdFailed" + reason;
                adapter.handleFailed("20000", errorMsg);
            }

            @Override
            public void onVideoDownloadSuccess() {
                LogUtil.d(adapter.TAG, "onVideoDownloadSuccess");
                if (listener != null) {
                    // A finished video download is what triggers handleCached; load success alone
                    // only calls handleSucceed.
                    listener.handleCached();
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                LogUtil.e(adapter.TAG, "onVideoDownloadFailed");
            }

            @Override
            public void playCompletion() {
                LogUtil.d(adapter.TAG, "playCompletion");
                if (listener != null) {
                    listener.adapterVideoComplete(channelInfo);
                }
            }

            @Override
            public void onAdSkip(float playScale) {
                LogUtil.d(adapter.TAG, "onAdSkip，playScale = " + playScale);
                if (listener != null) {
                    // Skip is forwarded only when a listener was given; playScale is only logged.
                    listener.adapterVideoSkipped(channelInfo);
                }
            }

            @Override
            public void onAdLoaded() {
                LogUtil.d(adapter.TAG, "onAdLoaded");
                // Success is reported before the eCPM level is read. That read is only logged, and
                // any exception from it is caught so it cannot escape the callback.
                adapter.handleSucceed();
                try {
                    if (fullScreenVideoAd != null) {
                        String videoEcpmLevel = fullScreenVideoAd.getECPMLevel();
                        LogUtil.d(adapter.TAG, "mFullScreenVideoAd ECPMLevel = " + videoEcpmLevel);
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        };
    }
}
