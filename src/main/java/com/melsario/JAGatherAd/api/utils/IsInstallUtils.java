/*
 * Reports whether one fixed package is installed by asking PackageManager for its info; any
 * exception, including the package not being found, yields false.
 */
package com.melsario.JAGatherAd.api.utils;

import android.content.Context;

/**
 * 检查第三方应用是否安装
 */
public class IsInstallUtils {

    public static boolean isWeixinAvilible(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
