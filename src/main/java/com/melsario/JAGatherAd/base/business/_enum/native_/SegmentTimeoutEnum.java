/*
 * Declares one EasyBusiness step, tag 26, whose only registered fragment is TimeoutFragment.
 * startBusiness passes this enum class, with the caller's listener and bundle, to
 * EasyBusiness.start.
 */
package com.melsario.JAGatherAd.base.business._enum.native_;

import app.ads.strategy.TimeoutFragment;

import android.os.Bundle;

import com.melsario.JAGatherAd.easy_business.api.BusinessEntryHelper;
import com.melsario.JAGatherAd.easy_business.api.EasyBusiness;
import com.melsario.JAGatherAd.easy_business.api.annotation.BusinessDescribe;
import com.melsario.JAGatherAd.easy_business.api.annotation.BusinessFragments;
import com.melsario.JAGatherAd.easy_business.api.annotation.BusinessTag;

public enum SegmentTimeoutEnum {


    /**
     * The tag 26 is stored as written, without the factor applied by this package's
     * AdLoadEntryEnum.
     */
    WATER_FALL(26, "流量分组-超时控制",
        TimeoutFragment.class);


    @BusinessTag
    public int tag;
    @BusinessDescribe
    public String desc;
    @BusinessFragments
    public Class[] fragments;

    /**
     * The fragments array is the single-element varargs array as passed.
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
