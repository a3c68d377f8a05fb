package com.melsario.JAGatherAd.channel.shuyao;

public final class R {
    private R() {}
}
