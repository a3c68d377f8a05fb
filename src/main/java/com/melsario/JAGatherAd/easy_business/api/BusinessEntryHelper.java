/*
 * Collects business descriptions under a string key and runs them. It acts as the EntryReactive
 * that feeds the DescEntry and relays step events to one OnBusinessChanged listener. start binds
 * the entry, builds a fresh BusinessAssemblyEntrance and hands control to it.
 */
package com.melsario.JAGatherAd.easy_business.api;

import android.os.Bundle;

import com.melsario.JAGatherAd.easy_business.DescEntry;
import com.melsario.JAGatherAd.easy_business.api.entity.BusinessDescEntity;
import com.melsario.JAGatherAd.easy_business.inter_face.EntryReactive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BusinessEntryHelper implements EntryReactive {
    /**
     * One helper per key for the life of the process. get returns the same instance each time, so
     * descriptions added by repeated runs with one key accumulate.
     */
    private static HashMap<String, BusinessEntryHelper> helpers = new HashMap<>();

    private List<BusinessDescEntity> data = new ArrayList<>();
    OnBusinessChanged mListener;
    DescEntry entry = new DescEntry();
    BusinessAssemblyEntrance assemblyEntrance;

    public static BusinessEntryHelper get(String cls) {

        if (helpers.containsKey(cls)) {
            return helpers.get(cls);
        }
        BusinessEntryHelper helper = new BusinessEntryHelper();
        helpers.put(cls, helper);
        return helper;
    }

    public BusinessEntryHelper add(BusinessDescEntity data) {
        this.data.add(data);
        return this;
    }

    /**
     * Each call replaces the listener and the entrance; the DescEntry and the data list are kept.
     */
    public void start(OnBusinessChanged changed) {
        mListener = changed;
        entry.bind(this);
        assemblyEntrance = BusinessAssemblyEntrance.structure();
        assemblyEntrance.start(entry);
    }

    public void start(OnBusinessChanged changed, Bundle bundle) {
        mListener = changed;
        entry.bind(this);
        assemblyEntrance = BusinessAssemblyEntrance.structure();
        assemblyEntrance.start(entry, bundle);

    }

    public void callHostRef(int targetTag, Bundle bundle, Class sourceCls) {
        if (assemblyEntrance != null) {
            assemblyEntrance.callHostRef(targetTag, bundle, sourceCls);
        }
    }


    @Override
    public void onTermination(BusinessDescEntity entity, Bundle bundle) {
        if (mListener != null) {
            mListener.onTermination(entity, bundle);
        }
    }

    @Override
    public void OnComplete(BusinessDescEntity entity, Bundle bundle) {
        if (mListener != null) {
            mListener.onComplete(entity, bundle);
        }
    }

    /**
     * The listener is cleared after the run ends, but only if onFinish did not install another
     * one, for example by starting a new run from inside the callback.
     */
    @Override
    public void OnFinish(Bundle b) {
        OnBusinessChanged listener = mListener;
        if (listener != null) {
            listener.onFinish(b);
            if (mListener == listener) {
                mListener = null;
            }
        }
    }

    @Override
    public List adds() {
        return data;
    }

    public interface OnBusinessChanged {
        void onComplete(BusinessDescEntity entity, Bundle bundle);

        void onFinish(Bundle bundle);

        void onTermination(BusinessDescEntity entity, Bundle bundle);
    }

}
