/*
 * Stores lists as JSON strings in one private preferences file, reached through a single lazily
 * created instance. saveList serializes with Gson, and getList parses the stored array back
 * element by element into the requested class.
 */
package cn.lornelor.cloudnanyang.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 以 JSON 保存列表的 SharedPreferences（用户自定义频道等）
 */
public class CommonSharedPrefs {
    private static CommonSharedPrefs instance;
    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    private CommonSharedPrefs(Context context) {
        // The application context keeps the singleton from retaining the caller's activity.
        prefs = context.getApplicationContext().getSharedPreferences("common_prefs", Context.MODE_PRIVATE);
    }

    public static synchronized CommonSharedPrefs getCommonSharedPrefs(Context context) {
        if (instance == null) {
            instance = new CommonSharedPrefs(context);
        }
        return instance;
    }

    /**
     * list 为 null 时删除该 key
     */
    public void saveList(String key, List<?> list) {
        if (list == null) {
            remove(key);
        } else {
            prefs.edit().putString(key, gson.toJson(list)).apply();
        }
    }

    /**
     * 没有保存过时返回 null
     */
    public <T> List<T> getList(String key, Class<T> clazz) {
        String json = prefs.getString(key, null);
        if (json == null) {
            return null;
        }
        List<T> list = new ArrayList<>();
        // Each element is read with clazz because the list's element type is erased at runtime. A
        // stored value that is not a JSON array makes getAsJsonArray throw. A saved empty list
        // comes back as an empty list, not null.
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            list.add(gson.fromJson(element, clazz));
        }
        return list;
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
