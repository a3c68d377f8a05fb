/*
 * Small key-value store for pages, backed by SharePreferenceU with every key namespaced by a
 * prefix. A payload with a value field writes; one without it reads.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.content.Context;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

import org.json.JSONObject;

/**
 * 页面用的本地键值存储：参数含 value 时写入 key，否则读出 key 的值（未存过为空串）
 */
public class EventKvStore extends BaseEvent {
    /**
     * The prefix keeps page keys apart from the app's own preference keys: page key "a" is stored
     * as "H5_KV_a".
     */
    private static final String PREFIX = "H5_KV_";

    @Override
    public String eventHandle(Context context, WebView webView, Object content, DCUniMPJSCallback uniCallBack, String appId, String h5CallBackName) {
        String result = "";
        try {
            // Null content, bad JSON or a missing "key" all throw here and are swallowed, so the
            // answer is an empty string and nothing is written.
            JSONObject json = new JSONObject(content.toString());
            String key = PREFIX + json.getString("key");
            // Presence decides the mode, so {"key":"a","value":""} writes an empty string and
            // answers "", and a later {"key":"a"} reads it.
            if (json.has("value")) {
                SharePreferenceU.write(key, json.optString("value"));
            } else {
                result = SharePreferenceU.read(key, "");
            }
        } catch (Exception e) {
        }
        if (webView != null) {
            return result;
        }
        if (uniCallBack != null) {
            uniCallBack.invoke(result);
        }
        return null;
    }
}
