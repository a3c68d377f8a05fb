// Stand-in for GSYVideoPlayer's GSYVideoADManager: the app only asks it to leave fullscreen on back.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

public class GSYVideoADManager {
    /** No ad player is ever shown here, so there is no ad fullscreen to leave. */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }
}
