/*
 * Declares six ordered steps of the reward ad load as enum constants, each pairing an integer tag
 * and a Chinese description with the fragment class that handles it. startBusiness hands
 * EasyBusiness.start the whole enum class, the change callback and the Bundle. No constant or list
 * is passed in, so the steps it sees come from the class itself.
 */
package com.melsario.JAGatherAd.base.business._enum.reward;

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
     * Tags run from 30 to 35 in declaration order, and the timeout and waterfall enums in this
     * package continue with 36 and 37.
     */
    EXCEPTION_BEFORE(30, "开始请求前的异常校验", AdRequestFragment.class),
    STRATEGY_OBTAIN(31, "获取策略", AdSettingFragment.class),
    TEST_MODE(32, "测试模式", TestDeviceFragment.class),
    TEST_GROUP(33, "测试组命中", AbTestFragment.class),
    SEGMENT_GROUP(34, "流量分组选取", SegmentGroupFragment.class),
    SEGMENT_REQUEST(35, "流量分组请求", ChannelPickFragment.class),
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
