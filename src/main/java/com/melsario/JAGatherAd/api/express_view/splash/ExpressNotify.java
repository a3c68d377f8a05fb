/*
 * Callbacks the splash view fires for exposure, click, and each download and install stage.
 */
package com.melsario.JAGatherAd.api.express_view.splash;

public interface ExpressNotify {
    void notifyExpose();

    void notifyClick();

    void startDownload();

    void finishDownload();

    void startInstallApk();

    void finishInstallApk();
}
