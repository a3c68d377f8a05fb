/*
 * Gives named SharedPreferences files typed getters and setters. Instances hold only the file
 * name, and every call looks the Context up again: first ContextBootstrap, then AdsManager's
 * application. So a store created before either exists starts working once one does. Until then
 * reads return their defaults ("", 0, defValue, null or an empty map) and writes are dropped.
 * Writes use apply(), so they are persisted asynchronously.
 */
package app.device.info.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.device.info.ContextBootstrap;

import com.melsario.JAGatherAd.api.Constant.AdsManager;

import java.util.Collections;
import java.util.Map;

/**
 * 聚合 SDK 的 SharedPreferences 存储，每个名字一个文件；尚无 Context 时读返回默认值、写被忽略
 */
public class PrefStore {
    /**
     * File name shared by getDefaultStore and getInstance, and so by UuidUtils.
     */
    private static final String DEFAULT_NAME = "JAGatherAd";

    private final String name;

    private PrefStore(String name) {
        this.name = name;
    }

    /**
     * Builds a new instance on every call. getStore, getDefaultStore and getInstance all route
     * through here.
     */
    public static PrefStore of(String name) {
        return new PrefStore(name);
    }

    public static PrefStore getStore(String name) {
        return of(name);
    }

    public static PrefStore getDefaultStore() {
        return of(DEFAULT_NAME);
    }

    public static PrefStore getInstance() {
        return getDefaultStore();
    }

    private SharedPreferences prefs() {
        Context context = ContextBootstrap.get();
        if (context == null) {
            context = AdsManager.getApplication();
        }
        return context == null ? null : context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        SharedPreferences sp = prefs();
        // A stored empty string and a missing key both come back as "".
        return sp == null ? "" : sp.getString(key, "");
    }

    public void putString(String key, String value) {
        SharedPreferences sp = prefs();
        if (sp != null) sp.edit().putString(key, value).apply();
    }

    public long getLong(String key) {
        SharedPreferences sp = prefs();
        return sp == null ? 0L : sp.getLong(key, 0L);
    }

    public void putLong(String key, long value) {
        SharedPreferences sp = prefs();
        if (sp != null) sp.edit().putLong(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        SharedPreferences sp = prefs();
        return sp == null ? defValue : sp.getInt(key, defValue);
    }

    /**
     * 未保存过时为 null
     */
    public Integer getInteger(String key) {
        SharedPreferences sp = prefs();
        // contains() separates a key that was never written (null) from a stored 0.
        return sp == null || !sp.contains(key) ? null : sp.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        SharedPreferences sp = prefs();
        if (sp != null) sp.edit().putInt(key, value).apply();
    }

    public Map<String, ?> getAll() {
        SharedPreferences sp = prefs();
        return sp == null ? Collections.<String, Object>emptyMap() : sp.getAll();
    }
}
