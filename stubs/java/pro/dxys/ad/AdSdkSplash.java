// Stand-in for the dxys (ShuYao) ad SDK (pro.dxys.ad): not the vendor code; init succeeds, every load answers "no fill".
package pro.dxys.ad;

import android.content.Context;
import android.view.ViewGroup;

import pro.dxys.ad.listener.OnAdSdkSplashListener;

public class AdSdkSplash {
    private final OnAdSdkSplashListener listener;

    public AdSdkSplash(Context context, ViewGroup container, OnAdSdkSplashListener listener) {
        this.listener = listener;
    }

    public void setTimeOut(int seconds) {
    }

    public void load() {
        AdSdk.noFill(() -> listener.onComplete(false, "no fill"));
    }

    public void show() {
    }
}
