// Stand-in for JPush (JIGUANG push SDK, cn.jpush.android): no push server; no registration id, badge calls do nothing.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class JPushInterface {
    /** Empty: the device is never registered. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setBadgeNumber(Context context, int num) {
    }

    public static void reportWakedData(Context context, Bundle extras, int wakeType) {
        Log.d("JPush", "reportWakedData " + wakeType + " (not sent)");
    }
}
