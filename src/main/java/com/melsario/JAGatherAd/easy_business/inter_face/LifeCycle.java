package com.melsario.JAGatherAd.easy_business.inter_face;

import android.os.Bundle;

import com.melsario.JAGatherAd.easy_business.api.entity.BusinessDescEntity;

/**
 * 生命周期
 */
public interface LifeCycle {
    /**
     * 当业务启动
     */
    void onCreate();

    /**
     * 当业务准备执行
     */
    void onResume();

    /**
     * 当业务暂停
     */
    void onPause();

    /**
     * 当业务完成
     */
    void onComplete(BusinessDescEntity businessDescEntity, Bundle bundle);

    /**
     * 当业务完成
     */
    void onComplete(Bundle bundle);

    /**
     * 当业务正在结束
     */
    void onTermination(BusinessDescEntity businessDescEntity, Bundle bundle);

    /**
     * 当业务结束
     */
    void onDestroy();
}
