// Stand-in for MobSDK (MobTech, com.mob): the privacy-grant result is accepted locally.
package com.mob;

import android.util.Log;

public class MobSDK {
    /**
     * onFailure is never called here; the real SDK calls it when submitting fails.
     */
    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        Log.d("MobSDK", "policy grant " + granted + " (not sent)");
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
