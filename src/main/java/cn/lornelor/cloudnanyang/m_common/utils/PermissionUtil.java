/*
 * Wraps runtime permission checks and requests for activities, picks media permissions by SDK
 * level and shows a dialog that sends the user to the app's settings page.
 */
package cn.lornelor.cloudnanyang.m_common.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.lornelor.cloudnanyang.utils.PermissionSetJumpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限的检查、申请与去设置页的提示
 */
public class PermissionUtil {

    public interface OnDialogClickListener {
        void onConfirm();
    }

    /**
     * Android 13 起读图片单独授权，之前为读存储
     */
    public static String getReadImagesPermission() {
        // TIRAMISU is API 33; on older devices the storage permission is returned.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    /**
     * Android 13 起读视频单独授权，之前为写存储
     */
    public static String getReadVideoPermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.WRITE_EXTERNAL_STORAGE;
    }

    public static boolean checkPermission(Context context, String permission) {
        // Compares against PERMISSION_GRANTED, so any other result counts as not granted.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 返回其中还没有授予的权限，全部已授予时为空数组
     */
    public static String[] checkPermissionArray(Context context, String[] permissions) {
        List<String> denied = new ArrayList<>();
        // Keeps the input order of the permissions that are still missing.
        for (String permission : permissions) {
            if (!checkPermission(context, permission)) {
                denied.add(permission);
            }
        }
        return denied.toArray(new String[0]);
    }

    public static void requestPermissionsWrapper(Activity activity, String[] permissions, int requestCode) {
        // Null or empty arrays are ignored, so the result of checkPermissionArray can be passed
        // straight in even when nothing is missing.
        if (permissions != null && permissions.length > 0) {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }

    public static void showReqPermissionDialog(Context context, String message) {
        // With no listener, confirming only opens the settings page.
        showReqPermissionDialog(context, message, null);
    }

    /**
     * 提示框，确定后打开本应用设置页，并先回调 listener
     */
    public static void showReqPermissionDialog(final Context context, String message, final OnDialogClickListener listener) {
        // The cancel button has no handler, so it only dismisses the dialog.
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onConfirm();
                        }
                        // Opens the settings page through PermissionSetJumpUtils, using the
                        // context the dialog was built with.
                        PermissionSetJumpUtils.getInstance(context).GoToSetting();
                    }
                })
                .show();
    }
}
