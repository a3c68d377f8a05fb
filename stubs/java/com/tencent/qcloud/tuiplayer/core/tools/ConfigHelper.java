// Stand-in for the TUIPlayerKit core: helpers for the VOD player config and SDK versions.
package com.tencent.qcloud.tuiplayer.core.tools;

import com.tencent.rtmp.TXVodPlayConfig;

public class ConfigHelper {
    /** Called before a config is handed to the player; the stand-in player needs no adjustment. */
    public static void prepareConfig(TXVodPlayConfig config) {
    }

    /** Called once a config is filled in; the stand-in player needs no adjustment. */
    public static void apply(TXVodPlayConfig config) {
    }

    /** Compares dotted version numbers; an empty minimum is always met. */
    public static boolean isVersionAtLeast(String version, String minimum) {
        if (minimum == null || minimum.isEmpty()) {
            return true;
        }
        if (version == null) {
            return false;
        }
        String[] v = version.split("\\.");
        String[] m = minimum.split("\\.");
        for (int i = 0; i < Math.max(v.length, m.length); i++) {
            int a = i < v.length ? parse(v[i]) : 0;
            int b = i < m.length ? parse(m[i]) : 0;
            if (a != b) {
                return a > b;
            }
        }
        return true;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
