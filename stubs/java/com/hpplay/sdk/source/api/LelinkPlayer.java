// Stand-in for the Lebo (hpplay) screen-cast SDK: a cast player. There is never a receiver, so it is never connected: connecting reports a
// disconnect and playback calls do nothing.
package com.hpplay.sdk.source.api;

import android.content.Context;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.List;

public class LelinkPlayer {
    private IConnectListener mConnectListener;

    public LelinkPlayer(Context context) {
    }

    /**
     * The listener is dropped, so no playback event ever arrives; the real player reports events
     * to it.
     */
    public void setPlayerListener(ILelinkPlayerListener listener) {
    }

    public void setConnectListener(IConnectListener listener) {
        mConnectListener = listener;
    }

    public void connect(LelinkServiceInfo info) {
        if (mConnectListener != null) {
            mConnectListener.onDisconnect(info, 0, 0);
        }
    }

    public boolean disConnect(LelinkServiceInfo info) {
        return false;
    }

    public List<LelinkServiceInfo> getConnectLelinkServiceInfos() {
        return new ArrayList<>();
    }

    public void setDataSource(LelinkPlayerInfo info) {
    }

    public void start() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void stop() {
    }
}
