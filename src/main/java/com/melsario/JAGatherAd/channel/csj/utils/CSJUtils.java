/*
 * Sits between the ad loaders and the CSJ SDK. The public initCsj overloads take the app ID,
 * canOptInit flag and activity from any adapter kind and pass them into one private initCsj. That
 * method reports success at once when the SDK is already initialized with the same app ID;
 * otherwise it builds a TTAdConfig and hands SDK init to the main thread through doInit. Init
 * state lives in the AdsManager singleton's hasCSJInit and lastCSJAID, which only doInit's
 * callbacks write. Callers must wait for InitListener.success before requesting ads.
 */
package com.melsario.JAGatherAd.channel.csj.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.melsario.JAGatherAd.api.Constant.AdsManager;
import com.melsario.JAGatherAd.api.ad.custom.banner.BannerAdapter;
import com.melsario.JAGatherAd.api.ad.custom.draw.DrawAdapter;
import com.melsario.JAGatherAd.api.ad.custom.full_screen.FullScreenAdapter;
import com.melsario.JAGatherAd.api.ad.custom.interstitial.InterstitialAdapter;
import com.melsario.JAGatherAd.api.ad.custom.native_.NativeAdapter;
import com.melsario.JAGatherAd.api.ad.custom.reward.RewardAdapter;
import com.melsario.JAGatherAd.api.ad.custom.splash.SplashAdapter;
import com.melsario.JAGatherAd.api.utils.Utils;
import com.melsario.JAGatherAd.channel.csj.CSJManager;

import java.util.Arrays;

public class CSJUtils {

    private static final String TAG = "CSJUtils";

    /**
     * Returns null if getAdManager throws; if only the permission request throws, the manager that
     * was already assigned is still returned.
     */
    public static TTAdManager getADManger(Activity activity) {
        TTAdManager adManager = null;
        try {
            adManager = TTAdSdk.getAdManager();
            // 按配置进行可选的权限申请
            if (CSJManager.getInstance().csj_askPermission) {
                adManager.requestPermissionIfNecessary(activity);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return adManager;
    }

    /**
     * Every overload does the same thing and differs only in adapter type.
     */
    public static void initCsj(SplashAdapter adapter, InitListener initListener) {
        initCsj(adapter.getAppID(), adapter.canOptInit(), adapter.getActivity(), initListener);
    }

    public static void initCsj(InterstitialAdapter adapter, InitListener initListener) {
        initCsj(adapter.getAppID(), adapter.canOptInit(), adapter.getActivity(), initListener);
    }

    public static void initCsj(NativeAdapter adapter, InitListener initListener) {
        initCsj(adapter.getAppID(), adapter.canOptInit(), adapter.getActivity(), initListener);
    }

    public static void initCsj(RewardAdapter adapter, InitListener initListener) {
        initCsj(adapter.getAppID(), adapter.canOptInit(), adapter.getActivity(), initListener);
    }

    public static void initCsj(BannerAdapter adapter, InitListener initListener) {
        initCsj(adapter.getAppID(), adapter.canOptInit(), adapter.getActivity(), initListener);
    }

    public static void initCsj(DrawAdapter adapter, InitListener initListener) {
        initCsj(adapter.getAppID(), adapter.canOptInit(), adapter.getActivity(), initListener);
    }

    public static void initCsj(FullScreenAdapter adapter, InitListener initListener) {
        initCsj(adapter.getAppID(), adapter.canOptInit(), adapter.getActivity(), initListener);
    }

    private static void initCsj(String AppID, boolean canOptInit, Activity activity, InitListener initListener) {
        try {
            // Read before the app ID is checked, because the shortcut below needs both the flag
            // and the last app ID.
            boolean isInitSuccess = AdsManager.getInstance().hasCSJInit;
            LogUtil.d(TAG, "[CsjUtil.initCsj] 穿山甲 appID：" + AppID);
            // A null or empty app ID fails with "10002" without touching the SDK.
            if (TextUtils.isEmpty(AppID)) {
                if (initListener != null)
                    initListener.fail("10002", "[initCsj] initAD failed AppID null");
                LogUtil.e(TAG, "[initCsj] initAD failed AppID null");
                return;
            }
            boolean isSame = AdsManager.getInstance().lastCSJAID.equals(AppID);
            // The shortcut needs all three conditions; for example, after init with app ID A, a
            // call with B runs a full init again. With a null initListener the shortcut is not
            // taken either, and init repeats.
            if (isInitSuccess && canOptInit && isSame) {
                // 调用 优化后的初始化方法
                if (initListener != null) {
                    initListener.success();
                    return;
                }
            }
            LogUtil.d(TAG, "[CsjUtil] 开始初始化SDK");
            boolean isSupportMultiProcess = CSJManager.getInstance().csj_supportMultiProcess;
            int[] adNetworkTypes = CSJManager.getInstance().csj_directDownloadNetworkType;
            // With no configured network types, a default pair is used; the values go to the SDK
            // unchanged.
            if (adNetworkTypes == null || adNetworkTypes.length == 0) {
                adNetworkTypes = new int[]{5, 4};
            }
            // The thread check only logs, because init is moved to the main thread below in any
            // case.
            boolean isMainThread = (Looper.myLooper() == Looper.getMainLooper());
            if (!isMainThread) {
                LogUtil.d(TAG, "[CsjUtil.initCsj]需要在主线程中调用穿山甲sdk 初始化方法");
            } else {
                LogUtil.d(TAG, "[CsjUtil.initCsj]当前在主线程中调用穿山甲sdk 初始化方法");
            }
            // The config uses a texture view and async init, and SDK debug output follows
            // AdsManager's enableLog.
            LogUtil.d(TAG, "[CsjUtil.initCsj] supportMultiProcess = " + isSupportMultiProcess + " directDownloadNetworkType = " + Arrays.toString(adNetworkTypes));
            // 请务必在 "主线程" 初始化
            TTAdConfig config =
                    new TTAdConfig.Builder()
                            .appId(AppID)
                            .useTextureView(true)
                            .appName("")
                            .titleBarTheme(0)
                            .allowShowNotify(true)
                            .allowShowPageWhenScreenLock(true)
                            .debug(AdsManager.getInstance().enableLog)
                            .directDownloadNetworkType(adNetworkTypes)
                            .supportMultiProcess(isSupportMultiProcess)
                            .asyncInit(true)
                            .build();
            // 初始化TTSDK
            Utils.switchMainThread(() -> doInit(activity, config, initListener, AppID));
        } catch (Throwable e) {
            // A throwable anywhere in setup, including reads from the singletons, is reported as
            // "10002" with the exception message.
            String errMsg = "穿山甲sdk初始化异常:" + e.getMessage();
            LogUtil.e(TAG, errMsg);
            if (initListener != null)
                initListener.fail("10002", errMsg);
        }

    }

    private static void doInit(Context activity, TTAdConfig config, InitListener initListener, String AppID) {
        // The SDK receives the application context rather than the activity passed in.
        TTAdSdk.init(
                activity.getApplicationContext(),
                config,
                new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {
                        LogUtil.d(TAG, "csj init success");
                        // Success is posted to the main thread, while the state below is written
                        // right away on the callback's thread.
                        Utils.switchMainThread(() -> {
                            if (initListener != null)
                                initListener.success();
                        });
                        // The app ID and flag are saved only on success, and they enable the
                        // shortcut for the next call with the same app ID.
                        AdsManager.getInstance().lastCSJAID = AppID;
                        AdsManager.getInstance().hasCSJInit = true;
                    }

                    @Override
                    public void fail(int code, String msg) {
                        LogUtil.e(TAG, "csj init fail : code = " + code + " msg = " + msg);
                        // Failure is delivered on the callback's thread with "10002" and the SDK
                        // message; the SDK's int code is only logged, and lastCSJAID is left
                        // unchanged.
                        if (initListener != null)
                            initListener.fail("10002", msg);
                        AdsManager.getInstance().hasCSJInit = false;
                    }
                });
    }

    /**
     * Every failure raised in this class uses the string code "10002".
     */
    public interface InitListener {
        void success();

        void fail(String code, String msg);
    }
}
