// Stand-in for the GroMore mediation SDK (com.bytedance.msdk.api): not the vendor code; every load answers "no fill".
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotNative {
    public static class Builder {
        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        /**
         * Ignores all settings, unlike the SDK's slot.
         */
        public GMAdSlotNative build() {
            return new GMAdSlotNative();
        }
    }
}
