// Stand-in for the TUIPlayerKit core: the live player the player manager creates.
package com.tencent.qcloud.tuiplayer.core.player.live;

import android.content.Context;

public class LivePlayer extends LivePlayerDelegate {
    public LivePlayer(Context context) {
        super(context);
    }
}
