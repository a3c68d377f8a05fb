// Stand-in for Umeng analytics (com.umeng.analytics): calls are accepted and logged, nothing is sent.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        Log.d("Umeng", "onEvent " + eventId + " " + map + " (not sent)");
    }

    /**
     * Records no session here, unlike Umeng, which times the page.
     */
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
