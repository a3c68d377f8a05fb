// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): not the vendor code; init succeeds, every load answers "no fill".
package com.kwad.sdk.api;

public class KsScene {
    public static class Builder {
        /**
         * Ignores posId and every setting below, which the real builder keeps.
         */
        public Builder(long posId) {
        }

        public Builder width(int width) {
            return this;
        }

        public Builder height(int height) {
            return this;
        }

        public Builder adNum(int num) {
            return this;
        }

        public Builder setBidResponse(String response) {
            return this;
        }

        public Builder setBidResponseV2(String response) {
            return this;
        }

        public KsScene build() {
            return new KsScene();
        }
    }
}
