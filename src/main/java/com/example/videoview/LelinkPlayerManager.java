/*
 * Keeps one lazily created LelinkPlayerManager for the process. It binds LelinkSourceSDK to a
 * context through initLb and holds the receiver last chosen in the device list dialog, so other
 * code can read that choice after the dialog closes.
 */
package com.example.videoview;

import android.content.Context;
import android.util.Log;

import com.hpplay.sdk.source.api.IBindSdkListener;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public class LelinkPlayerManager {
    private static LelinkPlayerManager instance;
    private LelinkPlayerManager() {
    }
    public static LelinkPlayerManager getInstance() {
        if (instance == null) {
            instance = new LelinkPlayerManager();
        }
        return instance;
    }
    public void initLb(Context context) {
        // bindSdk takes the app id and secret, plus a listener that is told whether binding
        // succeeded.
        LelinkSourceSDK.getInstance().bindSdk(context, "YOUR_APP_ID", "YOUR_APP_SECRET" ,
                new IBindSdkListener() {
                    @Override
                    public void onBindCallback(boolean b) {
                        Log.d("","");
                    }
                });
    }


    public LelinkServiceInfo getLelinkServiceInfo() {
        return lelinkServiceInfo;
    }

    public void setLelinkServiceInfo(LelinkServiceInfo lelinkServiceInfo) {
        this.lelinkServiceInfo = lelinkServiceInfo;
    }

    /**
     * This stays null until a row is tapped in LeLinkListDialogForMyVideo, and each later tap
     * replaces it.
     */
    private LelinkServiceInfo lelinkServiceInfo;
}
