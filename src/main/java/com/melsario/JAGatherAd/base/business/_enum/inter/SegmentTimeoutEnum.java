/*
 * Declares one EasyBusiness step, tag 16, whose only registered fragment is TimeoutFragment.
 * startBusiness passes this enum class, with the caller's listener and bundle, to
 * EasyBusiness.start.
 */
package com.melsario.JAGatherAd.base.business._enum.inter;

import app.ads.strategy.TimeoutFragment;

import android.os.Bundle;

import com.melsario.JAGatherAd.easy_business.api.BusinessEntryHelper;
import com.melsario.JAGatherAd.easy_business.api.EasyBusiness;
import com.melsario.JAGatherAd.easy_business.api.annotation.BusinessDescribe;
import com.melsario.JAGatherAd.easy_business.api.annotation.BusinessFragments;
import com.melsario.JAGatherAd.easy_business.api.annotation.BusinessTag;

public enum SegmentTimeoutEnum {


    WATER_FALL(16, "流量分组-超时控制",
        TimeoutFragment.class);


    /**
     * These annotations mark which field holds the tag, the description and the fragment list for
     * EasyBusiness to read.
     */
    @BusinessTag
    public int tag;
    @BusinessDescribe
    public String desc;
    @BusinessFragments
    public Class[] fragments;

    /**
     * The varargs are stored as the given array, which here holds one class.
     */
    SegmentTimeoutEnum(int tag, String desc, Class... fragments) {
        this.tag = tag;
        this.desc = desc;
        this.fragments = fragments;
    }

    public static void startBusiness(BusinessEntryHelper.OnBusinessChanged onBusinessChanged, Bundle bundle) {
        EasyBusiness.start(SegmentTimeoutEnum.class, onBusinessChanged, bundle);
    }

}
