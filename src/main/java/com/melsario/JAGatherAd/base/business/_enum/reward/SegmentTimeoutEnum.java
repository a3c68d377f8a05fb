/*
 * Wraps the timeout control step of the reward flow in a single enum constant bound to
 * TimeoutFragment. startBusiness starts it by passing the enum class, callback and Bundle to
 * EasyBusiness.start.
 */
package com.melsario.JAGatherAd.base.business._enum.reward;

import app.ads.strategy.TimeoutFragment;

import android.os.Bundle;

import com.melsario.JAGatherAd.easy_business.api.BusinessEntryHelper;
import com.melsario.JAGatherAd.easy_business.api.EasyBusiness;
import com.melsario.JAGatherAd.easy_business.api.annotation.BusinessDescribe;
import com.melsario.JAGatherAd.easy_business.api.annotation.BusinessFragments;
import com.melsario.JAGatherAd.easy_business.api.annotation.BusinessTag;

/**
 * 超时控制层
 */
public enum SegmentTimeoutEnum {
    WATER_FALL(36, "流量分组-超时控制", TimeoutFragment.class),
            ;

    /**
     * Unlike the entry enum's fields, these are public and not final, and the constructor is the
     * only code here that writes them.
     */
    @BusinessTag
    public int tag;
    @BusinessDescribe
    public String desc;
    @BusinessFragments
    public Class[] fragments;

    SegmentTimeoutEnum(int tag, String desc, Class... fragments) {
        this.tag = tag;
        this.desc = desc;
        this.fragments = fragments;
    }

    public static void startBusiness(BusinessEntryHelper.OnBusinessChanged onBusinessChanged, Bundle bundle) {
        EasyBusiness.start(SegmentTimeoutEnum.class, onBusinessChanged, bundle);
    }
}
