/*
 * Declares six ordered steps of the splash ad load, matching the reward entry enum step for step
 * in names, descriptions and fragment classes and differing only in tags. startBusiness gives
 * EasyBusiness.start the enum class, the change callback and the Bundle. The steps therefore come
 * from the class itself rather than from any list passed in.
 */
package com.melsario.JAGatherAd.base.business._enum.splash;

import app.ads.business.fragment.AdRequestFragment;
import app.ads.business.fragment.SegmentGroupFragment;
import app.ads.business.fragment.ChannelPickFragment;
import app.ads.business.fragment.AdSettingFragment;
import app.ads.business.fragment.AbTestFragment;
import app.ads.business.fragment.TestDeviceFragment;

import android.os.Bundle;

import com.melsario.JAGatherAd.easy_business.api.BusinessEntryHelper;
import com.melsario.JAGatherAd.easy_business.api.EasyBusiness;
import com.melsario.JAGatherAd.easy_business.api.annotation.BusinessDescribe;
import com.melsario.JAGatherAd.easy_business.api.annotation.BusinessFragments;
import com.melsario.JAGatherAd.easy_business.api.annotation.BusinessTag;

/**
 * 广告加载入口
 */
public enum AdLoadEntryEnum {
    /**
     * Tags here are -1 and then 1 to 5, leaving 0 unused; the splash timeout and waterfall enums
     * continue with 6 and 7.
     */
    EXCEPTION_BEFORE(-1, "开始请求前的异常校验", AdRequestFragment.class),
    STRATEGY_OBTAIN(1, "获取策略", AdSettingFragment.class),
    TEST_MODE(2, "测试模式", TestDeviceFragment.class),
    TEST_GROUP(3, "测试组命中", AbTestFragment.class),
    SEGMENT_GROUP(4, "流量分组选取", SegmentGroupFragment.class),
    SEGMENT_REQUEST(5, "流量分组请求", ChannelPickFragment.class),
            ;

    @BusinessTag
    public final int tag;
    @BusinessDescribe
    public final String desc;
    @BusinessFragments
    public final Class[] fragments;

    AdLoadEntryEnum(int tag, String desc, Class... fragments) {
        this.tag = tag;
        this.desc = desc;
        this.fragments = fragments;
    }

    public static void startBusiness(BusinessEntryHelper.OnBusinessChanged onBusinessChanged, Bundle bundle) {
        EasyBusiness.start(AdLoadEntryEnum.class, onBusinessChanged, bundle);
    }
}
