/*
 * Parses the string as a JSONObject, puts the key (replacing any existing value) and
 * re-serializes; any parse failure returns the input unchanged.
 */
package cn.lornelor.cloudnanyang.utils;

import org.json.JSONObject;

/**
 * JSON 字符串小工具
 */
public class JsonUtils {

    /**
     * 在 JSON 对象字符串里加一个字段；json 不是对象时原样返回
     */
    public static String addJsonElem(String json, String key, String value) {
        try {
            JSONObject object = new JSONObject(json);
            object.put(key, value);
            return object.toString();
        } catch (Exception e) {
            return json;
        }
    }
}
