/*
 * Loads, holds and shows KsAdSDK ads of five kinds: draw, native feed, reward video, interstitial
 * and full-screen video. The newest ad of each kind is kept in a field. Every load method first
 * calls KSUtil.initAD, then builds a KsScene from the channel's ad spot id plus bidding settings
 * from KsBiddingUtils. Its load callback keeps only the first ad returned, attaches an interaction
 * listener that forwards clicks and exposures to the adapter, and then reports success or failure.
 * The show methods read those fields, so a load must have succeeded first. The destroy methods
 * only set the fields back to null.
 */
package com.melsario.JAGatherAd.channel.ks.utils;

import android.app.Activity;
import android.view.View;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.melsario.JAGatherAd.api.ad.AdsError;
import com.melsario.JAGatherAd.api.ad.custom.interstitial.InterstitialAdapter;
import com.melsario.JAGatherAd.api.ad.custom.native_.NativeAdapter;
import com.melsario.JAGatherAd.api.ad.custom.reward.RewardAdapter;
import com.melsario.JAGatherAd.base.model.AdsChannelInfo;
import com.melsario.JAGatherAd.channel.ks.bidding.server.KsBiddingUtils;

import java.util.List;

public class AdsController {

    /**
     * 快手原生信息流
     */
    private KsFeedAd nativeAd;

    /**
     * 快手 插屏
     */
    KsInterstitialAd interstitialAD;

    /**
     * 快手 激励视频
     */
    private KsRewardVideoAd ksRewardVideoAd;

    /**
     * 快手 draw
     */
    private KsDrawAd drawAD;

    /**
     * 快手 全屏视频
     */
    KsFullScreenVideoAd ksFullScreenVideoAd;

    /**
     * Drops the full-screen, interstitial, draw and native ad references; the reward video ad
     * reference is kept.
     */
    public void destroyAll() {
        destroyFullScreenVideoAd();
        destroyInterstitialAd();
        destroyDraw();
        destroyNativeAd();
    }

    /**
     * Returns null until a draw load succeeds, and again after destroyDraw.
     */
    public KsDrawAd getDrawAD() {
        return drawAD;
    }

    /**
     * 展示 Draw 广告，视图交给 listener 添加
     */
    public void showKsDrawAd(Activity act,KsDrawCustomListener listener) {
        // Reads the field once into a local, so the null check and getDrawView act on the same ad.
        KsDrawAd ksDrawAd = drawAD;
        if (listener != null){
            // When no draw ad is loaded the listener still gets called, with null, so addView must
            // accept a null view.
            listener.addView(ksDrawAd == null ? null : ksDrawAd.getDrawView(act));
        }
    }

    public void destroyDraw() {
        // Only the reference is dropped; no SDK release call is made.
        drawAD = null;
    }

    /**
     * Callback that receives the draw ad's view, or null, for the caller to place in its own
     * layout.
     */
    public interface KsDrawCustomListener{
        void addView(View view);
    }

    /**
     * 快手 Draw 广告 数据请求
     */
    public void loadKsDrawAd(NativeAdapter adapter, AdsChannelInfo channelInfo, int width, int height) {
        // Stops here if the SDK could not be initialized; KSUtil.initAD has already reported code
        // "10002" to the adapter.
        if (!KSUtil.initAD(adapter)){
            return;
        }
        // getADID returns -1 when the channel's ad spot id is not a valid long, and the request is
        // still sent with that id.
        KsScene.Builder builder = new KsScene.Builder(KSUtil.getADID(channelInfo))
                .width(width)
                .height(height);
        //设置build的兜底出价
        KsBiddingUtils.handleBiddingRequest(channelInfo, builder);
        // drawAD is assigned only inside onDrawAdLoad, so showKsDrawAd called before that callback
        // passes null to its listener.
        KsAdSDK.getLoadManager().loadDrawAd(builder.build(), new KsLoadManager.DrawAdListener() {
            public void onError(int i, String s) {
                LogUtil.d(adapter.TAG, " onError " + i + s);
                // The SDK's own error code and message go to the adapter unchanged.
                adapter.handleFailed(i, s);
            }

            public void onDrawAdLoad(List<KsDrawAd> list) {
                LogUtil.d(adapter.TAG,"onDrawAdLoad");
                try {
                    // A null or empty list, or a null first entry, counts as no fill and is
                    // reported with code "00001"; any ads after the first are ignored.
                    if (list == null || list.size() == 0 || list.get(0) == null) {
                        adapter.handleFailed("00001", "");
                        return;
                    }
                    // Overwrites any draw ad from an earlier load.
                    drawAD = list.get(0);
                    if (drawAD != null) {
                        // Only clicks and exposure reach the adapter; the video play state
                        // callbacks below only log.
                        drawAD.setAdInteractionListener(new KsDrawAd.AdInteractionListener() {

                            public void onAdClicked() {
                                LogUtil.d(adapter.TAG, "onAdClicked");
                                adapter.handleClick();
                            }

                            public void onAdShow() {
                                LogUtil.d(adapter.TAG, "onAdShow");
                                adapter.handleExposure();
                            }

                            public void onVideoPlayStart() {
                                LogUtil.d(adapter.TAG, "onVideoPlayStart");
                            }

                            public void onVideoPlayPause() {
                                LogUtil.d(adapter.TAG, "onVideoPlayPause");
                            }
                            public void onVideoPlayResume() {
                                LogUtil.d(adapter.TAG, "onVideoPlayResume");
                            }
                            public void onVideoPlayEnd() {
                                LogUtil.d(adapter.TAG,"onVideoPlayEnd");
                            }

                            public void onVideoPlayError() {
                                LogUtil.d(adapter.TAG, "onVideoPlayError");
                            }
                        });
                    }
                    // Success is reported only after the ad is stored and its listener attached,
                    // so code run from handleSucceed already sees drawAD set.
                    adapter.handleSucceed();
                } catch (Throwable e) {
                    e.printStackTrace();
                    adapter.handleFailed("20000", "");
                }
            }
        });
    }

    public KsFeedAd getNativeAd() {
        return nativeAd;
    }

    public void destroyNativeAd() {
        nativeAd = null;
    }

    /**
     * 快手原生 展示
     */
    public void showKsNativeAd(NativeAdapter adapter,KsNativeCustomListener listener) {
        // Does nothing when there is no listener or the adapter prevents adding the view;
        // otherwise it passes a view, or null if no native ad is loaded.
        if (listener != null && !adapter.isPreventAddView()) {
            KsFeedAd ksFeedAd = nativeAd;
            // Builds a fresh feed view from the adapter's activity. This is separate from the view
            // already given to setNEView at load time.
            listener.addADView(ksFeedAd == null ? null : ksFeedAd.getFeedView(adapter.getActivity()));
        }
    }

    /**
     * 原生  监听
     */
    public interface KsNativeCustomListener {

        /**
         * Receives the view from showKsNativeAd, which may be null.
         */
        void addADView(View view);

        /**
         * Called on dislike, after adapterDidClosed.
         */
        void removeADView();

        /**
         * Receives the feed view built right after load, before the adapter is told of success.
         */
        void setNEView(View showFeedADView);

        /**
         * Called on dislike with the channel info that served the ad.
         */
        void adapterDidClosed(AdsChannelInfo channelInfo);

    }

    /**
     * 快手原生 数据请求
     */
    public void loadKsNativeAd(NativeAdapter adapter, AdsChannelInfo channelInfo, boolean videoSound,int width,int height, KsNativeCustomListener listener) {
        // Returns early on init failure, which KSUtil.initAD has already reported to the adapter.
        if (!KSUtil.initAD(adapter)){
            return;
        }
        /**
         * 此处使用 广告位id 初始化 加载类
         */
        KsScene.Builder builder = new KsScene.Builder(KSUtil.getADID(channelInfo))
                .width(width)
                .height(height)
                .adNum(1);
        //设置build的兜底出价
        KsBiddingUtils.handleBiddingRequest(channelInfo, builder);
        // nativeAd is set only in onFeedAdLoad below; before that, showKsNativeAd hands the
        // listener a null view.
        KsAdSDK.getLoadManager().loadConfigFeedAd(builder.build(), new KsLoadManager.FeedAdListener() {
            public void onError(int i, String s) {
                LogUtil.d(adapter.TAG, " onError ，" + i + s);
                adapter.handleFailed(i, s);
            }

            public void onFeedAdLoad(List<KsFeedAd> list) {
                LogUtil.d(adapter.TAG," onFeedAdLoad");
                try {
                    // No fill (null list, empty list or null first entry) is reported as "00001";
                    // only the first ad is used even though adNum is 1.
                    if (list == null || list.size() == 0 || list.get(0) == null) {
                        adapter.handleFailed("00001", "");
                        return;
                    }
                    nativeAd = list.get(0);
                    // Sound is set on the ad before its feed view is built and handed to the
                    // listener.
                    nativeAd.setVideoSoundEnable(videoSound);
                    if (listener != null) {
                        // The listener gets the view at load time, before the interaction listener
                        // is attached and before handleSucceed.
                        listener.setNEView(nativeAd.getFeedView(adapter.getActivity()));
                    }
                    nativeAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
                        public void onAdClicked() {
                            LogUtil.d(adapter.TAG," onAdClicked ");
                            adapter.handleClick();
                        }

                        /**
                         * 点击不喜欢时通知关闭并移除广告视图
                         */
                        public void onDislikeClicked() {
                            LogUtil.d(adapter.TAG," onDislikeClicked ");
                            if (listener != null) {
                                listener.adapterDidClosed(channelInfo);
                            }
                            // Removal runs after adapterDidClosed, so the listener still has its
                            // view while handling the close.
                            if (listener != null) {
                                listener.removeADView();
                            }
                        }

                        public void onAdShow() {
                            LogUtil.d(adapter.TAG," onAdShow ");
                            // Exposure is reported from the SDK's show callback, not from
                            // showKsNativeAd.
                            adapter.handleExposure();
                        }

                        public void onDownloadTipsDialogShow() {
                            LogUtil.d(adapter.TAG," onDownloadTipsDialogShow ");
                        }

                        public void onDownloadTipsDialogDismiss() {
                            LogUtil.d(adapter.TAG," onDownloadTipsDialogDismiss ");
                        }
                    });
                    // Reached only after the ad is stored, the view is handed over and the
                    // listener is attached.
                    adapter.handleSucceed();
                } catch (Throwable e) {
                    // Any throwable in the handling above becomes a "20000" failure.
                    e.printStackTrace();
                    adapter.handleFailed("20000", "");
                }
            }
        });
    }

    /**
     * 快手 激励视频展示
     */
    public void showRewardVideoAd(Activity activity, boolean videoSound,boolean showLandscape) {
        // Returns without any callback if no reward ad has loaded, so the caller gets no error in
        // that case.
        if (ksRewardVideoAd == null) {
            return;
        }
        // Sound and landscape choices are applied to this single show call, not stored on the ad.
        KsVideoPlayConfig ksVideoPlayConfig = new KsVideoPlayConfig.Builder()
                .videoSoundEnable(videoSound)
                .showLandscape(showLandscape)
                .build();
        // 设置激励视频的样式
        ksRewardVideoAd.showRewardVideoAd(activity, ksVideoPlayConfig);
    }

    /**
     * 快手 激励视频加载
     */
    public void loadKsRewardVideoAd(RewardAdapter adapter, AdsChannelInfo channelInfo,KsRewardCustomListener listener) {
        if (!KSUtil.initAD(adapter)){
            return;
        }
        // Unlike draw and native, the reward scene sets no width, height or ad count.
        KsScene.Builder builder = new KsScene.Builder(KSUtil.getADID(channelInfo));
        //设置build的兜底出价
        KsBiddingUtils.handleBiddingRequest(channelInfo, builder);
        KsAdSDK.getLoadManager().loadRewardVideoAd(builder.build(), new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                LogUtil.d(adapter.TAG," onError ");
                // The SDK error code and message are forwarded unchanged.
                adapter.handleFailed(i, s);
            }

            // Ads are taken only from onRewardVideoAdLoad; the list given here is ignored.
            @Override
            public void onRewardVideoResult(List<KsRewardVideoAd> list) {
            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
                LogUtil.d(adapter.TAG," onRewardVideoAdLoad");
                try {
                    // No fill is reported as "00001" and leaves any earlier reward ad in the
                    // field.
                    if (list == null || list.size() == 0 || list.get(0) == null) {
                        adapter.handleFailed("00001", "");
                        return;
                    }

                    /**
                     * 添加相关的监听 并在回调中进行视频播放相关操作
                     */
                    ksRewardVideoAd = list.get(0);

                    // The listener is attached before handleSucceed, so events from a show started
                    // after success are routed.
                    if (ksRewardVideoAd != null) {

                        /**
                         * 回调原因
                         * 达到激励标准后回调// 激励视频播放完成//跳过视频时回调//视频播放发生异常//激励视频开始播放
                         */
                        ksRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                            @Override
                            public void onAdClicked() {
                                LogUtil.d(adapter.TAG," onAdClicked");
                                adapter.handleClick();
                            }

                            @Override
                            public void onPageDismiss() {
                                LogUtil.d(adapter.TAG," onPageDismiss");
                                if (listener != null) {
                                    // Dismissal goes only to the custom listener; the adapter is
                                    // not told.
                                    listener.onPageDismiss();
                                }
                            }

                            @Override
                            public void onVideoPlayError(int code, int extra) {
                                String msg = " onVideoPlayError,code = " + code + ",extra = " + extra;
                                LogUtil.d(adapter.TAG,msg);
                                // A playback error is reported as a "30005" failure with code and
                                // extra in the message, even though handleSucceed was already
                                // called when the ad loaded.
                                adapter.handleFailed("30005", msg);
                            }

                            @Override
                            public void onVideoPlayEnd() {
                                LogUtil.d(adapter.TAG," onVideoPlayEnd");
                                if (listener != null) {
                                    listener.onVideoPlayEnd();
                                }
                            }

                            @Override
                            public void onVideoSkipToEnd(long l) {
                                LogUtil.d(adapter.TAG," onVideoSkipToEnd，l=" + l);
                            }

                            @Override
                            public void onVideoPlayStart() {
                                LogUtil.d(adapter.TAG," onVideoPlayStart");
                                // Exposure is counted when the video starts playing; there is no
                                // separate show callback here.
                                adapter.handleExposure();
                            }

                            @Override
                            public void onRewardVerify() {
                                LogUtil.d(adapter.TAG," onRewardVerify");
                                if (listener != null) {
                                    // The reward decision is left to the custom listener; the
                                    // adapter gets no call.
                                    listener.onRewardVerify();
                                }
                            }

                            // Extra reward events are ignored entirely, not even logged.
                            @Override
                            public void onExtraRewardVerify(int i) {
                            }

                            @Override
                            public void onRewardStepVerify(int i, int i1) {
                                // Step progress is only logged.
                                LogUtil.d(adapter.TAG," onRewardStepVerify , taskType :" + i + ",currentTaskStatus = " + i1);
                            }
                        });
                    }
                    // Success follows storing the ad and attaching its listener.
                    adapter.handleSucceed();
                } catch (Throwable e) {
                    // Any throwable above becomes a "20000" failure.
                    e.printStackTrace();
                    adapter.handleFailed("20000", "");
                }
            }
        });
    }

    /**
     * 快手插屏 销毁
     */
    public void destroyInterstitialAd() {
        // Only drops the reference; no SDK release call is made.
        interstitialAD = null;
    }

    /**
     * 快手插屏 展示
     */
    public void showInterstitialAd(Activity activity, boolean videoSound,boolean showLandscape) {
        // Returns quietly if no interstitial has loaded.
        if (interstitialAD == null) {
            return;
        }
        // 设置插屏的样式
        KsVideoPlayConfig ksVideoPlayConfig = new KsVideoPlayConfig.Builder()
                .videoSoundEnable(videoSound)
                .showLandscape(showLandscape)
                .build();
        // Uses the ad stored by the last successful loadInterstitialAd.
        interstitialAD.showInterstitialAd(activity, ksVideoPlayConfig);
    }

    /**
     * Receives interstitial lifecycle events that the adapter itself does not handle.
     */
    public interface KsInterCustomListener {
        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onAdClosed();

        void onSkippedAd();

    }

    /**
     * Receives reward video events; click and exposure go to the adapter instead.
     */
    public interface KsRewardCustomListener {
        void onVideoPlayEnd();

        void onRewardVerify();

        void onPageDismiss();
    }

    /**
     * Receives full-screen video events; click, exposure and play errors go to the adapter
     * instead.
     */
    public interface KsFullScreenVideoCustomListener {
        void onVideoPlayEnd();

        void onSkippedVideo();

        void onPageDismiss();
    }

    /**
     * 快手插屏，数据请求
     */
    public void loadInterstitialAd(InterstitialAdapter adapter, AdsChannelInfo channelInfo, KsInterCustomListener listener) {
        // Returns early on init failure, which has already been reported.
        if (!KSUtil.initAD(adapter)){
            return;
        }
        // Like reward, the interstitial scene has only the ad spot id and bidding settings.
        KsScene.Builder builder = new KsScene.Builder(KSUtil.getADID(channelInfo));
        //设置build的兜底出价
        KsBiddingUtils.handleBiddingRequest(channelInfo, builder);
        KsAdSDK.getLoadManager().loadInterstitialAd(builder.build(), new KsLoadManager.InterstitialAdListener() {
            public void onError(int i, String s) {
                LogUtil.d(adapter.TAG," onError " + i + s);
                adapter.handleFailed(i, s);
            }

            // Fill count is only logged; success or failure is decided in onInterstitialAdLoad.
            public void onRequestResult(int adNumber) {
                /**
                 * 请求广告后返回此回调，通知请求广告的填充数量
                 */
                LogUtil.d(adapter.TAG,"onRequestResult，广告填充数量：" + adNumber);
            }

            public void onInterstitialAdLoad(List<KsInterstitialAd> list) {
                LogUtil.d(adapter.TAG,"onInterstitialAdLoad");
                try {
                    // No fill is reported as "00001".
                    if (list == null || list.size() == 0 || list.get(0) == null) {
                        adapter.handleFailed("00001", "");
                        return;
                    }
                    /**
                     * 添加相关的监听 并在回调中进行插屏播放相关操作
                     */
                    interstitialAD = list.get(0);
                    if (interstitialAD != null) {

                        /**
                         * 回调原因
                         * 视频开始播放//跳过插屏广告时回调//背景关闭回调//关闭插屏广告时回调//点击插屏广告时回调//插屏广告展示回调
                         */
                        interstitialAD.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {

                            public void onAdClicked() {
                                LogUtil.d(adapter.TAG," onAdClicked");
                                adapter.handleClick();
                            }

                            public void onAdShow() {
                                LogUtil.d(adapter.TAG," onAdShow");
                                adapter.handleExposure();
                            }

                            public void onAdClosed() {
                                LogUtil.d(adapter.TAG," onAdClosed");
                                if (listener != null) {
                                    listener.onAdClosed();
                                }
                            }

                            public void onPageDismiss() {
                                LogUtil.d(adapter.TAG," onPageDismiss");
                                if (listener != null) {
                                    listener.onPageDismiss();
                                }
                            }

                            public void onVideoPlayError(int code, int extra) {
                                // Unlike the reward and full-screen paths, a play error here logs
                                // at error level and goes only to the custom listener; the adapter
                                // gets no failure.
                                LogUtil.e(adapter.TAG," onVideoPlayError,code = " + code + ",extra = " + extra);
                                if (listener != null) {
                                    listener.onVideoPlayError(code, extra);
                                }
                            }

                            // Play end and start are only logged; exposure comes from onAdShow.
                            public void onVideoPlayEnd() {
                                LogUtil.d(adapter.TAG," onVideoPlayEnd");
                            }

                            public void onVideoPlayStart() {
                                LogUtil.d(adapter.TAG," onVideoPlayStart");
                            }

                            public void onSkippedAd() {
                                LogUtil.d(adapter.TAG," onSkippedAd");
                                if (listener != null) {
                                    listener.onSkippedAd();
                                }
                            }
                        });
                    }
                    // Success is reported once the ad is stored and wired.
                    adapter.handleSucceed();
                } catch (Throwable e) {
                    // Any throwable above becomes a "20000" failure.
                    e.printStackTrace();
                    adapter.handleFailed("20000", "");
                }
            }
        });
    }

    /**
     * 快手全屏视频 销毁
     */
    public void destroyFullScreenVideoAd() {
        // Only drops the reference; no SDK release call is made.
        ksFullScreenVideoAd = null;
    }

    public void showFullScreenVideoAd(Activity activity, boolean videoSound, boolean showLandscape) {
        // Returns quietly if no full-screen ad has loaded.
        if (ksFullScreenVideoAd == null) {
            return;
        }
        // 设置全屏视频的样式
        KsVideoPlayConfig ksVideoPlayConfig = new KsVideoPlayConfig.Builder()
                .videoSoundEnable(videoSound)
                .showLandscape(showLandscape)
                .build();
        // Uses the ad stored by the last successful loadKsFullScreenVideoAd.
        ksFullScreenVideoAd.showFullScreenVideoAd(activity, ksVideoPlayConfig);
    }

    /**
     * 快手 全屏广告
     */
    public void loadKsFullScreenVideoAd(InterstitialAdapter adapter, AdsChannelInfo channelInfo, KsFullScreenVideoCustomListener listener) {
        if (!KSUtil.initAD(adapter)){
            return;
        }
        KsScene.Builder builder = new KsScene.Builder(KSUtil.getADID(channelInfo));
        //设置build的兜底出价
        KsBiddingUtils.handleBiddingRequest(channelInfo, builder);
        // ksFullScreenVideoAd is assigned in onFullScreenVideoAdLoad before the enable check, so a
        // disabled ad stays in the field.
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(builder.build(), new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                LogUtil.d(adapter.TAG," onError " + i + s);
                adapter.handleFailed(i, s);
            }

            // The list given here is ignored; ads come only from onFullScreenVideoAdLoad.
            @Override
            public void onFullScreenVideoResult(List<KsFullScreenVideoAd> list) {

            }


            @Override
            public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list) {
                LogUtil.d(adapter.TAG," onFullScreenVideoAdLoad");
                try {
                    // No fill is reported as "00001".
                    if (list == null || list.size() == 0 || list.get(0) == null) {
                        adapter.handleFailed("00001", "");
                        return;
                    }
                    ksFullScreenVideoAd = list.get(0);

                    // An ad that is not enabled is reported as failure, so success is only
                    // reported once the interaction listener is attached.
                    if (!ksFullScreenVideoAd.isAdEnable()) {
                        adapter.handleFailed("00001", "");
                        return;
                    }
                    if (ksFullScreenVideoAd != null && ksFullScreenVideoAd.isAdEnable()) {
                        ksFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                            public void onAdClicked() {
                                LogUtil.d(adapter.TAG," onAdClicked");
                                adapter.handleClick();
                            }

                            public void onPageDismiss() {
                                LogUtil.d(adapter.TAG," onPageDismiss");
                                if (listener != null) {
                                    listener.onPageDismiss();
                                }
                            }

                            public void onVideoPlayError(int code, int extra) {
                                String msg = " onVideoPlayError,code = " + code + ",extra = " + extra;
                                LogUtil.d(adapter.TAG,msg);
                                // Unlike the reward path, the "30005" error is built through
                                // AdsError.parseErr before it is passed to handleFailed.
                                adapter.handleFailed(AdsError.parseErr("30005", msg));
                            }

                            public void onVideoPlayEnd() {
                                LogUtil.d(adapter.TAG," onVideoPlayEnd");
                                if (listener != null) {
                                    listener.onVideoPlayEnd();
                                }
                            }

                            public void onVideoPlayStart() {
                                LogUtil.d(adapter.TAG," onVideoPlayStart");
                                // Exposure is counted at play start.
                                adapter.handleExposure();
                            }

                            public void onSkippedVideo() {
                                LogUtil.d(adapter.TAG," onSkippedVideo");
                                if (listener != null) {
                                    // A skip goes only to the custom listener.
                                    listener.onSkippedVideo();
                                }
                            }
                        });
                    }
                    // Reached only for an enabled ad that already has its listener attached.
                    adapter.handleSucceed();
                } catch (Throwable e) {
                    // Any throwable above becomes a "20000" failure.
                    e.printStackTrace();
                    adapter.handleFailed("20000", "");
                }
            }
        });
    }
}
