/*
 * Declares one EasyBusiness step, tag 17, that registers two fragment classes: WaterfallFragment
 * and then PocketBottomFragment. startBusiness passes this enum class, with the caller's listener
 * and bundle, to EasyBusiness.start.
 */
package com.melsario.JAGatherAd.base.business._enum.inter;

import app.ads.strategy.PocketBottomFragment;
import app.ads.strategy.WaterfallFragment;

import android.os.Bundle;

import com.melsario.JAGatherAd.easy_business.api.BusinessEntryHelper;
import com.melsario.JAGatherAd.easy_business.api.EasyBusiness;
import com.melsario.JAGatherAd.easy_business.api.annotation.BusinessDescribe;
import com.melsario.JAGatherAd.easy_business.api.annotation.BusinessFragments;
import com.melsario.JAGatherAd.easy_business.api.annotation.BusinessTag;

public enum SegmentWaterfallEnum {


    /**
     * The two classes are kept in the array in the order written here.
     */
    WATER_FALL(17, "流量分组-瀑布流-兜底",
        WaterfallFragment.class,
        PocketBottomFragment.class);


    @BusinessTag
    public int tag;
    @BusinessDescribe
    public String desc;
    @BusinessFragments
    public Class[] fragments;

    /**
     * The fragments array is the varargs array as passed, with two elements for WATER_FALL.
     */
    SegmentWaterfallEnum(int tag, String desc, Class... fragments) {
        this.tag = tag;
        this.desc = desc;
        this.fragments = fragments;
    }

    public static void startBusiness(BusinessEntryHelper.OnBusinessChanged onBusinessChanged, Bundle bundle) {
        EasyBusiness.start(SegmentWaterfallEnum.class, onBusinessChanged, bundle);
    }
}
