/*
 * Sets up the GDT ad SDK for every kind of ad adapter and runs the splash zoom-out hand-off. Each
 * public initAD overload wraps its adapter in an InitListener that sends failures to the adapter's
 * handleFailed. It then passes the adapter's app ID, opt-init flag and activity to one private
 * initAD. That method keeps the initialized flag and the last app ID in the AdsManager singleton,
 * so all adapter types share one record of SDK state. zoomOut, the SplashPlusManager.ZoomCall
 * hook, takes the splash ad held by SplashZoomOutManager and animates it into the activity's
 * window.
 */
package com.melsario.JAGatherAd.channel.ylh.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.melsario.JAGatherAd.api.Constant.AdsManager;
import com.melsario.JAGatherAd.api.ad.custom.banner.BannerAdapter;
import com.melsario.JAGatherAd.api.ad.custom.interstitial.InterstitialAdapter;
import com.melsario.JAGatherAd.api.ad.custom.native_.NativeAdapter;
import com.melsario.JAGatherAd.api.ad.custom.reward.RewardAdapter;
import com.melsario.JAGatherAd.api.ad.custom.splash.SplashAdapter;
import com.melsario.JAGatherAd.api.utils.SplashPlusManager;
import com.melsario.JAGatherAd.api.utils.Utils;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.comm.managers.GDTAdSdk;

public class YLHUtils implements SplashPlusManager.ZoomCall {

    /**
     * 日志前缀
     */
    public static String TAG = "[YlhUtil] ";

    /**
     * Only failure reaches the adapter. success is left empty and the shared initAD does not call
     * it, so a successful or skipped init produces no callback.
     */
    public static void initAD(BannerAdapter _this) {
        InitListener initListener = new InitListener() {

            @Override
            public void success() {

            }

            @Override
            public void failure(String errorCode, String errorMsg) {
                _this.handleFailed(errorCode, errorMsg);
            }
        };
        initAD(_this.getAppID(), _this.canOptInit(), _this.getActivity(), initListener);
    }

    public static void initAD(InterstitialAdapter _this) {
        InitListener initListener = new InitListener() {

            @Override
            public void success() {

            }

            @Override
            public void failure(String errorCode, String errorMsg) {
                _this.handleFailed(errorCode, errorMsg);
            }
        };
        initAD(_this.getAppID(), _this.canOptInit(), _this.getActivity(), initListener);
    }

    public static void initAD(RewardAdapter _this) {
        InitListener initListener = new InitListener() {

            @Override
            public void success() {

            }

            @Override
            public void failure(String errorCode, String errorMsg) {
                _this.handleFailed(errorCode, errorMsg);
            }
        };
        initAD(_this.getAppID(), _this.canOptInit(), _this.getActivity(), initListener);
    }

    public static void initAD(NativeAdapter _this) {
        InitListener initListener = new InitListener() {

            @Override
            public void success() {

            }

            @Override
            public void failure(String errorCode, String errorMsg) {
                _this.handleFailed(errorCode, errorMsg);
            }
        };
        initAD(_this.getAppID(), _this.canOptInit(), _this.getActivity(), initListener);
    }

    public static void initAD(SplashAdapter _this) {
        InitListener initListener = new InitListener() {

            @Override
            public void success() {

            }

            @Override
            public void failure(String errorCode, String errorMsg) {
                _this.handleFailed(errorCode, errorMsg);
            }
        };
        initAD(_this.getAppID(), _this.canOptInit(), _this.getActivity(), initListener);
    }

    /**
     * Decides whether GDTAdSdk.init runs. An empty or null app ID is reported as failure code
     * 10002, and nothing is initialized. The call is skipped only when three things hold together:
     * the SDK was initialized before, the caller allows optimized init, and the ID matches the
     * last one used. Example: init with A, then A again with canOptInit true returns early. A with
     * canOptInit false, or a new ID B, runs init again and records that ID.
     */
    private static void initAD(String appId, boolean canOptInit, Activity activity, InitListener initListener) {
        try {
            boolean hasYLHInit = AdsManager.getInstance().hasYLHInit;
            String lastAppId = AdsManager.getInstance().lastYLHAID;
            // 校验appid 是否为空
            if (TextUtils.isEmpty(appId)) {
                if (initListener != null) {
                    initListener.failure("10002", "[initYlh] initAD failed AppID null");
                }
                LogUtil.e(TAG, "[initYlh] initAD failed AppID null");
                return;
            }
            boolean isSameAPD = lastAppId.equals(appId);
            if (hasYLHInit && canOptInit && isSameAPD) {
                return;
            }
            LogUtil.d(TAG, " 开始初始化SDK");
            // The flags are written only after init returns without throwing. A first init that
            // throws therefore leaves hasYLHInit false, and the next call tries again.
            GDTAdSdk.init(activity.getApplicationContext(), appId);
            AdsManager.getInstance().hasYLHInit = true;
            AdsManager.getInstance().lastYLHAID = appId;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * initSDK 回调
     */
    public interface InitListener {

        /**
         * success callback
         */
        void success();

        /**
         * failure callback
         *
         * @param errorCode code
         * @param errorMsg  msg
         */
        void failure(String errorCode, String errorMsg);
    }

    @Override
    public void zoomOut(Activity activity) {
        try {
            LogUtil.d(TAG, " start zoomOut");
            SplashZoomOutManager splashZoomOutManager = SplashZoomOutManager.getInstance();
            final SplashAD zoomAd = splashZoomOutManager.getSplashAD();
            ViewGroup container = splashZoomOutManager.startZoomOut((ViewGroup) activity.getWindow().getDecorView(),
                    (ViewGroup) activity.findViewById(android.R.id.content),
                    new SplashZoomOutManager.AnimationCallBack() {
                        @Override
                        public void animationStart(int animationTime) {
                        }

                        @Override
                        public void animationEnd() {
                            zoomAd.zoomOutAnimationFinish();
                        }

                    });

            // The activity's transition is set to no animation (0, 0) only when a container came
            // back.
            if (null != container) {
                activity.overridePendingTransition(0, 0);
            }

            Utils.autoClose(container);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
