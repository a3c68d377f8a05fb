/*
 * Stores and reads per-request ad-loading state in an Android Bundle under fixed string keys, with
 * one put/get pair per value. Plain strings, ints and booleans are stored directly. Structured
 * objects such as the ad type, error, strategy, segment and test group go in as JSON strings,
 * which the getter parses with JsonHelper2 into the target class. Live objects such as the
 * activity, ad context, channel infos, adapter and bidding map are wrapped in a SoftHolder and
 * unwrapped by getWrappedValue. A getter must match how its setter stored the value, because each
 * key holds only one of these forms.
 */
package app.bundle;

import android.app.Activity;
import android.os.Bundle;

import app.ads.adapter.BaseChannelAdapter;
import app.cache.SoftHolder;
import app.ads.sdk.core.context.AdContext;
import app.ads.filter.AdType;
import app.http.request.JsonHelper2;

import com.melsario.JAGatherAd.api.ad.AdsError;
import com.melsario.JAGatherAd.api.request.bean.AdSetting;
import com.melsario.JAGatherAd.api.request.bean.AdSetting.DataDTO.AbTestItemsDTO;
import com.melsario.JAGatherAd.api.request.bean.AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO;
import com.melsario.JAGatherAd.base.model.AdsChannelInfo;

import java.util.HashMap;

public class BundleHelper {

    /**
     * The string is stored as given, and getAdType reads it back by parsing it as JSON into
     * AdType, so it must be a JSON form of that type.
     */
    public static void putAdType(Bundle bundle, String adsType) {
        if (bundle != null) {
            bundle.putString("bundle_key_ad_type", adsType);
        }
    }

    public static AdType getAdType(Bundle bundle) {
        return bundle != null ? JsonHelper2.fromJson(bundle.getString("bundle_key_ad_type"), AdType.class) : null;
    }

    public static void putActivity(Bundle bundle, Activity activity) {
        if (bundle != null) {
            // Wrapping lets an Activity, which is not Serializable, go through putSerializable;
            // getActivity unwraps it again with getWrappedValue.
            bundle.putSerializable("bundle_key_activity", new SoftHolder<>(activity));
        }
    }

    /**
     * Unwraps the SoftHolder stored under key and returns its get() result, or null when nothing
     * is stored there. The bundle must be non-null, which every getter here checks before calling.
     * The stored value must be a SoftHolder, or the cast throws ClassCastException. Callers cast
     * the result to the type their matching setter stored.
     */
    public static Object getWrappedValue(Bundle bundle, String key) {
        return bundle.getSerializable(key) == null ? null : ((SoftHolder<?>) bundle.getSerializable(key)).get();
    }

    public static Activity getActivity(Bundle bundle) {
        return bundle != null ? (Activity) getWrappedValue(bundle, "bundle_key_activity") : null;
    }

    public static void putFetchTime(Bundle bundle, int fetchTime) {
        if (bundle != null) {
            bundle.putInt("bundle_key_fetch_time", fetchTime);
        }
    }

    public static Integer getFetchTime(Bundle bundle) {
        // Bundle.getInt yields 0 for a missing key, so an unset fetch time reads as 0; null comes
        // back only for a null bundle.
        return bundle != null ? bundle.getInt("bundle_key_fetch_time") : null;
    }

    /**
     * Takes the error already serialized to JSON; getException parses it back into AdsError.
     */
    public static void putException(Bundle bundle, String jsonValue) {
        if (bundle != null) {
            bundle.putString("bundle_key_exception", jsonValue);
        }
    }

    public static AdsError getException(Bundle bundle) {
        return bundle != null ? JsonHelper2.fromJson(bundle.getString("bundle_key_exception"), AdsError.class) : null;
    }

    public static void putLoadedLifeCycle(Bundle bundle, AdContext adContext) {
        if (bundle != null) {
            bundle.putSerializable("bundle_key_loaded_life_cycle", new SoftHolder<>(adContext));
        }
    }

    public static AdContext getLoadedLifeCycle(Bundle bundle) {
        return bundle != null ? (AdContext) getWrappedValue(bundle, "bundle_key_loaded_life_cycle") : null;
    }

    public static void putStrategyObtain(Bundle bundle, String jsonValue) {
        // Callers must pass a non-null bundle here, because the string is written without a check.
        bundle.putString("bundle_key_strategy_obtain", jsonValue);
    }

    public static AdSetting getStrategyObtain(Bundle bundle) {
        return bundle != null ? JsonHelper2.fromJson(bundle.getString("bundle_key_strategy_obtain"), AdSetting.class) : null;
    }

    public static void putPlacementId(Bundle bundle, String placementId) {
        if (bundle != null) {
            bundle.putString("bundle_key_placement_id", placementId);
        }
    }

    public static void putAdsChannelInfo(Bundle bundle, AdsChannelInfo channelInfo) {
        if (bundle != null) {
            bundle.putSerializable("bundle_key_ads_channel_info", new SoftHolder<>(channelInfo));
        }
    }

    public static AdsChannelInfo getAdsChannelInfo(Bundle bundle) {
        return bundle != null ? (AdsChannelInfo) getWrappedValue(bundle, "bundle_key_ads_channel_info") : null;
    }

    /**
     * Takes the segment as JSON; getSelectSegment parses it into SegmentListDTO, and
     * AdChannelManager copies it into every channel it builds.
     */
    public static void putSelectSegment(Bundle bundle, String jsonValue) {
        if (bundle != null) {
            bundle.putString("bundle_key_select_segment", jsonValue);
        }
    }

    public static void putTestGroupHit(Bundle bundle, String jsonValue) {
        if (bundle != null) {
            bundle.putString("bundle_key_test_group_hit", jsonValue);
        }
    }

    public static SegmentListDTO getSelectSegment(Bundle bundle) {
        return bundle != null ? JsonHelper2.fromJson(bundle.getString("bundle_key_select_segment"), SegmentListDTO.class) : null;
    }

    public static AbTestItemsDTO getTestGroupHit(Bundle bundle) {
        return bundle != null ? JsonHelper2.fromJson(bundle.getString("bundle_key_test_group_hit"), AbTestItemsDTO.class) : null;
    }

    public static String getPlacementId(Bundle bundle) {
        // Falls back to an empty string only for a null bundle; a bundle without the key still
        // gives null from getString.
        return bundle != null ? bundle.getString("bundle_key_placement_id") : "";
    }

    public static void putAdsWaterfallPicked(Bundle bundle, AdsChannelInfo channelInfo) {
        if (bundle != null) {
            bundle.putSerializable("bundle_key_ads_waterfall_picked", new SoftHolder<>(channelInfo));
        }
    }

    public static AdsChannelInfo getAdsWaterfallPicked(Bundle bundle) {
        return bundle != null ? (AdsChannelInfo) getWrappedValue(bundle, "bundle_key_ads_waterfall_picked") : null;
    }

    public static void putTimeoutPick(Bundle bundle, BaseChannelAdapter adapter) {
        if (bundle != null) {
            bundle.putSerializable("bundle_key_timeout_pick", new SoftHolder<>(adapter));
        }
    }

    public static BaseChannelAdapter getTimeoutPick(Bundle bundle) {
        return bundle != null ? (BaseChannelAdapter) getWrappedValue(bundle, "bundle_key_timeout_pick") : null;
    }

    public static void putAdsPocketBottomPicked(Bundle bundle, AdsChannelInfo channelInfo) {
        if (bundle != null) {
            bundle.putSerializable("bundle_key_ads_pocket_bottom_picked", new SoftHolder<>(channelInfo));
        }
    }

    public static AdsChannelInfo getAdsPocketBottomPicked(Bundle bundle) {
        return bundle != null ? (AdsChannelInfo) getWrappedValue(bundle, "bundle_key_ads_pocket_bottom_picked") : null;
    }

    public static void putAdsHeadBiddingPicked(Bundle bundle, HashMap<String, Object> head_bidding) {
        if (bundle != null) {
            // The map goes in wrapped, and getAdsHeadBiddingPicked returns it through an unchecked
            // cast to HashMap<String, Object>.
            bundle.putSerializable("bundle_key_ads_head_bidding_picked", new SoftHolder<>(head_bidding));
        }
    }

    public static HashMap<String, Object> getAdsHeadBiddingPicked(Bundle bundle) {
        return bundle != null ? (HashMap<String, Object>) getWrappedValue(bundle, "bundle_key_ads_head_bidding_picked") : null;
    }

    public static void putPocketHighPrice(Bundle bundle, int price) {
        if (bundle != null) {
            bundle.putInt("bundle_key_pocket_high_price", price);
        }
    }

    public static Integer getPocketHighPrice(Bundle bundle) {
        // A missing key reads as 0 through getInt, and null comes back only for a null bundle.
        // AdChannelManager.applyPocketPrice writes this value.
        return bundle != null ? bundle.getInt("bundle_key_pocket_high_price") : null;
    }

    public static void putColdStartSplash(Bundle bundle, boolean isColdStart) {
        if (bundle != null) {
            bundle.putBoolean("bundle_key_is_cold_start_splash", isColdStart);
        }
    }

    public static Boolean isColdStartSplash(Bundle bundle) {
        // A missing key reads as false, so only a null bundle gives null.
        return bundle != null ? bundle.getBoolean("bundle_key_is_cold_start_splash") : null;
    }

    public static void putCancelBidding(Bundle bundle, boolean isCancel) {
        if (bundle != null) {
            bundle.putBoolean("bundle_key_cancel_bidding", isCancel);
        }
    }

    public static Boolean getCancelBidding(Bundle bundle) {
        // A missing key reads as false, so bidding counts as not cancelled unless putCancelBidding
        // stored true.
        return bundle != null ? bundle.getBoolean("bundle_key_cancel_bidding") : null;
    }
}
