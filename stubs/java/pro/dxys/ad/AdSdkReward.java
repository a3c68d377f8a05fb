// Stand-in for the dxys (ShuYao) ad SDK (pro.dxys.ad): not the vendor code; init succeeds, every load answers "no fill".
package pro.dxys.ad;

import android.content.Context;

import pro.dxys.ad.listener.OnAdSdkRewardListener;

public class AdSdkReward {
    private final OnAdSdkRewardListener listener;

    public AdSdkReward(Context context, OnAdSdkRewardListener listener) {
        this.listener = listener;
    }

    public void setServerCallBack(String userId, String extra) {
    }

    public void load() {
        AdSdk.noFill(() -> listener.onError("no fill"));
    }

    public void show() {
    }
}
