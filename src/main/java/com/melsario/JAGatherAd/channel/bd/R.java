package com.melsario.JAGatherAd.channel.bd;

public final class R {
    private R() {
    }
}
