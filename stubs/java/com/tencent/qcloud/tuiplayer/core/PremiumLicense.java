// Stand-in for the TUIPlayerKit core: the Premium licence check. It stays in force: no licence can be
// supplied to the stand-in, so the licence is never valid.
package com.tencent.qcloud.tuiplayer.core;

public final class PremiumLicense {
    private PremiumLicense() {
    }

    public static boolean checkPremiumLicense() {
        return false;
    }

    public static boolean isValid() {
        return false;
    }
}
