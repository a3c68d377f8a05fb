// Stand-in for the dxys (ShuYao) ad SDK (pro.dxys.ad): not the vendor code; init succeeds, every load answers "no fill".
package pro.dxys.ad;

import android.content.Context;

import pro.dxys.ad.listener.OnAdSdkDialogListener;

public class AdSdkDialog {
    private final OnAdSdkDialogListener listener;

    public AdSdkDialog(Context context, OnAdSdkDialogListener listener) {
        this.listener = listener;
    }

    public void setHasVoice(boolean hasVoice) {
    }

    public void load() {
        AdSdk.noFill(() -> listener.onError("no fill"));
    }

    public void show() {
    }
}
