/*
 * Reads adapter parameters from a channel info object. Each missing piece gives an empty result
 * instead of an exception.
 */
package com.melsario.JAGatherAd.api.ad.custom;

import com.melsario.JAGatherAd.base.model.AdsChannelInfo;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/**
 * 从渠道信息中取自定义 adapter 需要的参数
 */
public class CustomUtils {

    public static String getAppID(AdsChannelInfo channelInfo) {
        // A null channelInfo and a null appId both give an empty string, so callers need not
        // null-check.
        return channelInfo != null && channelInfo.appId != null ? channelInfo.appId : "";
    }

    public static String getUnitId(AdsChannelInfo channelInfo) {
        return channelInfo != null && channelInfo.adspotId != null ? channelInfo.adspotId : "";
    }

    /**
     * 广告源配置的 custom 字段（JSON 对象），解析失败或未配置时为空表
     */
    public static HashMap<String, Object> getCustomParam(AdsChannelInfo channelInfo) {
        // The map is built before the try, so any failure still returns an empty map.
        HashMap<String, Object> params = new HashMap<>();
        try {
            // A null channelInfo, or a null link anywhere in this chain, throws inside the try and
            // is caught.
            String custom = channelInfo.source.getSourceInfo().custom;
            JSONObject json = new JSONObject(custom);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Values are stored as JSONObject returns them: nested values stay JSONObject or
                // JSONArray, and JSON null stays JSONObject.NULL.
                params.put(key, json.get(key));
            }
        } catch (Exception ignored) {
        }
        return params;
    }
}
