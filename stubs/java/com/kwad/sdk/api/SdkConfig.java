// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): not the vendor code; init succeeds, every load answers "no fill".
package com.kwad.sdk.api;

public class SdkConfig {
    /**
     * Ignores appId and all settings, which the real builder stores.
     */
    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder showNotification(boolean show) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig();
        }
    }
}
