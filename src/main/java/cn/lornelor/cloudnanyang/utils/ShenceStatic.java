/*
 * Holds mutable statics shared across the app. The setters only overwrite the strings, and nothing
 * here resets the two flags, which start as false.
 */
package cn.lornelor.cloudnanyang.utils;

/**
 * 神策埋点的共享状态：搜索类型、搜索词来源，以及下一次文章浏览是否来自搜索或推送
 */
public class ShenceStatic {
    public static String searchType = "index";
    public static String contentSource = "input";
    public static boolean isSearch;
    public static boolean isPush;

    public static void setSearchType(String type) {
        searchType = type;
    }

    public static void setContentSourceInput() {
        contentSource = "input";
    }

    public static void setContentSourceHistory() {
        contentSource = "history";
    }

    public static void setContentSourceHot() {
        contentSource = "hot";
    }
}
