/*
 * Defines the reward flow's waterfall step, together with its fallback, as one enum constant.
 * startBusiness passes this enum class with the callback and Bundle to EasyBusiness.start.
 */
package com.melsario.JAGatherAd.base.business._enum.reward;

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
     * The varargs array keeps the written order, so fragments[0] is WaterfallFragment and
     * fragments[1] is PocketBottomFragment; tag 37 follows the timeout step's 36.
     */
    WATER_FALL(37, "流量分组-瀑布流-兜底", WaterfallFragment.class, PocketBottomFragment.class),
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
