/*
 * Dispatches ad work by ad type to the matching business entry enum of the splash, interstitial,
 * native or reward package. routeSegment selects the waterfall or head-bidding entry from the
 * BidOption and calls callHostRef with a numeric method code and a fragment class. loadAds and the
 * three notify methods each start one business (load, head bidding, timeout or waterfall) for the
 * matching type with a change callback. Every entry returns silently when required arguments are
 * null, and an ad type outside the four cases does nothing. The class keeps no state, so each call
 * depends only on its arguments.
 */
package app.business.route;

import app.ads.strategy.BiddingFragment;
import app.ads.strategy.PocketBottomFragment;
import app.ads.strategy.WaterfallFragment;
import app.lanrito.AdChannelManager;
import app.ads.filter.AdType;
import app.device.info.NullCheck;

import android.os.Bundle;

import com.melsario.JAGatherAd.api.ad.BidOption;
import com.melsario.JAGatherAd.base.business._enum.splash.AdLoadEntryEnum;
import com.melsario.JAGatherAd.base.business._enum.splash.SegmentHeadBiddingEnum;
import com.melsario.JAGatherAd.base.business._enum.splash.SegmentTimeoutEnum;
import com.melsario.JAGatherAd.base.business._enum.splash.SegmentWaterfallEnum;
import com.melsario.JAGatherAd.easy_business.api.BusinessEntryHelper;
import com.melsario.JAGatherAd.easy_business.api.BusinessEntryHelper.OnBusinessChanged;

public class SegmentRouter {

    /**
     * <p>分流层分流</p>
     */
    public static void routeSegment(final AdType adType,
                                    final AdChannelManager.AdMode adMode,
                                    final BidOption bidOption,
                                    final Bundle bundle) {
        // Only adType and bidOption are checked; adMode and bundle are passed through as given.
        if (!NullCheck.allNonNull(adType, bidOption)) return; //模块内判空
        // A CLOSE bid option routes to the waterfall entries; any other option routes to head
        // bidding.
        if (BidOption.CLOSE.equals(bidOption)) {
            String target = "";
            Integer method = null;
            switch (adType) {
                case SPLASH: {
                    target = SegmentWaterfallEnum.class.getName();
                    // The method codes follow one pattern: the tens digit follows the ad type
                    // (splash 0, interstitial 1, native 2, reward 3) and the units digit is 7 for
                    // waterfall and 8 for head bidding, so waterfall for native is 27.
                    method = 7;
                    break;
                }
                case INTR: {
                    target = com.melsario.JAGatherAd.base.business._enum.inter.SegmentWaterfallEnum.class.getName();
                    method = 17;
                    break;
                }
                case NATIVE: {
                    target = com.melsario.JAGatherAd.base.business._enum.native_.SegmentWaterfallEnum.class.getName();
                    method = 27;
                    break;
                }
                case REWARD: {
                    target = com.melsario.JAGatherAd.base.business._enum.reward.SegmentWaterfallEnum.class.getName();
                    method = 37;
                    break;
                }
            }
            // method stays null for an ad type without a case here, so no entry is looked up and
            // the empty target is never used.
            if (method != null) {
                //execute task
                Class<?> uiContainer;
                // Only the WATERFALL mode gets WaterfallFragment; any other mode, including null,
                // gets PocketBottomFragment, and calling equals on the constant keeps a null mode
                // from throwing.
                if (AdChannelManager.AdMode.WATERFALL.equals(adMode)) {
                    uiContainer = WaterfallFragment.class;
                } else {
                    uiContainer = PocketBottomFragment.class;
                }
                BusinessEntryHelper.get(target).callHostRef(method, bundle, uiContainer);
            }
        } else {
            String target = "";
            Integer method = null;
            switch (adType) {
                case SPLASH: {
                    target = SegmentHeadBiddingEnum.class.getName();
                    method = 8;
                    break;
                }
                case INTR: {
                    target = com.melsario.JAGatherAd.base.business._enum.inter.SegmentHeadBiddingEnum.class.getName();
                    method = 18;
                    break;
                }
                case NATIVE: {
                    target = com.melsario.JAGatherAd.base.business._enum.native_.SegmentHeadBiddingEnum.class.getName();
                    method = 28;
                    break;
                }
                case REWARD: {
                    target = com.melsario.JAGatherAd.base.business._enum.reward.SegmentHeadBiddingEnum.class.getName();
                    method = 38;
                    break;
                }
            }
            if (method != null) {
                //execute task
                BusinessEntryHelper.get(target).callHostRef(method, bundle, BiddingFragment.class);
            }
        }
    }

    /**
     * <p>加载活跃广告源广告</p>
     */
    public static void loadAds(AdType adType, OnBusinessChanged onBusinessChanged, Bundle bundle) {
        // Starts the ad load business for the given type, reporting progress through the callback;
        // nothing happens if any argument is null.
        if (!checkArgs(adType, onBusinessChanged, bundle)) return;

        switch (adType) {
            case SPLASH: {
                AdLoadEntryEnum.startBusiness(onBusinessChanged, bundle);
                break;
            }
            case INTR: {
                com.melsario.JAGatherAd.base.business._enum.inter.AdLoadEntryEnum.startBusiness(onBusinessChanged, bundle);
                break;
            }
            case NATIVE: {
                com.melsario.JAGatherAd.base.business._enum.native_.AdLoadEntryEnum.startBusiness(onBusinessChanged, bundle);
                break;
            }
            case REWARD: {
                com.melsario.JAGatherAd.base.business._enum.reward.AdLoadEntryEnum.startBusiness(onBusinessChanged, bundle);
                break;
            }
        }
    }

    /**
     * Starts the head-bidding business of the given type directly with a callback, unlike
     * routeSegment, which goes through callHostRef.
     */
    public static void notifyHeadBidding(AdType adType, OnBusinessChanged onBusinessChanged, Bundle bundle) {
        if (!checkArgs(adType, onBusinessChanged, bundle)) return;

        switch (adType) {
            case SPLASH: {
                SegmentHeadBiddingEnum.startBusiness(onBusinessChanged, bundle);
                break;
            }
            case INTR: {
                com.melsario.JAGatherAd.base.business._enum.inter.SegmentHeadBiddingEnum.startBusiness(onBusinessChanged, bundle);
                break;
            }
            case NATIVE: {
                com.melsario.JAGatherAd.base.business._enum.native_.SegmentHeadBiddingEnum.startBusiness(onBusinessChanged, bundle);
                break;
            }
            case REWARD: {
                com.melsario.JAGatherAd.base.business._enum.reward.SegmentHeadBiddingEnum.startBusiness(onBusinessChanged, bundle);
                break;
            }
        }
    }

    /**
     * Starts the timeout business of the given type; same null and unknown-type behavior as
     * loadAds.
     */
    public static void notifyTimeout(AdType adType, OnBusinessChanged onBusinessChanged, Bundle bundle) {
        if (!checkArgs(adType, onBusinessChanged, bundle)) return;

        switch (adType) {
            case SPLASH: {
                SegmentTimeoutEnum.startBusiness(onBusinessChanged, bundle);
                break;
            }
            case INTR: {
                com.melsario.JAGatherAd.base.business._enum.inter.SegmentTimeoutEnum.startBusiness(onBusinessChanged, bundle);
                break;
            }
            case NATIVE: {
                com.melsario.JAGatherAd.base.business._enum.native_.SegmentTimeoutEnum.startBusiness(onBusinessChanged, bundle);
                break;
            }
            case REWARD: {
                com.melsario.JAGatherAd.base.business._enum.reward.SegmentTimeoutEnum.startBusiness(onBusinessChanged, bundle);
                break;
            }
        }
    }

    /**
     * Starts the waterfall business of the given type; same null and unknown-type behavior as
     * loadAds.
     */
    public static void notifyWaterfall(AdType adType, OnBusinessChanged onBusinessChanged, Bundle bundle) {
        if (!checkArgs(adType, onBusinessChanged, bundle)) return;

        switch (adType) {
            case SPLASH: {
                SegmentWaterfallEnum.startBusiness(onBusinessChanged, bundle);
                break;
            }
            case INTR: {
                com.melsario.JAGatherAd.base.business._enum.inter.SegmentWaterfallEnum.startBusiness(onBusinessChanged, bundle);
                break;
            }
            case NATIVE: {
                com.melsario.JAGatherAd.base.business._enum.native_.SegmentWaterfallEnum.startBusiness(onBusinessChanged, bundle);
                break;
            }
            case REWARD: {
                com.melsario.JAGatherAd.base.business._enum.reward.SegmentWaterfallEnum.startBusiness(onBusinessChanged, bundle);
                break;
            }
        }
    }

    /**
     * 检查参数
     */
    public static boolean checkArgs(AdType adType, OnBusinessChanged onBusinessChanged, Bundle bundle) {
        // True only when all three arguments are non-null; it does not check the contents of the
        // bundle.
        return adType != null && onBusinessChanged != null && bundle != null;
    }
}
