/*
 * Loads and shows three kinds of CSJ ads for the adapters: splash, native express (template) and
 * draw feed. Each load first waits for CSJUtils.initCsj to confirm the SDK is ready, then builds
 * an AdSlot and sends the request. The loaded ad object is kept in a field, and the adapter is
 * told of success through handleSucceed. A later show call attaches the ad's view to the host, and
 * for express and draw ads it also starts render. The fields are the state shared between load and
 * show, so a load must succeed before its show call, and the destroy methods release and null
 * them.
 */
package com.melsario.JAGatherAd.channel.csj.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.melsario.JAGatherAd.api.Constant.AdsManager;
import com.melsario.JAGatherAd.api.ad.AdsError;
import com.melsario.JAGatherAd.api.ad.custom.native_.NativeAdapter;
import com.melsario.JAGatherAd.api.ad.custom.splash.SplashAdapter;
import com.melsario.JAGatherAd.api.utils.ConvertUtils;
import com.melsario.JAGatherAd.api.utils.ScreenUtil;
import com.melsario.JAGatherAd.api.utils.Utils;
import com.melsario.JAGatherAd.base.model.AdsChannelInfo;

import java.util.List;

/**
 * <pre>
 *     desc   : 广告具体实现逻辑处理类
 * </pre>
 */

public class AdsController {

    /**
     * Set only in onSplashRenderSuccess, read by showSplashAd and cleared by destroySplashAd.
     */
    private CSJSplashAd splashAd; // 穿山甲广告具体实现对象
    /**
     * Holds the first ad from the latest native express load; showTTNativeExpressAd uses it and
     * destroyTTNativeExpressAd destroys it through the SDK.
     */
    private TTNativeExpressAd nativeExpressAd;
    /**
     * Holds the first ad from the latest draw load; showDrawAd renders it and destroyDrawAd
     * destroys it.
     */
    private TTNativeExpressAd drawAd;

    /**
     * Both click-eye fields are assigned together in initSplashClickEyeData, and only when the
     * activity still has a usable window.
     */
    private CSJSplashAd.SplashClickEyeListener mSplashClickEyeListener;
    private SplashClickEyeManager mSplashClickEyeManager;

    /**
     * No setup here; every field is filled later by the load callbacks.
     */
    public AdsController() {

    }

    // 销毁所有广告
    public void destroyAll() {
        // The splash reference is only dropped, while the express and draw ads are destroyed
        // through the SDK before their fields are cleared.
        destroySplashAd();
        destroyTTNativeExpressAd();
        destroyDrawAd();
    }

    // 开屏广告
    // 开屏广告加载发起
    public void loadSplashAd(final SplashAdapter adapter, final AdsChannelInfo channelInfo, final CsjSplashCustomListener listener,
                             final ViewGroup viewGroup, final boolean enableSplashClickEye) {

        // The ad request waits for SDK init; if init fails, the adapter gets the init code and
        // message and no splash request is made.
        CSJUtils.initCsj(adapter, new CSJUtils.InitListener() {
            @Override
            public void success() {
                startLoadSplashAD(adapter, channelInfo, listener, viewGroup, enableSplashClickEye);
            }

            @Override
            public void fail(String code, String msg) {
                adapter.handleFailed(code, msg);
            }
        });
    }

    /**
     * No SDK destroy call is made for the splash object; once it is cleared, showSplashAd does
     * nothing.
     */
    public void destroySplashAd() {
        splashAd = null;
    }

    // 开屏广告sdk请求展示
    public void showSplashAd(final SplashAdapter adapter, final ViewGroup viewGroup) {
        // 开屏广告控制器
        if (splashAd != null) {
            View splashView = splashAd.getSplashView();
            // If the adapter's activity is already destroyed, the container is left as it is.
            if (!Utils.isActivityDestroyed(adapter.getActivity())) {
                // Clearing the container first leaves the splash view as its only child.
                viewGroup.removeAllViews();
                viewGroup.addView(splashView);
            }
        }
    }

    private void startLoadSplashAD(final SplashAdapter adapter, final AdsChannelInfo channelInfo, final CsjSplashCustomListener listener,
                                   final ViewGroup viewGroup, final boolean enableSplashClickEye) {
        // Returns without reporting anything, so neither the adapter nor the listener hears of
        // this request.
        if (adapter == null || channelInfo == null)
            return;

        // Takes the manager straight from TTAdSdk, so no permission request is made, unlike the
        // native and draw paths that go through CSJUtils.getADManger.
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(adapter.getActivity());
        // The full screen size in pixels is the image size; the same size converted by
        // ConvertUtils.px2dp is the express view size.
        int width = ScreenUtil.getScreenWidth(adapter.getActivity());
        int height = ScreenUtil.getScreenHeight(adapter.getActivity());
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(channelInfo.adspotId) // 广告位ID
                .setImageAcceptedSize(width, height) // 广告期望宽高，单位px
                .setExpressViewAcceptedSize(ConvertUtils.px2dp(width), ConvertUtils.px2dp(height))
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        // The request timeout comes from AdsManager's advRequestTimeout.
        ttAdNative.loadSplashAd(adSlot, obtainSplashListener(adapter, channelInfo, listener, viewGroup, enableSplashClickEye), AdsManager.getInstance().advRequestTimeout);
    }

    // 广告请求回调
    private TTAdNative.CSJSplashAdListener obtainSplashListener(final SplashAdapter adapter, final AdsChannelInfo channelInfo, final CsjSplashCustomListener listener,
                                                                final ViewGroup viewGroup, final boolean enableSplashClickEye) {
        return new TTAdNative.CSJSplashAdListener() {
            // Success is reported from onSplashRenderSuccess instead, so nothing happens here.
            @Override
            public void onSplashLoadSuccess() {
                // 说明开屏广告加载成功，可以在渲染回调中执行后续代码
            }

            @Override
            public void onSplashLoadFail(CSJAdError adError) {
                doSplashAdError(adapter, adError);
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                // A render success that carries a null ad is turned into an adapter failure with
                // code "00001".
                if (ad == null) {
                    AdsError err = AdsError.parseErr("00001", adapter.TAG + " CSJSplashAd null");
                    adapter.handleFailed(err);
                    return;
                }
                // The ad is stored before handleSucceed, so showSplashAd has an ad to display once
                // the adapter learns of success.
                splashAd = ad;

                // Show and click map to adapter exposure and click, and close is routed to the
                // custom listener by closeType.
                splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        adapter.handleExposure();
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        adapter.handleClick();
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                        // With no listener, a close is ignored.
                        if (listener == null) return;
                        // Any closeType other than 1, 2 or 3 makes no call.
                        switch (closeType) {
                            case 1: // 点击跳过关闭开屏
                                listener.adapterDidSkip(channelInfo);
                                break;
                            case 2: // 倒计时结束关闭开屏
                                listener.adapterDidTimeOver(channelInfo);
                                break;
                            case 3: // 点击广告关闭开屏
                                listener.clickJump();
                                break;
                        }
                    }
                });

                // Click-eye setup uses the same splash view that showSplashAd later adds to the
                // container.
                initSplashClickEyeData(splashAd, splashAd.getSplashView(), adapter.getActivity(), viewGroup, enableSplashClickEye);

                // Success is reported last, after the listeners and click-eye data are in place.
                adapter.handleSucceed();
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError err) {
                // A render failure is handled exactly like a load failure.
                doSplashAdError(adapter, err);
            }
        };
    }

    /**
     * 设置开屏点睛模式需要用到的属性
     *
     * @param splashAd   开屏广告对象
     * @param splashView 开屏广告view
     */
    private void initSplashClickEyeData(CSJSplashAd splashAd, View splashView, Activity activity, ViewGroup viewGroup, boolean enableSplashClickEye) {
        // The activity's decor view is handed to the manager, so a finishing activity or a missing
        // window skips setup and no click-eye listener is registered.
        if (splashAd != null && splashView != null && activity != null && !activity.isFinishing() && activity.getWindow() != null) {
            // enableSplashClickEye is only passed on; the choice it controls is made inside
            // SplashClickEyeListener.
            mSplashClickEyeListener = new SplashClickEyeListener(activity, splashAd, viewGroup, splashView, enableSplashClickEye);
            splashAd.setSplashClickEyeListener(mSplashClickEyeListener);

            mSplashClickEyeManager = SplashClickEyeManager.getInstance();
            mSplashClickEyeManager.setCSJSplashInfo(splashAd, splashView, activity.getWindow().getDecorView());
        }
    }

    // 处理广告错误回调
    private void doSplashAdError(SplashAdapter adapter, CSJAdError adError) {
        // A null error still fails the adapter, with the fallback code "20000".
        if (adError != null) {
            adapter.handleFailed(adError.getCode(), adError.getMsg());
        } else {
            adapter.handleFailed("20000", "obtain error info failure");
        }
    }

    // ttnativeExpress
    public TTNativeExpressAd getNativeExpressAd() {
        // Null until a native express load succeeds, and again after destroyTTNativeExpressAd.
        return nativeExpressAd;
    }

    public TTNativeExpressAd getDrawAd() {
        return drawAd;
    }

    /**
     * Calling this with nothing loaded just leaves the field null.
     */
    public void destroyTTNativeExpressAd() {
        if (nativeExpressAd != null)
            nativeExpressAd.destroy();
        nativeExpressAd = null;
    }

    /**
     * 构造真正的广告view对象，通过setExpressInteractionListener()注册监听，render()触发渲染
     */
    public void showTTNativeExpressAd(final NativeAdapter adapter, final AdsChannelInfo channelInfo, final NativeAdCustomListener listener) {
        // Precondition: a successful loadTTNativeExpressAd, since nativeExpressAd is used
        // directly. The view goes into the host before render starts at the end of this method.
        if (listener != null)
            listener.addADView(nativeExpressAd.getExpressAdView());

        // Each callback first hands the SDK's view to the listener through setNEView, then does
        // its own handling.
        nativeExpressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int i) {
                LogUtil.d(adapter.TAG, "onAdClicked");
                if (listener != null)
                    listener.setNEView(view);
                adapter.handleClick();
            }

            @Override
            public void onAdShow(View view, int i) {
                LogUtil.d(adapter.TAG, "onAdShow");
                if (listener != null)
                    listener.setNEView(view);
                adapter.handleExposure();
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                LogUtil.d(adapter.TAG, "onRenderFail");
                if (listener != null)
                    listener.setNEView(view);
                // On render failure, the listener is told first, then the adapter fails with
                // "30002", and last the view is removed from the host.
                if (listener != null)
                    listener.adapterRenderFailed(channelInfo);
                // The message joins TAG, code and msg; for example TAG "N", code 101 and msg "x"
                // give "N101， x".
                adapter.handleFailed(AdsError.parseErr("30002", adapter.TAG + code + "， " + msg));
                if (listener != null)
                    listener.removeADView();
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                LogUtil.d(adapter.TAG, "onRenderSuccess");
                if (listener != null)
                    listener.setNEView(view);
                // Render success only notifies the listener, because the adapter already received
                // handleSucceed at load time.
                if (listener != null)
                    listener.adapterRenderSuccess(channelInfo);
            }
        });
        // dislike设置
        nativeExpressAd.setDislikeCallback(adapter.getActivity(), new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            // Choosing a dislike reason closes the ad: the listener is told, then the view is
            // removed; position, value and enforce are only logged.
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                LogUtil.d(adapter.TAG, "DislikeInteractionCallback_onSelected , int i = +" + position + ", String s" + value + ", boolean enforce" + enforce + " ;");
                if (listener != null)
                    listener.adapterDidClosed(channelInfo);
                if (listener != null)
                    listener.removeADView();
            }

            @Override
            public void onCancel() {
            }
        });
        //调用render开始渲染广告
        nativeExpressAd.render();
    }

    // 加载模版广告
    public void loadTTNativeExpressAd(final NativeAdapter adapter, final AdsChannelInfo channelInfo, final int width, final int height) {
        // Same init gating as the splash path: init failure fails the adapter and skips the
        // request.
        CSJUtils.initCsj(adapter, new CSJUtils.InitListener() {
            @Override
            public void success() {
                startLoadTTNativeExpressAd(adapter, channelInfo, width, height);
            }

            @Override
            public void fail(String code, String msg) {
                adapter.handleFailed(code, msg);
            }
        });
    }

    private void startLoadTTNativeExpressAd(final NativeAdapter adapter, final AdsChannelInfo channelInfo, final int width, final int height) {
        // getADManger may first ask for permissions when CSJManager's csj_askPermission is set.
        TTAdNative ttAdNative = CSJUtils.getADManger(adapter.getActivity()).createAdNative(adapter.getActivity());
        // Up to three ads are requested at the caller's width and height, passed without
        // conversion, but the listener keeps only the first.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(channelInfo.adspotId) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(3) //请求广告数量
                .setExpressViewAcceptedSize(width, height) //期望模板广告view的size
                .build();
        ttAdNative.loadNativeExpressAd(adSlot, obtainNativeExpressAdListener(adapter));
    }

    private TTAdNative.NativeExpressAdListener obtainNativeExpressAdListener(final NativeAdapter adapter) {
        return new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
                LogUtil.e(adapter.TAG, msg);
                adapter.handleFailed(code, msg);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Any exception while handling the result becomes a failure with code "20000" and
                // an empty message.
                try {
                    LogUtil.d(adapter.TAG, "onNativeExpressAdLoad");
                    // A null or empty list fails with "00001" and leaves the field unchanged.
                    if (ads == null || ads.size() == 0) {
                        LogUtil.e(adapter.TAG, "ads empty");
                        adapter.handleFailed("00001", "ads empty");
                        return;
                    }
                    nativeExpressAd = ads.get(0);
                    if (nativeExpressAd == null) {
                        adapter.handleFailed("00001", "ad is null");
                        return;
                    }
                    // The ad is not rendered yet; rendering starts in showTTNativeExpressAd.
                    adapter.handleSucceed();
                } catch (Exception e) {
                    e.printStackTrace();
                    adapter.handleFailed("20000", "");
                }
            }
        };
    }

    // Draw信息流广告
    // 加载Draw广告
    public void loadDrawAd(final NativeAdapter adapter, final AdsChannelInfo channelInfo, final int width, final int height) {
        // Same init gating as the other load methods.
        CSJUtils.initCsj(adapter, new CSJUtils.InitListener() {
            @Override
            public void success() {
                startLoadDrawAD(adapter, channelInfo, width, height);
            }

            @Override
            public void fail(String code, String msg) {
                adapter.handleFailed(code, msg);
            }
        });
    }

    private void startLoadDrawAD(final NativeAdapter adapter, final AdsChannelInfo channelInfo, final int width, final int height) {
        TTAdNative ttAdNative = CSJUtils.getADManger(adapter.getActivity()).createAdNative(adapter.getActivity());
        // Exactly one draw ad is requested, as a preload, at the caller's size.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(channelInfo.adspotId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(width, height)
                .setAdCount(1)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        // Unlike the native path, the interaction listener is attached at load time, and it
        // reports straight to the adapter with no host listener involved.
        ttAdNative.loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtil.e(adapter.TAG, "onError" + code + message);
                adapter.handleFailed(code, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                try {
                    LogUtil.d(adapter.TAG, "onNativeExpressAdLoad");
                    if (ads == null || ads.isEmpty()) {
                        adapter.handleFailed("00001", "ads empty");
                        return;
                    }
                    // Stored for showDrawAd, which needs it to be non-null.
                    drawAd = ads.get(0);
                    if (drawAd == null) {
                        adapter.handleFailed("00001", "TTNativeExpressAd empty");
                        return;
                    }
                    drawAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            LogUtil.d(adapter.TAG, "onAdClicked type = " + type);
                            adapter.handleClick();
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            LogUtil.d(adapter.TAG, "onAdShow type = " + type);
                            adapter.handleExposure();
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            String error = "onRenderFail : code = " + code + ",msg =" + msg;
                            // A render failure is reported with "30002" and the SDK code and
                            // message, but no view is removed here.
                            adapter.handleFailed("30002", error);
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            LogUtil.d(adapter.TAG, "onRenderSuccess, width = " + width + ",height = " + height);
                        }
                    });
                    // Success is reported before any render; render starts only in showDrawAd.
                    adapter.handleSucceed();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }

            }
        });
    }

    // 显示Draw广告
    public void showDrawAd(NativeAdCustomListener listener) {
        // With no listener, the view is not added and render does not start.
        if (listener == null) {
            return;
        }

        // Precondition: a successful loadDrawAd, since drawAd is used directly.
        listener.addADView(drawAd.getExpressAdView());
        drawAd.render();
    }

    // 销毁Draw广告
    public void destroyDrawAd() {
        // Destroys through the SDK, then clears the field so showDrawAd cannot reuse the ad.
        if (drawAd != null)
            drawAd.destroy();
        drawAd = null;
    }

    // 开屏广告回调接口
    public interface CsjSplashCustomListener {
        /**
         * Called when the splash closes with closeType 3.
         */
        void clickJump();

        /**
         * Called when the splash closes with closeType 2.
         */
        void adapterDidTimeOver(AdsChannelInfo channelInfo);

        /**
         * Called when the splash closes with closeType 1.
         */
        void adapterDidSkip(AdsChannelInfo channelInfo);
    }

    // 原生模版、Draw广告回调
    public interface NativeAdCustomListener {

        /**
         * Receives the express view before render is started.
         */
        void addADView(View view);

        /**
         * Receives the view from every express interaction callback: click, show, render fail and
         * render success.
         */
        void setNEView(View view);

        /**
         * Called before the adapter is failed for a render error.
         */
        void adapterRenderFailed(AdsChannelInfo channelInfo);

        void adapterRenderSuccess(AdsChannelInfo channelInfo);

        /**
         * Called when a dislike reason is chosen, before removeADView.
         */
        void adapterDidClosed(AdsChannelInfo channelInfo);

        /**
         * Called after a render failure or a dislike choice, as the last step of each.
         */
        void removeADView();
    }
}
