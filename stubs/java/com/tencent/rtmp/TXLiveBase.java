// Stand-in for the Tencent LiteAV SDK's TXLiveBase: the SDK version.
package com.tencent.rtmp;

public class TXLiveBase {
    /**
     * A fixed string here; the SDK reports the version of the library linked in.
     */
    public static String getSDKVersionStr() {
        return "11.8.0";
    }
}
