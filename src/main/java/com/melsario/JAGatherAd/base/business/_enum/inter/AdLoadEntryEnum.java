/*
 * Declares the steps of an ad load run through EasyBusiness, from the pre-request checks through
 * strategy lookup, the test device and test group checks and segment choice, to the segment
 * request. Each constant pairs a numeric tag and a description with the fragment class registered
 * for that step. startBusiness passes the whole enum class, together with the caller's listener
 * and bundle, to EasyBusiness.start.
 */
package com.melsario.JAGatherAd.base.business._enum.inter;

import app.ads.business.fragment.AbTestFragment;
import app.ads.business.fragment.AdRequestFragment;
import app.ads.business.fragment.AdSettingFragment;
import app.ads.business.fragment.ChannelPickFragment;
import app.ads.business.fragment.SegmentGroupFragment;
import app.ads.business.fragment.TestDeviceFragment;

import android.os.Bundle;

import com.melsario.JAGatherAd.easy_business.api.BusinessEntryHelper;
import com.melsario.JAGatherAd.easy_business.api.EasyBusiness;
import com.melsario.JAGatherAd.easy_business.api.annotation.BusinessDescribe;
import com.melsario.JAGatherAd.easy_business.api.annotation.BusinessFragments;
import com.melsario.JAGatherAd.easy_business.api.annotation.BusinessTag;

public enum AdLoadEntryEnum {


    EXCEPTION_BEFORE(10, "开始请求前的异常校验", AdRequestFragment.class),
    STRATEGY_OBTAIN(11, "获取策略", AdSettingFragment.class),
    TEST_MODE(12, "测试模式", TestDeviceFragment.class),
    TEST_GROUP(13, "测试组命中", AbTestFragment.class),
    SEGMENT_GROUP(14, "流量分组选取", SegmentGroupFragment.class),
    SEGMENT_REQUEST(15, "流量分组请求", ChannelPickFragment.class);;


    /**
     * Tags here run from 10 to 15. The timeout and waterfall enums in this package continue with
     * 16 and 17.
     */
    @BusinessTag
    public final int tag;
    @BusinessDescribe
    public final String desc;
    /**
     * Each constant here registers exactly one fragment class.
     */
    @BusinessFragments
    public final Class[] fragments;

    AdLoadEntryEnum(int tag, String desc, Class... fragments) {
        this.tag = tag;
        this.desc = desc;
        this.fragments = fragments;
    }

    /**
     * Callers start the whole step sequence here rather than referring to single constants.
     */
    public static void startBusiness(BusinessEntryHelper.OnBusinessChanged onBusinessChanged, Bundle bundle) {
        EasyBusiness.start(AdLoadEntryEnum.class, onBusinessChanged, bundle);
    }
}
