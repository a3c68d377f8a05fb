/*
 * Initializes the ad SDK and passes the outcome to the caller's listener. Once one init has
 * succeeded, later calls report success at once and do not call the SDK again. A null listener
 * skips init entirely.
 */
package com.melsario.JAGatherAd.channel.shuyao.utils;

import com.melsario.JAGatherAd.api.Constant.AdsManager;

import pro.dxys.ad.AdSdk;

public class AdsSdkInitManger {

    private static boolean isAlreadyInit = false;

    public static void init(AdSdk.OnAdSdkInitListener listener, String pidKey) {
        if (listener == null) return;
        if (isAlreadyInit) {
            listener.onSuccess();
        } else {
            AdSdk.init(AdsManager.getApplication(), pidKey, new AdSdk.OnAdSdkInitListener() {
                @Override
                public void onSuccess() {
                    // The flag is set only on success, so a failed init is tried again on the next
                    // call.
                    isAlreadyInit = true;
                    listener.onSuccess();
                }
                @Override
                public void onFailed() {
                    listener.onFailed();
                }
            });
        }
    }
}
