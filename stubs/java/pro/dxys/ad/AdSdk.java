// Stand-in for the dxys (ShuYao) ad SDK (pro.dxys.ad): not the vendor code; init succeeds, every load answers "no fill".
package pro.dxys.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdSdk {
    public interface OnAdSdkInitListener {
        void onSuccess();
        void onFailed();
    }

    public static void init(Context context, String appKey, OnAdSdkInitListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onSuccess);
    }

    static void noFill(Runnable onError) {
        new Handler(Looper.getMainLooper()).post(onError);
    }
}
