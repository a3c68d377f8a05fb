/*
 * Declares the same six ad-load steps and fragments as the interstitial variant, but with base
 * tags 20 to 25. The constructor multiplies each tag by Logger.tagFactor(AdType.NATIVE), so the
 * stored tags depend on that factor. startBusiness passes this enum class, with the caller's
 * listener and bundle, to EasyBusiness.start.
 */
package com.melsario.JAGatherAd.base.business._enum.native_;

import app.ads.business.fragment.AbTestFragment;
import app.ads.business.fragment.AdRequestFragment;
import app.ads.business.fragment.AdSettingFragment;
import app.ads.business.fragment.ChannelPickFragment;
import app.ads.business.fragment.SegmentGroupFragment;
import app.ads.business.fragment.TestDeviceFragment;
import app.ads.filter.AdType;
import app.ads.filter.Logger;

import android.os.Bundle;

import com.melsario.JAGatherAd.easy_business.api.BusinessEntryHelper;
import com.melsario.JAGatherAd.easy_business.api.EasyBusiness;
import com.melsario.JAGatherAd.easy_business.api.annotation.BusinessDescribe;
import com.melsario.JAGatherAd.easy_business.api.annotation.BusinessFragments;
import com.melsario.JAGatherAd.easy_business.api.annotation.BusinessTag;

public enum AdLoadEntryEnum {


    EXCEPTION_BEFORE(20, "开始请求前的异常校验", AdRequestFragment.class),
    STRATEGY_OBTAIN(21, "获取策略", AdSettingFragment.class),
    TEST_MODE(22, "测试模式", TestDeviceFragment.class),
    TEST_GROUP(23, "测试组命中", AbTestFragment.class),
    SEGMENT_GROUP(24, "流量分组选取", SegmentGroupFragment.class),
    SEGMENT_REQUEST(25, "流量分组请求", ChannelPickFragment.class);;


    /**
     * Holds the scaled tag, not the literal number written next to the constant.
     */
    @BusinessTag
    public final int tag;
    @BusinessDescribe
    public final String desc;
    @BusinessFragments
    public final Class[] fragments;

    /**
     * Runs once for each of the six constants when the enum class initialises. With a factor f,
     * EXCEPTION_BEFORE stores 20·f and SEGMENT_REQUEST stores 25·f.
     */
    AdLoadEntryEnum(int tag, String desc, Class... fragments) {
        // the tag is scaled by the native ad type's factor
        this.tag = tag * Logger.tagFactor(AdType.NATIVE);
        this.desc = desc;
        this.fragments = fragments;
    }

    /**
     * Triggers class initialisation, and with it the tag scaling, if it has not already happened.
     */
    public static void startBusiness(BusinessEntryHelper.OnBusinessChanged onBusinessChanged, Bundle bundle) {
        EasyBusiness.start(AdLoadEntryEnum.class, onBusinessChanged, bundle);
    }
}
