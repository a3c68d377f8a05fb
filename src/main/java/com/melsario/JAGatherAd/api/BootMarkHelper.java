package com.melsario.JAGatherAd.api;

import android.text.TextUtils;

/**
 * JNI 取值助手类.
 */
public class BootMarkHelper {

    // 声明要加载的 so 库.
    static {
        // This must run before any native method is called, otherwise calls fail with
        // UnsatisfiedLinkError.
        System.loadLibrary("yr-ad-marker-lib");
    }

    public native static String stringFromJNI1();

    public native static String stringFromJNI2();

    /**
     * 获取最终 BootMark.
     *
     * @return 字符串格式 BootMark 数据
     */
    public static String getBootMark() {
        // The native call may return an empty value. Line breaks are stripped from a non-empty
        // result.
        String resultBootMark = stringFromJNI2();
        if (!TextUtils.isEmpty(resultBootMark)) {
            return resultBootMark.replace("\n", "");
        }
        // A missing mark becomes an empty string, never null.
        return "";
    }

    /**
     * 获取最终 UpdateMark.
     *
     * @return 字符串格式 UpdateMark 数据
     */
    public static String getUpdateMark() {
        return stringFromJNI1();
    }
}
