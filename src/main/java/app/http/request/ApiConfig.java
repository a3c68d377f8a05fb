/*
 * Holds the ad platform endpoints as public mutable statics, so any code can repoint them at
 * runtime. headBiddingUrl is a full address, while path is kept apart from baseUrl.
 */
package app.http.request;

/**
 * 广告平台接口地址（占位域名，与应用其他接口一样不含真实地址）
 */
public class ApiConfig {
    public static String baseUrl = "https://adapi.example/";
    /**
     * 广告位策略
     */
    public static String path = "advertising/v1/setting/get";
    /**
     * 竞价请求
     */
    public static String headBiddingUrl = "https://adapi.example/bidding/v1/request";
}
