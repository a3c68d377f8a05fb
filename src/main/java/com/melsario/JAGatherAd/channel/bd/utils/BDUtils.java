/*
 * Checks the adapter's app id and records it on AdsManager as the last Baidu initialisation,
 * logging only when that record changes.
 */
package com.melsario.JAGatherAd.channel.bd.utils;

import android.text.TextUtils;

import app.ads.adapter.BaseChannelAdapter;

import com.melsario.JAGatherAd.api.Constant.AdsManager;

/**
 * 百度渠道初始化：校验 appId 并记录已初始化的 appId
 */
public class BDUtils {
    private static final String TAG = "[BDUtils] ";

    /**
     * appId 为空时以 "10002" 回报适配器失败并返回 false
     */
    public static boolean initBDAccount(BaseChannelAdapter adapter) {
        String appId = adapter.getAppID();
        if (TextUtils.isEmpty(appId)) {
            LogUtil.e(TAG, "initBDAccount failed AppID null");
            adapter.handleFailed("10002", "[initBD] initAD failed AppID null");
            return false;
        }
        AdsManager manager = AdsManager.getInstance();
        // Writes only on the first call or when the id differs. For example, a second call with
        // the same id skips both the log and the writes and still returns true.
        if (!manager.hasBDInit || !appId.equals(manager.lastBDAID)) {
            LogUtil.d(TAG, "init BD appId = " + appId);
            manager.hasBDInit = true;
            manager.lastBDAID = appId;
        }
        return true;
    }
}
