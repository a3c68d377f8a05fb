// Stand-in for the dxys (ShuYao) ad SDK (pro.dxys.ad): not the vendor code; init succeeds, every load answers "no fill".
package pro.dxys.ad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import pro.dxys.ad.listener.OnAdSdkFeedListener;
import pro.dxys.ad.listener.OnLoadAdSdkExpressListener;

public class AdSdkFeed {
    public interface AdSdkFeedHolder {
        View getView();

        void showIn(ViewGroup container, OnAdSdkFeedListener listener);
    }

    private final OnLoadAdSdkExpressListener listener;

    public AdSdkFeed(Context context, int width, OnLoadAdSdkExpressListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdSdk.noFill(() -> listener.onError("no fill"));
    }
}
