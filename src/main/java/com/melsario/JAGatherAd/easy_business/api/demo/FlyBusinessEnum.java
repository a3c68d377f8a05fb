/*
 * Declares one business, FLY with tag 2, whose single stage is FlyBsFragment; its tag, description
 * and stage-class fields carry the marker annotations, and start hands this enum's class and the
 * listener to EasyBusiness.start.
 */
package com.melsario.JAGatherAd.easy_business.api.demo;

import com.melsario.JAGatherAd.easy_business.api.BusinessEntryHelper;
import com.melsario.JAGatherAd.easy_business.api.EasyBusiness;
import com.melsario.JAGatherAd.easy_business.api.annotation.BusinessDescribe;
import com.melsario.JAGatherAd.easy_business.api.annotation.BusinessFragments;
import com.melsario.JAGatherAd.easy_business.api.annotation.BusinessTag;
import com.melsario.JAGatherAd.easy_business.api.demo.fragment.FlyBsFragment;

/**
 * 飞行样例类
 */
public enum  FlyBusinessEnum {
    FLY(2,"fly",FlyBsFragment.class);

    @BusinessTag
    private int tag;
    @BusinessDescribe
    private String desc;
    @BusinessFragments
    public Class[] fragments;

    /**
     * No parameter bundle can be supplied here, because the third argument passed on is always
     * null.
     */
    public static void start (BusinessEntryHelper.OnBusinessChanged onBusinessChanged){
        EasyBusiness.start(FlyBusinessEnum.class,onBusinessChanged,null);
    }
    FlyBusinessEnum(int tag,String desc,Class... fragments) {
        this.tag = tag;
        this.desc = desc;
        this.fragments = fragments;
    }

}
