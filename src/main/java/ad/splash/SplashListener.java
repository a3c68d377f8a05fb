/*
 * Makes the base success callback an empty default and adds flag-carrying success and timeout
 * callbacks.
 */
package ad.splash;

import app.ads.sdk.core.api.AdListener;

public interface SplashListener extends AdListener {
    @Override
    default void onAdSucceed() {
    }

    void onAdSucceed(boolean flag);

    void onAdTimeout();
}
