/*
 * Keeps process-wide ad settings in one lazily created instance: per-platform init flags, last ad
 * ids, timeouts and splash options. The Application is kept in a static field, apart from the
 * instance. initialize stores the Application and then loads the device cache followed by the app
 * info, so it should run at startup before getApplication is used.
 */
package com.melsario.JAGatherAd.api.Constant;

import sdk.core.base.internal.data.AppInfoStore;
import sdk.core.base.internal.data.DeviceInfoStore;
import sdk.core.base.internal.util.TimeConstants;

import android.app.Application;

public class AdsManager {

    public static AdsManager instance;

    public static Application application;


    /**
     * One flag per platform, each false until set elsewhere; UBIX, PDD and several other enum
     * platforms have no flag here.
     */
    public boolean hasKSInit = false;
    public boolean hasJADInit = false;
    public boolean hasCSJInit = false;
    public boolean hasAdmobInit = false;
    public boolean hasYLHInit = false;
    public boolean hasBDInit = false;
    public boolean hasGroMoreInit = false;
    public boolean hasHuaWeiInit = false;
    public boolean hasOppoInit = false;
    public boolean hasQuMengInit = false;
    public boolean hasTianMuInit = false;
    public boolean hasXiaoMiInit = false;

    public String lastKSAID = "";
    public String lastJADAID = "";
    public String lastCSJAID = "";
    public String lastAdmobAID = "";
    public String lastYLHAID = "";
    public String lastBDAID = "";
    public String lastGroMore = "";
    public String lastHuaWeiAd = "";
    public String lastOppoAID = "";
    public String lastQuMengAID = "";
    public String lastTianMuAID = "";
    public String lastXiaoMiAID = "";


    public boolean debug = false;

    public boolean enableLog = true;

    /**
     * Timeouts are products of TimeConstants units, so changing a multiplier scales the value, for
     * example 30 minutes here and 90 seconds below.
     */
    public int timeoutStrategy = 30 * TimeConstants.ONE_MINUTE;

    public int timeoutPull = 90 * TimeConstants.ONE_SECOND;

    public int timeoutBidding = 30 * TimeConstants.ONE_SECOND;

    public int timeoutBiddingToken = 1 * TimeConstants.ONE_SECOND;

    public int biddingTokenInterval = 10;

    public int advRequestTimeout = 3 * TimeConstants.ONE_SECOND;

    /**
     * The 10L makes the product long arithmetic, matching the long field.
     */
    public long timeoutCache = 10L * TimeConstants.ONE_MINUTE;

    public boolean isSplashSupportZoomOut = false;

    /**
     * -1 means auto-close is off; getSplashPlusAutoClose clamps any positive value.
     */
    public int splashPlusAutoClose = -1;

    public AdsManager() {
    }


    public String currentSupTag = "";


    /**
     * Being synchronized means two threads making the first call get one shared instance, though
     * the public constructor can still create others.
     */
    public static synchronized AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }


    /**
     * Values of zero or below give -1, and positive values are clamped into 3 to 30 seconds. For
     * example, 1 second becomes 3 seconds, 45 seconds becomes 30 seconds, and 10 seconds is
     * returned as it is.
     */
    public int getSplashPlusAutoClose() {
        try {
            if (splashPlusAutoClose <= 0) {
                return -1;
            } else if (splashPlusAutoClose < TimeConstants.ONE_SECOND * 3) {
                return TimeConstants.ONE_SECOND * 3;
            } else if (splashPlusAutoClose > TimeConstants.ONE_SECOND * 30) {
                return TimeConstants.ONE_SECOND * 30;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // This is reached for values already inside the range, and also if the try block throws.
        return splashPlusAutoClose;
    }


    public static void initialize(Application application) {
        setApplication(application);
        loadCacheInfo();
    }

    public static Application getApplication() {
        return application;
    }

    public static void setApplication(Application application) {
        AdsManager.application = application;
    }

    /**
     * The device cache loads before the app info.
     */
    public static void loadCacheInfo() {
        DeviceInfoStore.getInstance().loadCache(); //app info
        AppInfoStore.getInstance().load(); //app info
    }

}
