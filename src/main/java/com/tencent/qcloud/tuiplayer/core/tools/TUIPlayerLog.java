/*
 * Forwards log calls to LiteavLog behind one global switch. The two- and three-argument forms
 * check sEnableLog and pass the message through unchanged. The module overloads prefix the message
 * with the module name and then delegate to those forms, so the same switch governs every path.
 */
package com.tencent.qcloud.tuiplayer.core.tools;

import com.tencent.liteav.base.util.LiteavLog;

public class TUIPlayerLog {

    /**
     * This flag is public and mutable and is read on every call without synchronization, so
     * clearing it silences all logging from this class at once.
     */
    public static boolean sEnableLog = true;

    private static String buildModuleM(String module, String msg) {
        // Module "Player" with message "start" produces "[Player]start", and a null message
        // becomes the text null.
        return String.format("[%s]%s", module, msg);
    }

    public static void d(String tag, String message) {
        if (sEnableLog) {
            LiteavLog.d(tag, message);
        }
    }

    public static void e(String tag, String message) {
        if (sEnableLog) {
            LiteavLog.e(tag, message);
        }
    }

    public static void i(String tag, String message) {
        if (sEnableLog) {
            LiteavLog.i(tag, message);
        }
    }

    public static void v(String tag, String message) {
        if (sEnableLog) {
            LiteavLog.v(tag, message);
        }
    }

    public static void w(String tag, String message) {
        if (sEnableLog) {
            LiteavLog.w(tag, message);
        }
    }

    public static void d(String tag, String message, Throwable t) {
        if (sEnableLog) {
            LiteavLog.d(tag, message, t);
        }
    }

    public static void e(String tag, String message, Throwable t) {
        if (sEnableLog) {
            LiteavLog.e(tag, message, t);
        }
    }

    public static void i(String tag, String message, Throwable t) {
        if (sEnableLog) {
            LiteavLog.i(tag, message, t);
        }
    }

    public static void v(String tag, String message, Throwable t) {
        if (sEnableLog) {
            LiteavLog.v(tag, message, t);
        }
    }

    public static void w(String tag, String message, Throwable t) {
        if (sEnableLog) {
            LiteavLog.w(tag, message, t);
        }
    }

    /**
     * The prefixed string is built before the switch is checked, so formatting still runs while
     * logging is off.
     */
    public static void d(String module, String tag, String message) {
        d(tag, buildModuleM(module, message));
    }

    public static void e(String module, String tag, String message) {
        e(tag, buildModuleM(module, message));
    }

    public static void i(String module, String tag, String message) {
        i(tag, buildModuleM(module, message));
    }

    public static void v(String module, String tag, String message) {
        v(tag, buildModuleM(module, message));
    }

    public static void w(String module, String tag, String message) {
        w(tag, buildModuleM(module, message));
    }

    /**
     * Only the error and warning levels have a module overload that also takes a Throwable.
     */
    public static void e(String module, String tag, String message, Throwable t) {
        e(tag, buildModuleM(module, message), t);
    }

    public static void w(String module, String tag, String message, Throwable t) {
        w(tag, buildModuleM(module, message), t);
    }
}
