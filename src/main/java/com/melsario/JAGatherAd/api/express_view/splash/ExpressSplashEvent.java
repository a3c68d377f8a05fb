/*
 * Listener for the splash ad's outcome: load, failure with a code, exposure, click, close and
 * skip.
 */
package com.melsario.JAGatherAd.api.express_view.splash;

public interface ExpressSplashEvent {
    void onAdLoad();

    void onAdFailed(int code, String message);

    void onAdExpose();

    void onAdClick();

    void onAdClose();

    void onAdSkip();
}
