/*
 * Defines the splash flow's waterfall step with its fallback as one constant, tag 7, which follows
 * the timeout step's 6. startBusiness passes this enum class, the callback and the Bundle to
 * EasyBusiness.start.
 */
package com.melsario.JAGatherAd.base.business._enum.splash;

import app.ads.strategy.PocketBottomFragment;
import app.ads.strategy.WaterfallFragment;

import android.os.Bundle;

import com.melsario.JAGatherAd.easy_business.api.BusinessEntryHelper;
import com.melsario.JAGatherAd.easy_business.api.EasyBusiness;
import com.melsario.JAGatherAd.easy_business.api.annotation.BusinessDescribe;
import com.melsario.JAGatherAd.easy_business.api.annotation.BusinessFragments;
import com.melsario.JAGatherAd.easy_business.api.annotation.BusinessTag;

/**
 * 流量分组，瀑布流环节（含兜底）
 */
public enum SegmentWaterfallEnum {
    /**
     * Because the fragments parameter is varargs, both classes land in one array in written order,
     * with WaterfallFragment at index 0 and PocketBottomFragment at index 1.
     */
    WATER_FALL(7, "流量分组-瀑布流-兜底", WaterfallFragment.class, PocketBottomFragment.class),
            ;

    @BusinessTag
    public int tag;
    @BusinessDescribe
    public String desc;
    @BusinessFragments
    public Class[] fragments;

    SegmentWaterfallEnum(int tag, String desc, Class... fragments) {
        this.tag = tag;
        this.desc = desc;
        this.fragments = fragments;
    }

    public static void startBusiness(BusinessEntryHelper.OnBusinessChanged onBusinessChanged, Bundle bundle) {
        EasyBusiness.start(SegmentWaterfallEnum.class, onBusinessChanged, bundle);
    }
}
