// Stand-in for the UnionPay UPPay plugin (com.unionpay): no payment is made; the activity gets the plugin's
// usual result, pay_result "cancel", through onActivityResult.
package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Method;

public class UPPayAssistEx {
    private static final int REQUEST_CODE = 10;

    public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        Log.d("UPPay", "startPay " + orderInfo + ": not available, cancelled");
        // Opens no payment screen, unlike the plugin; the result goes straight to the activity's
        // onActivityResult.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                m.setAccessible(true);
                m.invoke(activity, REQUEST_CODE, Activity.RESULT_OK, new Intent().putExtra("pay_result", "cancel"));
            } catch (Exception e) {
                Log.w("UPPay", "cannot deliver result", e);
            }
        });
        return 0;
    }
}
