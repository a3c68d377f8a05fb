/*
 * Adds toJSon, a second spelling that calls the inherited toJson with the same object.
 */
package com.melsario.JAGatherAd.api.request;

import app.http.request.JsonHelper2;

/**
 * JSON 转换，沿用 JsonHelper2（失败时返回 null）
 */
public class JsonHelper extends JsonHelper2 {

    public static String toJSon(Object src) {
        return toJson(src);
    }
}
