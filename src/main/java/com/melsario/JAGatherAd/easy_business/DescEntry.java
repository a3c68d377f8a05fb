/*
 * Turns the business descriptions from an EntryReactive into live Business objects and starts the
 * first of them. Descriptions are kept in a TreeMap by tag, so steps are built and chosen in
 * ascending tag order. Each fragment gets a lifecycle that routes its finish to the owning
 * Business's check and its termination to that Business's termination. Completion, termination and
 * finish events of whole steps go back out through the bound reactive.
 */
package com.melsario.JAGatherAd.easy_business;

import android.os.Bundle;

import com.melsario.JAGatherAd.easy_business.api.BusinessFragment;
import com.melsario.JAGatherAd.easy_business.api.entity.BusinessDescEntity;
import com.melsario.JAGatherAd.easy_business.inter_face.EntryReactive;
import com.melsario.JAGatherAd.easy_business.inter_face.LifeCycle;

import java.util.Collection;
import java.util.List;
import java.util.TreeMap;

public class DescEntry<T extends BusinessDescEntity> {
    /**
     * Keyed by tag. A later description with the same tag replaces the earlier one, and entries
     * stay across repeated initBusiness calls on this instance.
     */
    private TreeMap<Integer, T> desc = new TreeMap<>();
    EntryReactive mReactive;

    public DescEntry<T> bind(EntryReactive reactive) {
        mReactive = reactive;
        return this;
    }

    public void OnComplete(BusinessDescEntity entity, Bundle bundle) {
        if (mReactive != null)
            mReactive.OnComplete(entity, bundle);
    }

    public void onTermination(BusinessDescEntity entity, Bundle bundle) {
        if (mReactive != null)
            mReactive.onTermination(entity, bundle);
    }

    public void OnFinish(Bundle bundle) {
        if (mReactive != null)
            mReactive.OnFinish(bundle);
    }

    /**
     * Fills map with one Business per description and starts only the lowest-tag one, with bundle.
     * The others wait for the entrance's completion handler. Example: tags 3, 1 and 2 are built as
     * 1, 2, 3, and business 1 starts.
     */
    public void initBusiness(TreeMap<Integer, Business> map, Bundle bundle, LifeCycle lifeCycle) {
        initData();
        if (desc == null) {
            return;
        }
        Business next = null;
        Collection<T> entities = desc.values();
        for (final T entity : entities) {
            Business<T> cur = new Business<>(entity, lifeCycle);
            for (Class<? extends BusinessFragment> fragment : entity.fragments) {
                try {
                    try {
                        // Fragments are created by class name through a no-arg constructor. A
                        // class that can't be loaded or built is printed and left out, so its
                        // Business runs with fewer fragments.
                        BusinessFragment fragment1 = (BusinessFragment) Class.forName(fragment.getName()).newInstance();
                        fragment1.setLifeCycle(obtainLifeCycle(cur));
                        cur.addFragment(fragment1);
                    } catch (IllegalAccessException | InstantiationException e) {
                        e.printStackTrace();
                    }
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
            map.put(entity.tag, cur);
            if (next == null) {
                next = cur;
            }
        }
        if (next != null) {
            LogUtils.td("business start" + next.entity.tag);
            LogUtils.d(LogUtils.SYS_LOG_TAG, next.entity.toString());
            next.start(bundle);
        }
    }

    /**
     * Without a bound reactive nothing is loaded, so no business starts. The cast to T is
     * unchecked.
     */
    private void initData() {
        if (mReactive == null) {
            return;
        }
        List<BusinessDescEntity> list = mReactive.adds();
        for (BusinessDescEntity add : list) {
            desc.put(add.tag, (T) add);
        }
    }

    /**
     * Only the two fragment-driven events do anything. onComplete(Bundle) re-checks the whole
     * business, so it completes once its last fragment finishes, and onTermination ends it.
     */
    private LifeCycle obtainLifeCycle(final Business business) {
        return new LifeCycle() {
            @Override
            public void onCreate() {

            }

            @Override
            public void onComplete(BusinessDescEntity entity, Bundle bundle) {

            }

            @Override
            public void onTermination(BusinessDescEntity entity, Bundle bundle) {
                business.termination();
            }

            @Override
            public void onComplete(Bundle bundle) {
                business.check(true);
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
