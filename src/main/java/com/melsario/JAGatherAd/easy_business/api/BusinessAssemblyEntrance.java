/*
 * Holds the Business steps of one run and moves the run from step to step. start lets a DescEntry
 * fill the tag-ordered map and start the first step, giving each step a lifecycle built here. When
 * a step completes, that lifecycle reports it and stops if any step was terminated. Otherwise it
 * starts the next unfinished step, or reports the end of the run through the DescEntry.
 */
package com.melsario.JAGatherAd.easy_business.api;

import android.os.Bundle;

import com.melsario.JAGatherAd.easy_business.Business;
import com.melsario.JAGatherAd.easy_business.DescEntry;
import com.melsario.JAGatherAd.easy_business.LogUtils;
import com.melsario.JAGatherAd.easy_business.api.entity.BusinessDescEntity;
import com.melsario.JAGatherAd.easy_business.desc_enum.BusinessStatusEnum;
import com.melsario.JAGatherAd.easy_business.inter_face.LifeCycle;

import java.util.TreeMap;

/**
 * 业务装配入口  掌管 所有业务挂载、启动、跳转
 */
public class BusinessAssemblyEntrance {
    /**
     * Only structure() fills this map; the plain constructor leaves it null.
     */
    TreeMap<Integer, Business> businesses;
    DescEntry mEntry;

    public static BusinessAssemblyEntrance structure() {
        BusinessAssemblyEntrance entrance = new BusinessAssemblyEntrance();
        entrance.businesses = new TreeMap<>();
        return entrance;
    }

    public void start(DescEntry descEntry) {
        start(descEntry, null);
    }

    public void start(DescEntry descEntry, Bundle paramBundle) {
        mEntry = descEntry;
        if (descEntry == null) {
            return;
        }
        descEntry.initBusiness(businesses, paramBundle, obtainBusinessLifeCycle());
    }

    /**
     * Finds the step by tag and passes bundle to those of its fragments whose class name equals
     * sourceCls. An unknown tag is ignored.
     */
    public void callHostRef(int targetTag, Bundle bundle, Class sourceCls) {
        if (!businesses.containsKey(targetTag) || businesses.get(targetTag) == null) {
            return;
        }
        businesses.get(targetTag).callHostRef(bundle, sourceCls.getName());
    }


    private LifeCycle obtainBusinessLifeCycle() {
        return new LifeCycle() {
            @Override
            public void onCreate() {

            }

            @Override
            public void onComplete(Bundle bundle) {

            }

            @Override
            public void onComplete(BusinessDescEntity entity, Bundle bundle) {
                LogUtils.td("business end" + entity.tag);
                if (mEntry != null) {
                    mEntry.OnComplete(entity, bundle);
                }
                for (Business business : businesses.values()) {
                    //终止判断
                    if (BusinessStatusEnum.ON_TERMINATION.equals(business.state)) {
                        LogUtils.td("business termination" + business.entity.tag);
                        return;
                    }
                }
                Business next = null;
                for (Business business : businesses.values()) {
                    if (business == null) {
                        continue;
                    }
                    // check(false) only reads fragment state, so this scan fires no callbacks.
                    // Skipping ON_RESUME keeps a running step from being started twice.
                    if (!business.check(false) && !business.state.equals(BusinessStatusEnum.ON_RESUME)) {
                        next = business;
                        break;
                    }
                }
                if (next == null) {
                    if (mEntry != null) {
                        mEntry.OnFinish(bundle);
                    }
                    return;
                }
                LogUtils.td("business start" + next.entity.tag);
                LogUtils.d(LogUtils.SYS_LOG_TAG, next.entity.toString());
                next.start(bundle);
            }

            @Override
            public void onTermination(BusinessDescEntity entity, Bundle bundle) {
                LogUtils.td("business termination" + entity.tag);
                if (mEntry != null) {
                    mEntry.onTermination(entity, bundle);
                }
            }

            @Override
            public void onResume() {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onDestroy() {

            }
        };
    }


}
