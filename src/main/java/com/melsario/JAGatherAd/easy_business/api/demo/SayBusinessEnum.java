/*
 * Declares one business, HELLO_WORD1 with tag 3 and the single stage SayWordFragment; start
 * forwards this enum's class and the listener to EasyBusiness.start with a null bundle.
 */
package com.melsario.JAGatherAd.easy_business.api.demo;

import com.melsario.JAGatherAd.easy_business.api.BusinessEntryHelper;
import com.melsario.JAGatherAd.easy_business.api.EasyBusiness;
import com.melsario.JAGatherAd.easy_business.api.annotation.BusinessDescribe;
import com.melsario.JAGatherAd.easy_business.api.annotation.BusinessFragments;
import com.melsario.JAGatherAd.easy_business.api.annotation.BusinessTag;
import com.melsario.JAGatherAd.easy_business.api.demo.fragment.SayWordFragment;

/**
 * 模拟row text样例类
 */
public enum  SayBusinessEnum {
    HELLO_WORD1(3,"sayWord", SayWordFragment.class);

    /**
     * Tag 3 differs from the tags 0, 1 and 2 used by the other demo enums.
     */
    @BusinessTag
    private int tag;
    @BusinessDescribe
    private String desc;
    /**
     * Public, unlike tag and desc, which are private.
     */
    @BusinessFragments
    public Class[] fragments;


    SayBusinessEnum(int tag, String desc, Class... fragments) {
        this.tag = tag;
        this.desc = desc;
        this.fragments = fragments;
    }

    public static void start (BusinessEntryHelper.OnBusinessChanged onBusinessChanged){
        EasyBusiness.start(SayBusinessEnum.class,onBusinessChanged,null);
    }

}
