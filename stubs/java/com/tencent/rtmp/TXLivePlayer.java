// Stand-in for the Tencent LiteAV SDK's TXLivePlayer: only its snapshot listener type is used.
package com.tencent.rtmp;

import android.graphics.Bitmap;

public class TXLivePlayer {
    public interface ITXSnapshotListener {
        void onSnapshot(Bitmap bitmap);
    }
}
