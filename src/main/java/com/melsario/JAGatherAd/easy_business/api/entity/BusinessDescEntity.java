/*
 * Holds one business description in public mutable fields; toString prints them in braces, with
 * fragments rendered by Arrays.toString, which yields "null" for a missing array.
 */
package com.melsario.JAGatherAd.easy_business.api.entity;

import java.util.Arrays;

/**
 * 业务描述实体类
 * --tag标志当前业务
 * --parallel标志当前业务是否支持与其他业务并行存在
 * --describe 给当前业务起个名字，即描述信息
 * --fragments 子业务集合
 */
public class BusinessDescEntity {

    public int tag;
    public boolean parallel;
    public String describe;
    public Class[] fragments;

    @Override
    public String toString() {
        return "{" +
                "tag=" + tag +
                ", parallel=" + parallel +
                ", describe='" + describe + '\'' +
                ", fragments=" + Arrays.toString(fragments) +
                '}';
    }
}
