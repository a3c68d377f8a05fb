// Stand-in for the Tencent GDT/YLH ad SDK (com.qq.e): not the vendor code; init succeeds, every load answers "no fill".
package com.qq.e.ads.cfg;

public class VideoOption {
    /**
     * Settings are ignored here; the real builder stores them in the option.
     */
    public static class Builder {
        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        public Builder setDetailPageMuted(boolean muted) {
            return this;
        }

        public Builder setAutoPlayPolicy(int policy) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
