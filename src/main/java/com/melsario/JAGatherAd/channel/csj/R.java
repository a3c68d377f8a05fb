package com.melsario.JAGatherAd.channel.csj;

public final class R {
    public static final class xml {
        public static final int csj_file_paths = 2132082692;

        private xml() {
        }
    }

    private R() {
    }
}
