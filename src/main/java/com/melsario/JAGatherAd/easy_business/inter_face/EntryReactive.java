package com.melsario.JAGatherAd.easy_business.inter_face;

import android.os.Bundle;

import com.melsario.JAGatherAd.easy_business.api.entity.BusinessDescEntity;

import java.util.List;

/**
 * 入口交互
 */
public interface EntryReactive<T extends BusinessDescEntity> {

    /**
     * 当业务完成
     */
    void OnComplete(BusinessDescEntity businessDescEntity, Bundle bundle);

    /**
     * 当业务正在结束
     */
    void onTermination(BusinessDescEntity businessDescEntity, Bundle bundle);

    /**
     * 当业务结束
     */
    void OnFinish(Bundle bundle);

    /**
     * 设置业务参数
     */
    List<T> adds();

}
