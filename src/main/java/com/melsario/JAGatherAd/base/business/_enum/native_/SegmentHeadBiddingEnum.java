/*
 * Native counterpart of the interstitial head-bidding enum: the same constructor and annotated
 * fields with its own tag. startBusiness passes this class, the listener and the bundle on to
 * EasyBusiness.start.
 */
package com.melsario.JAGatherAd.base.business._enum.native_;

import app.ads.strategy.BiddingFragment;

import android.os.Bundle;

import com.melsario.JAGatherAd.easy_business.api.BusinessEntryHelper;
import com.melsario.JAGatherAd.easy_business.api.EasyBusiness;
import com.melsario.JAGatherAd.easy_business.api.annotation.BusinessDescribe;
import com.melsario.JAGatherAd.easy_business.api.annotation.BusinessFragments;
import com.melsario.JAGatherAd.easy_business.api.annotation.BusinessTag;

/**
 * Single head-bidding step for native traffic groups, tag 28, run by BiddingFragment.
 */
public enum SegmentHeadBiddingEnum {


    /**
     * Tag 28 is kept as given, with no native factor applied.
     */
    SEGMENT_HEAD_BIDDING(28, "流量分组-头部竞价",
        BiddingFragment.class);


    @BusinessTag
    public int tag;
    @BusinessDescribe
    public String desc;
    @BusinessFragments
    public Class[] fragments;

    SegmentHeadBiddingEnum(int tag, String desc, Class... fragments) {
        this.tag = tag;
        this.desc = desc;
        // The varargs array is stored as is, not copied, so editing an element of fragments
        // changes the step for every later reader.
        this.fragments = fragments;
    }

    /**
     * Starts the native head-bidding flow through EasyBusiness.
     */
    public static void startBusiness(BusinessEntryHelper.OnBusinessChanged onBusinessChanged, Bundle bundle) {
        // The listener and bundle are forwarded without any checks.
        EasyBusiness.start(SegmentHeadBiddingEnum.class, onBusinessChanged, bundle);
    }
}
