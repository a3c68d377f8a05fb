// Stand-in for ShareSDK (MobTech, cn.sharesdk): statistics calls are only logged.
package cn.sharesdk.framework;

import android.util.Log;

public class ShareSDK {
    public static void logDemoEvent(int event, Platform platform) {
        Log.d("ShareSDK", "logDemoEvent " + event + " " + (platform == null ? null : platform.getName()) + " (not sent)");
    }
}
