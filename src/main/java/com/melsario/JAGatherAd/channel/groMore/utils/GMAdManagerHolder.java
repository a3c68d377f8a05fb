/*
 * Checks the adapter's app id, marks GroMore as initialised on AdsManager with that id, and
 * reports the outcome to an optional listener.
 */
package com.melsario.JAGatherAd.channel.groMore.utils;

import android.text.TextUtils;

import app.ads.adapter.BaseChannelAdapter;

import com.melsario.JAGatherAd.api.Constant.AdsManager;

/**
 * GroMore 渠道初始化：校验 appId 并记录已初始化的 appId
 */
public class GMAdManagerHolder {
    private static final String TAG = "[GMAdManagerHolder] ";

    public static void init(BaseChannelAdapter adapter, InitListener listener) {
        String appId = adapter.getAppID();
        if (TextUtils.isEmpty(appId)) {
            LogUtils.e(TAG, "init failed AppID null");
            // An empty id leaves AdsManager untouched; the listener, if there is one, gets fail
            // with code "10002".
            if (listener != null) listener.fail("10002", "[initGroMore] initAD failed AppID null");
            return;
        }
        AdsManager manager = AdsManager.getInstance();
        // Unlike BDUtils.initBDAccount, this writes on every call, even with the same id, and
        // always ends in success.
        manager.hasGroMoreInit = true;
        manager.lastGroMore = appId;
        if (listener != null) listener.success();
    }

    public interface InitListener {
        void success();

        void fail(String code, String msg);
    }
}
