package com.melsario.JAGatherAd.channel;

public final class R {
    private R() {
    }
}
