/*
 * Base class for one unit of work inside a business step. A subclass does its work after start and
 * then calls finish or termination once. Either call marks the state, reports to the lifecycle
 * that DescEntry supplied, then drops that lifecycle so any later call is ignored.
 */
package com.melsario.JAGatherAd.easy_business.api;

import android.os.Bundle;

import com.melsario.JAGatherAd.easy_business.desc_enum.BusinessStatusEnum;
import com.melsario.JAGatherAd.easy_business.inter_face.LifeCycle;

public abstract class BusinessFragment {
    private BusinessStatusEnum state;
    LifeCycle lifeCycle;

    public BusinessFragment() {
        state = BusinessStatusEnum.DEFAULT;
    }

    public void setLifeCycle(LifeCycle lifeCycle) {
        this.lifeCycle = lifeCycle;
    }

    /**
     * 功能项开始
     *
     * @param bundle 参数
     */
    public abstract void start(Bundle bundle);

    /**
     * 功能项结束-非正常情况结束流程
     */
    public abstract void onTermination();

    /**
     * Activity暂停或者finish之后的生命周期变化
     */
    public abstract void pause();


    /**
     * 接收来自调用方的传递过来的参数
     */
    public abstract void onHostRef(Bundle params);

    /**
     * 获取标记
     */
    public String getTag() {
        // The class name is the key that Business.callHostRef matches against.
        return this.getClass().getName();
    }

    public void finish(Bundle bundle) {
        if (lifeCycle != null) {
            // The state is set before the callback because the callback runs Business.check, which
            // reads this fragment's check().
            this.state = BusinessStatusEnum.ON_COMPLETE;
            lifeCycle.onComplete(bundle);
            this.lifeCycle = null;
        }
    }

    public void termination(Bundle bundle) {
        if (lifeCycle != null) {
            this.state = BusinessStatusEnum.ON_TERMINATION;
            // No entity is passed here; the Business supplies its own when it reports termination.
            lifeCycle.onTermination(null, bundle);
            this.lifeCycle = null;
        }
    }

    public boolean isTermination() {
        return state.equals(BusinessStatusEnum.ON_TERMINATION);
    }


    public boolean check() {
        if (state.equals(BusinessStatusEnum.ON_COMPLETE)) {
            return true;
        }
        return false;
    }
}
