/*
 * Wraps one shared Gson instance for conversion to and from JSON, and strips a key from a fastjson
 * JSONObject tree. jsonRemoveParams and removeIn call each other: objects lose the key and have
 * their values walked, and arrays have their items walked.
 */
package cn.lornelor.cloudnanyang.pysh;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Gson 工具
 */
public class GSON {
    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T toObject(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    /**
     * type must describe the whole list, such as one from a Gson TypeToken, for the elements to
     * come back typed.
     */
    public static <T> List<T> toList(String json, Type type) {
        return gson.fromJson(json, type);
    }

    /**
     * 去掉 json 中所有层级上名为 key 的字段
     */
    public static JSONObject jsonRemoveParams(JSONObject json, String key) {
        if (json == null) {
            return null;
        }
        // The key is removed before the values are walked, so a removed subtree is never visited;
        // the object is changed in place, so with key "a", {"a":1,"b":{"a":2},"c":[{"a":3}]}
        // becomes {"b":{},"c":[{}]}.
        json.remove(key);
        for (Object value : json.values()) {
            removeIn(value, key);
        }
        return json;
    }

    private static void removeIn(Object value, String key) {
        if (value instanceof JSONObject) {
            jsonRemoveParams((JSONObject) value, key);
        } else if (value instanceof JSONArray) {
            for (Object item : (JSONArray) value) {
                removeIn(item, key);
            }
        }
    }
}
