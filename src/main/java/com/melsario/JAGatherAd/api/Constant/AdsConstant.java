/*
 * Holds ad load-status codes, shared-preference key names and process-wide app credentials. The
 * status codes do not follow load order, because LOAD_FAILED is 2 while NEED_SHOW is 3. Compare
 * statuses by equality, not by range.
 */
package com.melsario.JAGatherAd.api.Constant;

public class AdsConstant {

    /**
     * 拉取广告集合，默认状态
     */
    public static final int AD_STATUS_DEFAULT = -1;
    /**
     * 拉取广告集合ing，广告加载中
     */
    public static final int AD_STATUS_LOADING = 0;
    /**
     * 拉取广告集合success，广告加载成功，但是未展示
     */
    public static final int AD_STATUS_LOAD_SUCCESS = 1;
    /**
     * 拉取广告集合已经展示过广告，需要重新拉取广告集合
     */
    public static final int AD_STATUS_NEED_SHOW = 3;
    /**
     * 拉取广告集合失败，广告加载失败
     */
    public static final int AD_STATUS_LOAD_FAILED = 2;

    //*******************************网络拉取广告配置*************************************//

    public static final String SP_KEY_JA_GATHER_Ad_SETTING_STRATEGY = "JAGatherAdSetting_Strategy"; //广告配置策略KEY
    /**
     * The key name differs from the strategy key only in the UpdateMoment part, so the two must
     * not be swapped.
     */
    public static final String SP_KEY_JA_GATHER_Ad_SETTING_UPDATE_MOMENT_STRATEGY = "JAGatherAdSettingUpdateMoment_Strategy"; //广告配置策略更新时间
    public static final String SP_KEY_ACCESS_TOKEN = "accessToken"; //访问令牌KEY

    public static final String SP_KEY_JA_GATHER_AD_SEGMENT_UPDATE_TIME = "JAGatherAdSegmentUpdateTime"; //广告段下发时间
    public static final String SP_KEY_JA_GATHER_AD_SEGMENT_LAST_SHOW_STRATEGY = "JAGatherAdSegmentLastShow"; //上次加载过广告的广告段

    public static final String SP_KEY_JA_GATHER_AD_SOURCE_LAST_SHOW_STRATEGY = "JAGatherAdSourceLastShow"; //上次加载过广告的广告源
    public static final String SP_KEY_SDK_ID = "sdkId"; //sdkid


    //***************************YLH_BUYER_ID***********************************//
    public static final String YLH_BUYER_ID = "ylh_buyer_id";
    /**
     * Both YLH keys are plain strings, with no link to the SP_KEY_ prefix convention used above.
     */
    public static final String YLH_SDK_INFO = "ylh_sdk_info";

    /**
     * This is the in-memory sdkId, separate from the SP_KEY_SDK_ID preference name, and it starts
     * empty until something assigns it.
     */
    public static String sdkId = "";

    /**
     * app 相关
     */
    public static String appId = "";

    /**
     * appId and appSecret are mutable statics defaulting to "", so code reading them before
     * assignment sees empty strings.
     */
    public static String appSecret = "";
}
