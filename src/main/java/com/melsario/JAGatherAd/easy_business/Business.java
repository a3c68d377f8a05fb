/*
 * Runs one business step as a small state machine over its fragments and reports each state change
 * to a LifeCycle. start hands the bundle to every fragment and moves to ON_RESUME. check reports
 * whether all fragments have finished and, when asked, moves to ON_COMPLETE. pause and termination
 * pass through to the fragments first. Once the state is ON_COMPLETE or ON_TERMINATION, later
 * state changes and callbacks are dropped.
 */
package com.melsario.JAGatherAd.easy_business;

import android.os.Bundle;

import com.melsario.JAGatherAd.easy_business.api.BusinessFragment;
import com.melsario.JAGatherAd.easy_business.api.entity.BusinessDescEntity;
import com.melsario.JAGatherAd.easy_business.desc_enum.BusinessStatusEnum;
import com.melsario.JAGatherAd.easy_business.inter_face.LifeCycle;

import java.util.ArrayList;
import java.util.List;

public class Business<T extends BusinessDescEntity> {

    /**
     * Starts at DEFAULT and becomes ON_CREATE as soon as the constructor runs. The assembly
     * entrance reads it to pick the next step.
     */
    public BusinessStatusEnum state = BusinessStatusEnum.DEFAULT;
    public T entity;
    private LifeCycle lifeCycle;
    List<BusinessFragment> fragments = new ArrayList<>();
    Bundle bundle;

    public Business(T entity, LifeCycle lifecycle) {
        this.entity = entity;
        this.lifeCycle = lifecycle;
        callState(BusinessStatusEnum.ON_CREATE);
    }

    /**
     * Delivers host data only to fragments whose tag, which is their class name, equals name. Any
     * number of fragments may match, and none is fine.
     */
    public void callHostRef(Bundle bundle, String name) {
        for (BusinessFragment fragment : fragments) {
            if (fragment.getTag().equals(name)) {
                fragment.onHostRef(bundle);
            }
        }
    }

    public void addFragment(BusinessFragment fragment) {
        fragments.add(fragment);
    }

    /**
     * The bundle is kept so that later ON_COMPLETE and ON_TERMINATION callbacks receive it.
     */
    public void start(Bundle paramBundle) {
        this.bundle = paramBundle;
        for (BusinessFragment fragment : fragments) {
            fragment.start(paramBundle);
        }
        callState(BusinessStatusEnum.ON_RESUME);
    }

    public void pause() {
        if (fragments == null) {
            return;
        }
        for (BusinessFragment fragment : fragments) {
            fragment.pause();
        }
        callState(BusinessStatusEnum.ON_PAUSE);

    }

    /**
     * Does nothing without a lifecycle. The terminal check reads the old state, so whichever of
     * ON_COMPLETE or ON_TERMINATION comes first wins. A later one, or a start or pause after it,
     * is ignored. The state is stored before the callback runs, so listeners see the new value.
     */
    private void callState(BusinessStatusEnum state) {
        if (lifeCycle == null) {
            return;
        }
        if (BusinessStatusEnum.ON_COMPLETE.equals(this.state) || BusinessStatusEnum.ON_TERMINATION.equals(this.state)) {
            return;
        }
        this.state = state;
        switch (state) {
            case ON_CREATE:
                lifeCycle.onCreate();
                break;
            case ON_RESUME:
                lifeCycle.onResume();
                break;
            case ON_PAUSE:
                lifeCycle.onPause();
                break;
            case ON_COMPLETE:
                lifeCycle.onComplete(entity, bundle);
                break;
            case ON_TERMINATION:
                lifeCycle.onTermination(entity, bundle);
                break;
            case ON_DESTROY:
                lifeCycle.onDestroy();
                break;
            default:
                break;
        }
    }

    public void termination() {
        for (BusinessFragment fragment : fragments) {
            fragment.onTermination();
        }
        callState(BusinessStatusEnum.ON_TERMINATION);
    }

    /**
     * Returns true only when every fragment's check passes; with no fragments it is true at once.
     * Passing false asks without side effects, as the entrance does while scanning. Passing true
     * also fires ON_COMPLETE.
     */
    public boolean check(boolean isActive) {
        for (BusinessFragment fragment : fragments) {
            if (!fragment.check()) {
                return false;
            }
        }
        if (isActive) {
            callState(BusinessStatusEnum.ON_COMPLETE);
        }
        return true;
    }

}
