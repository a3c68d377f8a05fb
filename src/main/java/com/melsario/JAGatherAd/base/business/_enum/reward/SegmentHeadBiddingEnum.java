/*
 * Reward-video head-bidding step for EasyBusiness: one constant built from a tag, a description
 * and the fragment classes, kept in fields that carry the framework's marker annotations. A static
 * entry starts the flow by handing this enum class to EasyBusiness.start.
 */
package com.melsario.JAGatherAd.base.business._enum.reward;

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
     * Tag 38 is the last of the reward range, after timeout 36 and waterfall 37. It must not
     * repeat any tag from 30 to 37.
     */
    SEGMENT_HEAD_BIDDING(38, "流量分组-头部竞价", BiddingFragment.class),
            ;

    /**
     * These fields are not final, so code that holds the constant can reassign them after
     * construction.
     */
    @BusinessTag
    public int tag;
    @BusinessDescribe
    public String desc;
    @BusinessFragments
    public Class[] fragments;

    SegmentHeadBiddingEnum(int tag, String desc, Class... fragments) {
        this.tag = tag;
        this.desc = desc;
        // The fragments array is kept by reference, so its single BiddingFragment entry can be
        // replaced in place through the public field.
        this.fragments = fragments;
    }

    /**
     * Starts the head bidding step on its own, separately from the AdLoadEntryEnum pipeline.
     */
    public static void startBusiness(BusinessEntryHelper.OnBusinessChanged onBusinessChanged, Bundle bundle) {
        EasyBusiness.start(SegmentHeadBiddingEnum.class, onBusinessChanged, bundle);
    }
}
