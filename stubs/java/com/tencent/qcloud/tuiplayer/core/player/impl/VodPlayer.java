// Stand-in for the TUIPlayerKit core: the VOD player the player manager creates; the VOD binder
// attaches it to the net status dispatcher as a PlayerAttachment.
package com.tencent.qcloud.tuiplayer.core.player.impl;

import android.content.Context;

import com.tencent.qcloud.tuiplayer.core.player.NetStatusDispatcher;
import com.tencent.qcloud.tuiplayer.core.player.PlayerAttachment;

public class VodPlayer extends TUIVodPlayerImpl implements PlayerAttachment {
    public VodPlayer(Context context) {
        super(context);
    }

    @Override
    public void attachDispatcher(NetStatusDispatcher netStatusDispatcher) {
        setPlayerListener(netStatusDispatcher);
    }
}
