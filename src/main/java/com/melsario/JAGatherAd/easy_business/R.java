package com.melsario.JAGatherAd.easy_business;

public final class R {
    private R() {
    }

}
