// Stand-in for the Tencent LiteAV SDK's TXTrackInfo: an audio or subtitle track.
package com.tencent.rtmp;

public class TXTrackInfo {
    /**
     * Only isInternal is kept here; the SDK's track info also carries the track's index and name.
     */
    public boolean isInternal;
}
