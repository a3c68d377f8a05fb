/*
 * Binds the splash flow's timeout control step to TimeoutFragment in a single constant with tag 6.
 * It is started through startBusiness, which hands the enum class, callback and Bundle to
 * EasyBusiness.start.
 */
package com.melsario.JAGatherAd.base.business._enum.splash;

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
    WATER_FALL(6, "流量分组-超时控制", TimeoutFragment.class),
            ;

    /**
     * These fields are public and not final, so the constructor is the only writer shown here but
     * not necessarily the last one.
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
