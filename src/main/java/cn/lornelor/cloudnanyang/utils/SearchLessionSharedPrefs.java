/*
 * Reuses every history method on a separate file through its own static instance. Calling the
 * inherited getSearchHYZMSharedPrefs on this class still returns the base instance.
 */
package cn.lornelor.cloudnanyang.utils;

import android.content.Context;

/**
 * 课程搜索历史，与华豫之门搜索历史分开保存
 */
public class SearchLessionSharedPrefs extends SearchHYZMSharedPrefs {
    private static SearchLessionSharedPrefs instance;

    private SearchLessionSharedPrefs(Context context) {
        super(context, "search_lession");
    }

    public static synchronized SearchLessionSharedPrefs getSearchLessionSharedPrefs(Context context) {
        if (instance == null) {
            instance = new SearchLessionSharedPrefs(context);
        }
        return instance;
    }
}
