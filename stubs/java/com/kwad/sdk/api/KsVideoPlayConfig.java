// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): not the vendor code; init succeeds, every load answers "no fill".
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    /**
     * Settings are ignored here, unlike the real builder, which stores them.
     */
    public static class Builder {
        public Builder videoSoundEnable(boolean enable) {
            return this;
        }

        public Builder showLandscape(boolean landscape) {
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
