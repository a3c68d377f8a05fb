/*
 * A TusURLStore that keeps each upload fingerprint mapped to its upload URL as a string in
 * SharedPreferences, using the fingerprint itself as the key.
 */
package cn.lornelor.cloudnanyang.util.tus;

import android.content.SharedPreferences;

import io.tus.java.client.TusURLStore;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * 把“文件指纹 → 上传地址”存进 SharedPreferences，应用重启后也能续传
 */
public class TusPreferencesURLStore implements TusURLStore {
    private final SharedPreferences preferences;

    public TusPreferencesURLStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void set(String fingerprint, URL url) {
        // apply writes in the background, so the call returns before the data is on disk.
        preferences.edit().putString(fingerprint, url.toString()).apply();
    }

    @Override
    public URL get(String fingerprint) {
        // A fingerprint with no stored value gives null, which lets the library start a new
        // upload.
        String url = preferences.getString(fingerprint, null);
        try {
            return url == null ? null : new URL(url);
        } catch (MalformedURLException e) {
            // A stored value that no longer parses is deleted, so later lookups also give null
            // instead of failing again.
            remove(fingerprint);
            return null;
        }
    }

    @Override
    public void remove(String fingerprint) {
        preferences.edit().remove(fingerprint).apply();
    }
}
