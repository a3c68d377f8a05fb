/*
 * Splash head-bidding step for EasyBusiness: one constant whose annotated tag, description and
 * fragment classes describe it. A static entry forwards the caller's listener and bundle, with
 * this enum class, to EasyBusiness.start.
 */
package com.melsario.JAGatherAd.base.business._enum.splash;

import app.ads.strategy.BiddingFragment;

import android.os.Bundle;

import com.melsario.JAGatherAd.easy_business.api.BusinessEntryHelper;
import com.melsario.JAGatherAd.easy_business.api.EasyBusiness;
import com.melsario.JAGatherAd.easy_business.api.annotation.BusinessDescribe;
import com.melsario.JAGatherAd.easy_business.api.annotation.BusinessFragments;
import com.melsario.JAGatherAd.easy_business.api.annotation.BusinessTag;

/**
 * 头部竞价环节
 */
public enum SegmentHeadBiddingEnum {
    /**
     * Tag 8 follows timeout 6 and waterfall 7, and it must not collide with the entry tags -1 to
     * 5.
     */
    SEGMENT_HEAD_BIDDING(8, "流量分组-头部竞价", BiddingFragment.class),
            ;

    /**
     * Unlike AdLoadEntryEnum, these fields are not final.
     */
    @BusinessTag
    public int tag;
    @BusinessDescribe
    public String desc;
    @BusinessFragments
    public Class[] fragments;

    /**
     * Because the parameter is varargs, a call may list no fragments and get an empty array; this
     * constant passes exactly one.
     */
    SegmentHeadBiddingEnum(int tag, String desc, Class... fragments) {
        this.tag = tag;
        this.desc = desc;
        this.fragments = fragments;
    }

    /**
     * Starts the splash head bidding step on its own.
     */
    public static void startBusiness(BusinessEntryHelper.OnBusinessChanged onBusinessChanged, Bundle bundle) {
        // Nothing is checked here; a null listener or bundle is handed on as is.
        EasyBusiness.start(SegmentHeadBiddingEnum.class, onBusinessChanged, bundle);
    }
}
