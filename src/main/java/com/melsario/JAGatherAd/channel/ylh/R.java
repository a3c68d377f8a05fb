package com.melsario.JAGatherAd.channel.ylh;

public final class R {

    private R() {
    }

    public static final class xml {

        private xml() {
        }

        public static final int ea_ylh_file_path = 2132082694;
    }
}
