// Stand-in for the Tencent LiteAV SDK's ITXVodPlayListener: play events (event id and parameters) and network status of a TXVodPlayer.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
