/*
 * Holds the JSON content type string used for requests.
 */
package com.melsario.JAGatherAd.api.request;

/**
 * 请求相关常量
 */
public class Constant {

    public static String getContentTypeJson() {
        return "application/json";
    }
}
