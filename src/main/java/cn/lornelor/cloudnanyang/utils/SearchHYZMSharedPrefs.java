/*
 * Keeps search history in its own preferences file, one long time stamp per search term, behind a
 * lazily created singleton. Saving a term again overwrites its time, so it is never duplicated and
 * it moves to the front of getAll. The constructor takes the file name so subclasses can reuse
 * every method on another file.
 */
package cn.lornelor.cloudnanyang.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * 华豫之门搜索历史：搜索词为 key、最后搜索时间为值
 */
public class SearchHYZMSharedPrefs {
    private static SearchHYZMSharedPrefs instance;
    private final SharedPreferences prefs;

    protected SearchHYZMSharedPrefs(Context context, String name) {
        prefs = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static synchronized SearchHYZMSharedPrefs getSearchHYZMSharedPrefs(Context context) {
        if (instance == null) {
            instance = new SearchHYZMSharedPrefs(context, "search_hyzm");
        }
        return instance;
    }

    public void set(String content, long time) {
        prefs.edit().putLong(content, time).apply();
    }

    /**
     * 最近搜索的在前
     */
    public List<String> getAll() {
        final Map<String, ?> all = prefs.getAll();
        List<String> list = new ArrayList<>(all.keySet());
        Collections.sort(list, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                // Sorts in descending order of stored time. The casts rely on every value in this
                // file having been written by set as a long.
                return Long.compare((Long) all.get(b), (Long) all.get(a));
            }
        });
        return list;
    }

    public void remove(String content) {
        prefs.edit().remove(content).apply();
    }

    public void clear() {
        prefs.edit().clear().apply();
    }
}
