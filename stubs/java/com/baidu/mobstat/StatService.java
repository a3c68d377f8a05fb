// Stand-in for Baidu Mobile Stat (com.baidu.mobstat): calls are accepted and logged, nothing is sent.
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

public class StatService {
    public static void start(Context context) {
        // Only logs here; the SDK starts collecting statistics.
        Log.d("BaiduStat", "start (not sent)");
    }
}
