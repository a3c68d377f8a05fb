// Stand-in for the DCloud uni-MP SDK (IDCUniMPAppSplashView): the splash view shown while a mini-program opens.
package io.dcloud.feature.sdk.Interface;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface IDCUniMPAppSplashView {
    View getSplashView(Context context, String appid, String appName, String appIcon);

    void onCloseSplash(ViewGroup rootView);
}
