package ad.nativead;

import app.ads.sdk.core.api.AdListener;

/**
 * Listener for native ads, adding render success and failure callbacks.
 */
public interface NativeListener extends AdListener {
    void onAdRenderFailed();

    void onAdRenderSuccess();
}
