// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): not the vendor code; init succeeds, every load answers "no fill".
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public interface TTNativeExpressAd {
    interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onRenderFail(View view, String msg, int code);
        void onRenderSuccess(View view, float width, float height);
    }

    interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    View getExpressAdView();

    int getInteractionType();

    DislikeInfo getDislikeInfo();

    void setExpressInteractionListener(ExpressAdInteractionListener listener);

    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);

    void setDislikeDialog(Dialog dialog);

    void setDownloadListener(TTAppDownloadListener listener);

    void setSlideIntervalTime(int intervalMs);

    void render();

    void showInteractionExpressAd(Activity activity);

    void destroy();
}
