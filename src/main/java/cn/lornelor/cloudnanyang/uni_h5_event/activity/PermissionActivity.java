/*
 * Requests the runtime permissions passed in by jumpPage and, if a storage, audio or camera
 * permission is still denied, names those in a dialog. onCreate makes the status bar transparent
 * and hands the array and request code to PermissionUtil.requestPermissionsWrapper. The system
 * result comes back through onRequestPermissionsResult, which rechecks each returned permission
 * against mPermissions. The activity finishes when everything checked is granted, or after either
 * dialog button.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.m_common.utils.PermissionUtil;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.utils.PermissionSetJumpUtils;

/**
 * 权限
 */
public class PermissionActivity extends BaseActivity {
    /**
     * Order matters: onRequestPermissionsResult reads entries 0 and 1 as storage, 5 as audio and 6
     * as camera, so inserting or reordering items shifts those checks. Entries 2 to 4 are never
     * compared there, so a denial of those does not clear isGranted.
     */
    private String[] mPermissions = new String[]{
            PermissionUtil.getReadImagesPermission(), //获取存储权限
            PermissionUtil.getReadVideoPermission(), //获取存储权限
            Manifest.permission.REQUEST_INSTALL_PACKAGES,//安装更新包权限
            Manifest.permission.SYSTEM_ALERT_WINDOW, //弹窗权限
            Manifest.permission.WRITE_SETTINGS, //修改系统设置权限
            Manifest.permission.RECORD_AUDIO, //录音
            Manifest.permission.CAMERA, //相机
    };
    private static final String EXTRA_PERMISSIONS =
            "EXTRA_PERMISSIONS";
    private static final String EXTRA_REQUEST_CODE =
            "EXTRA_REQUEST_CODE";
    private AlertDialog permissionDialog;

    public static void jumpPage(Context context, String[] permissions, int requestCode) {
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        intent.putExtra(EXTRA_REQUEST_CODE, requestCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏透明
        ScreenUtils.setWindowStatusBarTransparent(this);
        Intent intent = getIntent();

        // With no request code in the Intent, -1 is used.
        PermissionUtil.requestPermissionsWrapper(this, intent.getStringArrayExtra(EXTRA_PERMISSIONS), intent.getIntExtra(EXTRA_REQUEST_CODE, -1));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        boolean isGranted = true;
        String message = "";
        // Each permission is rechecked with checkPermission rather than read from grantResults.
        // contains() keeps each label to one copy, so the two storage entries add a single label.
        for (int i = 0; i < permissions.length; i++) {
            // Null or empty names are skipped.
            if (!TextUtils.isEmpty(permissions[i])) {
                if (permissions[i].equalsIgnoreCase(mPermissions[0]) ||
                        permissions[i].equalsIgnoreCase(mPermissions[1])) {//存储权限
                    if (!PermissionUtil.checkPermission(this, permissions[i])) {
                        if (!message.contains("读写手机存储权限")) {
                            message = message + "读写手机存储权限,";
                        }
                        isGranted = false;
                    }
                }
                //录音
                if (permissions[i].equalsIgnoreCase(mPermissions[5])) {
                    if (!PermissionUtil.checkPermission(this, permissions[i])) {
                        if (!message.contains("录音权限")) {
                            message = message + "录音权限,";
                        }
                        isGranted = false;
                    }
                }
                //相机
                if (permissions[i].equalsIgnoreCase(mPermissions[6])) {
                    if (!PermissionUtil.checkPermission(this, permissions[i])) {
                        if (!message.contains("相机权限")) {
                            message = message + "相机权限,";
                        }
                        isGranted = false;
                    }
                }
            }
        }

        // Drops the trailing comma and adds the prefix. For example, "读写手机存储权限,录音权限," becomes
        // "请授予读写手机存储权限,录音权限". Every path that clears isGranted appends a label, so the dialog
        // message is never empty.
        if (message.endsWith(",")) {
            message = "请授予" + message.substring(0, message.length() - 1);
        }


        if (!isGranted) {
            // The dialog is built once and reused. Because it is not cancelable, the user must
            // pick a button, and both buttons finish.
            if (permissionDialog == null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage(message);
                builder.setCancelable(false);
                //取消
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                });
                //设置
                builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the system settings before finishing, so the user can grant the
                        // permission there.
                        PermissionSetJumpUtils.getInstance(PermissionActivity.this).GoToSetting();
                        dialog.dismiss();
                        finish();
                    }
                });
                permissionDialog = builder.create();
            }
            permissionDialog.show();
        } else {
            // Every checked permission is granted, so the activity closes without a prompt.
            finish();
        }
    }
}
