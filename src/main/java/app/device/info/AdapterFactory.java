/*
 * Creates a channel adapter by reflection. The tag is looked up in AdPlatformEnum for a package
 * path, and the class name is built from that path plus a suffix for the ad type. The first public
 * constructor that takes a SoftReference and a type the context fits is then called. Any failure
 * is logged and gives null.
 */
package app.device.info;

import android.app.Activity;
import android.text.TextUtils;

import app.ads.adapter.BaseChannelAdapter;
import app.ads.filter.AdType;
import app.ads.filter.Logger;
import app.ads.sdk.core.context.AdContext;

import com.melsario.JAGatherAd.api.Constant.AdPlatformEnum;

import java.lang.ref.SoftReference;
import java.lang.reflect.Constructor;

/**
 * 按渠道标签和广告类型反射创建渠道适配器，如 csj + SPLASH → com.melsario.JAGatherAd.channel.csj.adapter.CSJSplashAdapter；
 * 不在 AdPlatformEnum 中的标签视为自定义适配器的完整类名
 */
public class AdapterFactory {
    private static final String CHANNEL_PACKAGE = "com.melsario.JAGatherAd.channel.";

    /**
     * 渠道没有该类型的适配器或构造失败时返回 null
     */
    public static BaseChannelAdapter create(String tag, AdType adType, SoftReference<Activity> activityRef, AdContext context) {
        String path = AdPlatformEnum.obtainAdPathByTag(tag);
        // An empty path means the tag is used as the full class name and adType is ignored. A null
        // adType adds no suffix.
        String className = TextUtils.isEmpty(path) ? tag : CHANNEL_PACKAGE + path + suffixOf(adType);
        try {
            for (Constructor<?> constructor : Class.forName(className).getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                // The first parameter must be exactly SoftReference, while the second may be any
                // type the context is an instance of. getConstructors has no fixed order, so with
                // several matches any one of them may be used.
                if (types.length == 2 && types[0] == SoftReference.class && types[1].isInstance(context)) {
                    return (BaseChannelAdapter) constructor.newInstance(activityRef, context);
                }
            }
            Logger.error("[AdapterFactory]", "no matching constructor: " + className);
        } catch (Throwable e) {
            Logger.error("[AdapterFactory]", "create adapter failed: " + className + " " + e);
        }
        return null;
    }

    private static String suffixOf(AdType adType) {
        if (adType == null) return "";
        switch (adType) {
            case SPLASH:
                return "SplashAdapter";
            case INTR:
                return "InterstitialAdapter";
            case NATIVE:
                return "NativeAdapter";
            case REWARD:
                return "RewardAdapter";
            case BANNER:
                return "BannerAdapter";
            default:
                return "";
        }
    }
}
