/*
 * Pairs each virtual-ad operation with a tag and an event code, and lets the first-request
 * operation be handed out once per process.
 */
package com.melsario.JAGatherAd.api.Constant;

import sdk.core.base.internal.data.VirtualAdConfig;

public enum AdVirtualOperationEnum {


    AD_START(0,0), // 首条广告请求
    AD_PLATFORM(1,6), // 平台可用广告源上报
    AD_SHOW(2,7), // 广告曝光成功
    AD_CLICK(3, 9); // 广告点击


    public int event;
    public int tag;
    /**
     * The tag comes first, so AD_SHOW(2,7) has tag 2 and event 7.
     */
    AdVirtualOperationEnum(int tag,int event){
        this.event = event;
        this.tag = tag;
    }
    
    public static boolean isAlreadyReported = false;

    /**
     * Returns AD_START on the first call only; every later call returns null until
     * isAlreadyReported is reset.
     */
    public static AdVirtualOperationEnum getAdStart() {
        if (isAlreadyReported){
            return null;
        }
        isAlreadyReported = true;
        return AD_START;
    }


    public static boolean isVirtualAdEnable(){
        return VirtualAdConfig.getInstance().isEnabled();
    }


    public int getEvent() {
        return event;
    }
    
}
