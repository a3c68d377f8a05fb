/*
 * Gives static access to one SharedPreferences file named video_view, using a single shared reader
 * and editor. initPrefers must run before any other method, because until then both fields are
 * null. The write methods commit synchronously and return whether the save worked. The apply
 * methods and delete save in the background and return nothing. The read methods return the given
 * default when a key is missing.
 */
package com.example.videoview;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class SpUtils {

    private static SharedPreferences.Editor editor;
    private static SharedPreferences preferences;
    private static final String FILE_NAME = "video_view";
    /**
     * A mode value of 0 is the private mode, so only this app can read the file.
     */
    private static final int DEFUALT_MODEL = 0;

    // 私有化构造方法
    private SpUtils() {
    }

    // 初始化
    public static void initPrefers(Context context) {
        // Only the first call opens the file; later calls do nothing, whatever context they pass.
        if (preferences == null) {
            preferences = context.getSharedPreferences(FILE_NAME, DEFUALT_MODEL);
            // One editor is created and reused by every write, apply, clear and delete call.
            if (editor == null) {
                editor = preferences.edit();
            }
        }
    }

    public static void clear() {
        // This removes every key in the file, not only those written through this class.
        editor.clear();
        editor.commit();
    }

    // --------------------写--------
    public static boolean write(String key, String value) {
        editor.putString(key, value);
        return editor.commit();
    }

    /**
     * All entries are put first and then saved in one commit, so the map is stored in a single
     * write.
     */
    public static boolean write(HashMap<String, String> map) {
        Iterator<String> iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            String value = map.get(key);
            editor.putString(key, value);
        }
        return editor.commit();
    }

    public static boolean write(String key, int value) {
        editor.putInt(key, value);
        return editor.commit();
    }

    public static boolean write(String key, boolean value) {
        editor.putBoolean(key, value);
        return editor.commit();
    }

    public static boolean write(String key, float value) {
        editor.putFloat(key, value);
        return editor.commit();
    }

    public static boolean write(String key, long value) {
        editor.putLong(key, value);
        return editor.commit();
    }

    /**
     * putStringSet stores a set of strings, so the values in the set must be strings.
     */
    public static boolean write(String key, Set values) {
        editor.putStringSet(key, values);
        return editor.commit();
    }

    //----------------
    // 读----------
    public static String read(String key, String defaultValue) {
        // This returns defaultValue when the key is missing.
        return preferences.getString(key, defaultValue);
    }

    public static int read(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public static long read(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public static float read(String key, float defaultValue) {
        return preferences.getFloat(key, defaultValue);
    }

    public static Set read(String key, Set defaultValues) {
        return preferences.getStringSet(key, defaultValues);
    }

    public static boolean read(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    //-----------------------------------------------------
    // 异步保存数据
    public static void apply(String key, String value) {
        // This gives no result to check: apply updates memory right away and writes to disk in the
        // background.
        editor.putString(key, value);
        editor.apply();
    }

    public static void apply(String key, int value) {
        editor.putInt(key, value);
        editor.apply();
    }

    public static void apply(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.apply();
    }

    // 删除某一条数据
    public static void delete(String key) {
        // The removal is saved in the background, the same way the apply methods save.
        editor.remove(key);
        editor.apply();
    }
}
