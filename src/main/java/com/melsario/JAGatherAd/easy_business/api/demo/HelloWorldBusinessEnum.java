/*
 * Declares two businesses whose constructors store a tag, a description and the stage classes
 * given as varargs into annotated fields; the static start forwards this enum's class, the
 * caller's listener and the caller's bundle to EasyBusiness.start, unlike the other demo enums,
 * which pass null.
 */
package com.melsario.JAGatherAd.easy_business.api.demo;

import android.os.Bundle;

import com.melsario.JAGatherAd.easy_business.api.BusinessEntryHelper;
import com.melsario.JAGatherAd.easy_business.api.EasyBusiness;
import com.melsario.JAGatherAd.easy_business.api.annotation.BusinessDescribe;
import com.melsario.JAGatherAd.easy_business.api.annotation.BusinessFragments;
import com.melsario.JAGatherAd.easy_business.api.annotation.BusinessTag;
import com.melsario.JAGatherAd.easy_business.api.demo.fragment.HelloWorldFragment;
import com.melsario.JAGatherAd.easy_business.api.demo.fragment.HelloWorldFragment1;
import com.melsario.JAGatherAd.easy_business.api.demo.fragment.HelloWorldFragment2;

/**
 * 业务样例类
 */
public enum HelloWorldBusinessEnum {
    /**
     * Lists two stage classes in this order: HelloWorldFragment1 first, then HelloWorldFragment.
     */
    HELLO_WORLD(0,"helloWorld",HelloWorldFragment1.class,HelloWorldFragment.class),
    HELLO_WORLD2(1,"helloWorld2",HelloWorldFragment2.class);

    @BusinessTag
    private int tag;
    @BusinessDescribe
    private String desc;
    @BusinessFragments
    public Class[] fragments;

    public static void start(BusinessEntryHelper.OnBusinessChanged onBusinessChanged
    ,Bundle param){
        EasyBusiness.start(HelloWorldBusinessEnum.class,onBusinessChanged,param);
    }

    /**
     * Because the parameter is varargs, a constant written with no classes gets an empty array
     * rather than null.
     */
    HelloWorldBusinessEnum(int tag,String desc,Class... fragments) {
        this.tag = tag;
        this.desc = desc;
        this.fragments = fragments;
    }
}
