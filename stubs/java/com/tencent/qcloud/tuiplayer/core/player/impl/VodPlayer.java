// Stand-in for the TUIPlayerKit core: the VOD player the player manager creates.
package com.tencent.qcloud.tuiplayer.core.player.impl;

import android.content.Context;

public class VodPlayer extends TUIVodPlayerImpl {
    public VodPlayer(Context context) {
        super(context);
    }
}
