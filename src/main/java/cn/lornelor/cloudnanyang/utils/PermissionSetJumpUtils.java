/*
 * Builds a new wrapper around the given context on every getInstance call, and GoToSetting opens
 * the system's app-details screen for this package.
 */
package cn.lornelor.cloudnanyang.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 打开本应用的系统设置页，让用户手动授权
 */
public class PermissionSetJumpUtils {
    private final Context context;

    private PermissionSetJumpUtils(Context context) {
        this.context = context;
    }

    public static PermissionSetJumpUtils getInstance(Context context) {
        return new PermissionSetJumpUtils(context);
    }

    public void GoToSetting() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context requires a new task, or Android
            // throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
