/*
 * Initializes the KsAdSDK for ad adapters and turns a channel's ad spot id into the numeric id the
 * SDK expects. Each adapter-type initAD overload passes that adapter's app id, opt-init flag and
 * activity to doInitAD, and reports code "10002" to the adapter if it fails. doInitAD keeps the
 * last app id and an initialized flag in the AdsManager singleton, so repeat calls with the same
 * id can skip a second SDK init.
 */
package com.melsario.JAGatherAd.channel.ks.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.melsario.JAGatherAd.api.Constant.AdsManager;
import com.melsario.JAGatherAd.api.ad.AdsError;
import com.melsario.JAGatherAd.api.ad.custom.banner.BannerAdapter;
import com.melsario.JAGatherAd.api.ad.custom.draw.DrawAdapter;
import com.melsario.JAGatherAd.api.ad.custom.interstitial.InterstitialAdapter;
import com.melsario.JAGatherAd.api.ad.custom.native_.NativeAdapter;
import com.melsario.JAGatherAd.api.ad.custom.reward.RewardAdapter;
import com.melsario.JAGatherAd.api.ad.custom.splash.SplashAdapter;
import com.melsario.JAGatherAd.api.utils.Utils;
import com.melsario.JAGatherAd.base.model.AdsChannelInfo;

public class KSUtil {
    private static final String TAG = "KSUtil";

    /**
     * 初始化 Draw
     */
    public static boolean initAD(DrawAdapter adapter) {
        // The six overloads share the same body. Any exception thrown by the adapter's failure
        // handler is swallowed, so the boolean still reaches the caller, which stops its load when
        // it is false.
        boolean success = doInitAD(adapter.getAppID(), adapter.canOptInit(), adapter.getActivity());
        if (!success) {
            try {
                adapter.handleFailed(AdsError.parseErr("10002"));
            } catch (Throwable err) {
                err.printStackTrace();
            }
        }
        return success;
    }

    /**
     * 初始化 banner
     */
    public static boolean initAD(BannerAdapter adapter) {
        boolean success = doInitAD(adapter.getAppID(), adapter.canOptInit(), adapter.getActivity());
        if (!success) {
            try {
                adapter.handleFailed(AdsError.parseErr("10002"));
            } catch (Throwable err) {
                err.printStackTrace();
            }
        }
        return success;
    }

    /**
     * 初始化 激励视频
     */
    public static boolean initAD(RewardAdapter adapter) {
        boolean success = doInitAD(adapter.getAppID(), adapter.canOptInit(), adapter.getActivity());
        if (!success) {
            try {
                adapter.handleFailed(AdsError.parseErr("10002"));
            } catch (Throwable err) {
                err.printStackTrace();
            }
        }
        return success;
    }

    /**
     * 初始化 原生
     */
    public static boolean initAD(NativeAdapter adapter) {
        boolean success = doInitAD(adapter.getAppID(), adapter.canOptInit(), adapter.getActivity());
        if (!success) {
            try {
                adapter.handleFailed(AdsError.parseErr("10002"));
            } catch (Throwable err) {
                err.printStackTrace();
            }
        }
        return success;
    }

    /**
     * 初始化 插屏
     */
    public static boolean initAD(InterstitialAdapter adapter) {
        boolean success = doInitAD(adapter.getAppID(), adapter.canOptInit(), adapter.getActivity());
        if (!success) {
            try {
                adapter.handleFailed(AdsError.parseErr("10002"));
            } catch (Throwable err) {
                err.printStackTrace();
            }
        }
        return success;
    }

    /**
     * 初始化 开屏
     */
    public static boolean initAD(SplashAdapter adapter) {
        boolean success = doInitAD(adapter.getAppID(), adapter.canOptInit(), adapter.getActivity());
        if (!success) {
            try {
                adapter.handleFailed(AdsError.parseErr("10002"));
            } catch (Throwable err) {
                err.printStackTrace();
            }
        }
        return success;
    }

    /**
     * KS：广告初始化
     */
    public static boolean doInitAD(String appID, boolean canOptInit, Activity activity) {
        try {
            // A null or empty app id fails at once, without touching the SDK or the stored state.
            if (TextUtils.isEmpty(appID)) {
                LogUtil.e(TAG, "[initKs] initAD failed AppID null");
                return false;
            }
            boolean hasInit = AdsManager.getInstance().hasKSInit;
            boolean isSameAppID = AdsManager.getInstance().lastKSAID.equals(appID);
            // Skipping needs all three conditions. For example, after an init with "A", a call
            // with "A" and canOptInit true returns true at once, while a call with "B" or with
            // canOptInit false initializes again.
            if (hasInit && isSameAppID && canOptInit) {
                return true;
            }
            LogUtil.d(TAG, "[" + TAG + "] 开始初始化SDK");
            // 只在主进程中初始化
            if (Utils.getCurrentProcessName(activity).equals(activity.getPackageName())) {
                LogUtil.d(TAG, "[KSUtil.doInitAD] init appId = " + appID);
                SdkConfig.Builder builder = new SdkConfig.Builder();
                builder.appId(appID)
                        .showNotification(true)
                        .debug(AdsManager.getInstance().debug);
                KsAdSDK.init(activity, builder.build());
                // The app id and flag are recorded only after KsAdSDK.init returns, so a throwing
                // init leaves the previous state in place.
                AdsManager.getInstance().lastKSAID = appID;
                AdsManager.getInstance().hasKSInit = true;
                return true;
            }
        } catch (Throwable err) {
            // Any throwable during init counts as failure and ends in the false below.
            err.printStackTrace();
        }
        return false;
    }

    /**
     * 获取广告位ID
     */
    public static long getADID(AdsChannelInfo channelInfo) {
        // -1 is returned when adspotId is null or not a valid long; for example "12345" gives
        // 12345 and "abc" gives -1.
        long kadid = -1;
        try {
            kadid = Long.parseLong(channelInfo.adspotId);
        } catch (Throwable err) {
            err.printStackTrace();
        }
        return kadid;
    }
}
