// Stand-in for the Lebo (hpplay) screen-cast SDK: the SDK entry. Binding reports success; browsing finds no receiver, so nothing ever
// connects or casts.
package com.hpplay.sdk.source.api;

import android.content.Context;

import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.List;

public class LelinkSourceSDK {
    private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();
    private boolean mBound;
    private IConnectListener mConnectListener;

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

    /**
     * Reports success at once for any appId and secret; the real SDK verifies them and can report
     * false.
     */
    public void bindSdk(Context context, String appId, String appSecret, IBindSdkListener listener) {
        mBound = true;
        if (listener != null) {
            listener.onBindCallback(true);
        }
    }

    public boolean isBindSuccess() {
        return mBound;
    }

    public void unBindSdk() {
        mBound = false;
    }

    /**
     * Dropped, so onBrowse never fires, unlike the real SDK.
     */
    public void setBrowseResultListener(IBrowseListener listener) {
    }

    public void startBrowse() {
    }

    public void stopBrowse() {
    }

    public void setConnectListener(IConnectListener listener) {
        mConnectListener = listener;
    }

    /** No receiver exists, so the attempt ends in a disconnect. */
    public void connect(LelinkServiceInfo info) {
        if (mConnectListener != null) {
            mConnectListener.onDisconnect(info, 0, 0);
        }
    }

    public void disconnect(LelinkServiceInfo info) {
    }

    public List<LelinkServiceInfo> getConnectInfos() {
        return new ArrayList<>();
    }

    public void setNewPlayListener(INewPlayerListener listener) {
    }

    public void startPlayMedia(LelinkPlayerInfo info) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void stopPlay() {
    }
}
