// Stand-in for the GroMore mediation SDK (com.bytedance.msdk.api): not the vendor code; every load answers "no fill".
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.v2.GMDislikeCallback;

public interface GMNativeAd {
    View getExpressView();

    void setNativeAdListener(GMNativeExpressAdListener listener);

    void setDislikeCallback(Activity activity, GMDislikeCallback callback);

    void render();
}
