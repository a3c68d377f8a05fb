/*
 * Logging facade for the SDK. Every level method funnels into one private print, which drops the
 * message unless AdsManager's enableLog is on and otherwise writes through android.util.Log at the
 * chosen priority. Most public names are aliases that forward to one of the five level methods or
 * to getTag, describe, format or platformName. getTag builds tags from a Bundle, an AdType or a
 * reference to one, describe renders channel info for log lines, and eventName turns
 * BuriedPointManager report types into short names.
 */
package app.ads.filter;

import android.os.Bundle;
import android.util.Log;

import app.ads.report.BuriedPointManager;
import app.bundle.BundleHelper;

import com.melsario.JAGatherAd.api.Constant.AdPlatformEnum;
import com.melsario.JAGatherAd.api.Constant.AdsManager;
import com.melsario.JAGatherAd.base.model.AdsChannelInfo;

import java.lang.ref.Reference;

/**
 * 聚合 SDK 的日志：输出受 AdsManager.enableLog 控制；另有拼装日志标签和渠道描述的工具方法
 */
public class Logger {
    public static final String TAG = "[JAGatherAd]";

    private static void print(int level, String tag, Object msg) {
        // The flag is read on every call, so a change takes effect at once. A null tag falls back
        // to TAG, and a null msg prints as "null".
        if (!AdsManager.getInstance().enableLog) return;
        Log.println(level, tag == null ? TAG : tag, String.valueOf(msg));
    }

    public static void verbose(String tag, String msg) {
        print(Log.VERBOSE, tag, msg);
    }

    public static void debug(String tag, String msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void info(String tag, String msg) {
        print(Log.INFO, tag, msg);
    }

    public static void warn(String tag, String msg) {
        print(Log.WARN, tag, msg);
    }

    public static void error(String tag, String msg) {
        print(Log.ERROR, tag, msg);
    }

    /**
     * log, print, track and the log-prefixed methods only rename levels. log and logDebug go to
     * debug; print, track and logInfo go to info; logWarn and logFailure go to warn; logError goes
     * to error.
     */
    public static void log(String tag, String msg) {
        debug(tag, msg);
    }

    public static void print(String tag, String msg) {
        info(tag, msg);
    }

    public static void track(String tag, String msg) {
        info(tag, msg);
    }

    public static void logDebug(String tag, String msg) {
        debug(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        info(tag, msg);
    }

    public static void logWarn(String tag, String msg) {
        warn(tag, msg);
    }

    public static void logError(String tag, String msg) {
        error(tag, msg);
    }

    public static void logFailure(String tag, String msg) {
        warn(tag, msg);
    }

    /**
     * 带错误码的失败日志
     */
    public static void reportError(String code, String msg) {
        // The code is appended to TAG in brackets, so code 40001 gives TAG followed by [40001],
        // and the message is logged at error level.
        error(TAG + "[" + code + "]", msg);
    }

    public static void reportCode(String code, String msg) {
        // Alias of reportError.
        reportError(code, msg);
    }

    /**
     * 日志标签：Bundle(或其软引用)取广告类型与广告位，AdType 取类型名，字符串原样返回
     */
    public static String getTag(Object source) {
        // Only one level of Reference is unwrapped. A cleared reference yields null, which ends as
        // the plain TAG.
        if (source instanceof Reference) {
            source = ((Reference<?>) source).get();
        }
        if (source instanceof Bundle) {
            Bundle bundle = (Bundle) source;
            return TAG + "[" + BundleHelper.getAdType(bundle) + ":" + BundleHelper.getPlacementId(bundle) + "]";
        }
        // The enum's name is used, so AdType.SPLASH gives TAG followed by [SPLASH], not its code.
        if (source instanceof AdType) {
            return TAG + "[" + source + "]";
        }
        // Any other object is returned as its own toString, without the TAG prefix.
        return source == null ? TAG : String.valueOf(source);
    }

    /**
     * tagOf, getRefTag, getLogPrefix and tag are all plain aliases of getTag.
     */
    public static String tagOf(Object source) {
        return getTag(source);
    }

    public static String getRefTag(Object source) {
        return getTag(source);
    }

    public static String getLogPrefix(Object source) {
        return getTag(source);
    }

    public static String tag(Object source) {
        return getTag(source);
    }

    /**
     * 渠道描述，形如 "穿山甲-1001-开屏A,ecpm:30"；字符串按标题格式返回
     */
    public static String describe(Object target) {
        if (target instanceof AdsChannelInfo) {
            AdsChannelInfo info = (AdsChannelInfo) target;
            // Without a source, only the adspot id and the ecpm are printed.
            if (info.source == null) {
                return "adspot:" + info.adspotId + ",ecpm:" + info.ecpm;
            }
            // The platform id appears as its platform name when one is found and as the raw id
            // otherwise.
            return platformName(info.source.getPlatformId()) + "-" + info.source.getSourceId() + "-"
                    + info.source.getSourceName() + ",ecpm:" + info.ecpm;
        }
        // Anything else, including null, is wrapped by format, so null becomes ==== null ====.
        return format(String.valueOf(target));
    }

    /**
     * describeChannel, formatChannel and formatMessage all forward to describe; formatMessage
     * accepts any object.
     */
    public static String describeChannel(AdsChannelInfo info) {
        return describe(info);
    }

    public static String formatChannel(AdsChannelInfo info) {
        return describe(info);
    }

    public static String format(String msg) {
        return "==== " + msg + " ====";
    }

    public static String formatMessage(Object msg) {
        return describe(msg);
    }

    /**
     * messageOf and formatTitle only call format.
     */
    public static String messageOf(String msg) {
        return format(msg);
    }

    public static String formatTitle(String msg) {
        return format(msg);
    }

    /**
     * 平台 id 对应的平台名，未知平台返回原值
     */
    public static String platformName(String platformId) {
        // A null or non-numeric id makes parseInt throw, and the exception is swallowed. If
        // obtainAdPlatform gives null, the lookup also falls through. In both cases the id itself
        // is returned, and a null id becomes "null".
        try {
            AdPlatformEnum platform = AdPlatformEnum.obtainAdPlatform(Integer.parseInt(platformId));
            if (platform != null) {
                return platform.getName();
            }
        } catch (Exception ignored) {
        }
        return String.valueOf(platformId);
    }

    public static String formatPlatform(String platformId) {
        // formatPlatform and decode are aliases of platformName.
        return platformName(platformId);
    }

    /**
     * 渠道 key 中的平台 id 部分转为平台名
     */
    public static String decode(String platformId) {
        return platformName(platformId);
    }

    public static int adTypeCode(AdType adType) {
        // A null type maps to 0, which no AdType uses because the codes start at 1.
        return adType == null ? 0 : adType.code;
    }

    public static int codeOf(AdType adType) {
        return adTypeCode(adType);
    }

    /**
     * 业务步骤标签的倍数；各类型的步骤标签已按区间写在各自的枚举里，故为 1
     */
    public static int tagFactor(AdType adType) {
        // The argument is ignored; every type, including null, gives 1.
        return 1;
    }

    public static String eventName(int type) {
        switch (type) {
            case BuriedPointManager.BURIED_TYPE_USAGE_TIME_REPORT:
                return "usage_time";
            case BuriedPointManager.BURIED_TYPE_CLOSE_REPORT:
                return "close";
            case BuriedPointManager.BURIED_TYPE_STAREQ_REPORT:
                return "start_request";
            case BuriedPointManager.BURIED_TYPE_FUL_CHAIN_REPORT:
                return "full_chain";
            case BuriedPointManager.BURIED_TYPE_BR_REPORT:
                return "bidding_result";
            case BuriedPointManager.BURIED_TYPE_AD_SOURCE_REPORT:
                return "ad_source";
            case BuriedPointManager.BURIED_TYPE_AD_LOADED_REPORT:
                return "ad_loaded";
            case BuriedPointManager.BURIED_TYPE_AD_ECPM_REPORT:
                return "ecpm";
            case BuriedPointManager.BURIED_TYPE_SHOW_REPORT:
                return "show";
            case BuriedPointManager.BURIED_TYPE_CLICK_REPORT:
                return "click";
            default:
                // A type that matches no constant is returned as its decimal text.
                return String.valueOf(type);
        }
    }
}
