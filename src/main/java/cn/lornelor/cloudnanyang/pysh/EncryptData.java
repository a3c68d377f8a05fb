/*
 * Static helpers that read device state or format time as text, keeping no state of their own.
 * GetNetype and getStateBar query the system, while shichang and stampToDate turn numbers into
 * display strings.
 */
package cn.lornelor.cloudnanyang.pysh;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 网络类型、状态栏高度、时长与时间格式化
 */
public class EncryptData {

    /**
     * 原代码用它还原隐藏的路径；这里不做还原，原样返回
     */
    public static String auth(String s) {
        return s;
    }

    /**
     * -1 无网络，1 WiFi（及有线），2/3 移动网络（2 为 wap 接入点）
     */
    public static int GetNetype(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return -1;
        }
        // Any connected non-mobile type falls through to 1; a mobile network's extra info is
        // matched for "wap" without regard to case.
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            String extra = info.getExtraInfo();
            return extra != null && extra.toLowerCase(Locale.ROOT).contains("wap") ? 2 : 3;
        }
        return 1;
    }

    public static int getStateBar(Context context) {
        // Looks up the platform's status_bar_height dimension by name; an id of 0 means it was not
        // found, so 0 px is returned.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * 毫秒转 "mm:ss"，满一小时为 "hh:mm:ss"
     */
    public static String shichang(long millis) {
        // Negative input counts as zero and leftover milliseconds are dropped: 3725000 ms is 3725
        // s, so h 1, m 2, s 5, giving "01:02:05", while 65000 gives "01:05".
        long total = Math.max(millis, 0) / 1000;
        long h = total / 3600, m = total % 3600 / 60, s = total % 60;
        return h > 0 ? String.format(Locale.ROOT, "%02d:%02d:%02d", h, m, s)
                : String.format(Locale.ROOT, "%02d:%02d", m, s);
    }

    /**
     * 时间戳（毫秒，或 10 位的秒）转 "yyyy-MM-dd HH:mm"
     */
    public static String stampToDate(String stamp) {
        try {
            long time = Long.parseLong(stamp.trim());
            // Ten digits or fewer are taken as seconds, so "1700000000" is multiplied by 1000;
            // input that fails to parse, null included, is returned as given.
            if (stamp.trim().length() <= 10) {
                time *= 1000;
            }
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
        } catch (Exception e) {
            return stamp;
        }
    }
}
