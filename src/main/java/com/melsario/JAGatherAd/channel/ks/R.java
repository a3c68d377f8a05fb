package com.melsario.JAGatherAd.channel.ks;

public final class R {
    private R() {
    }


}
