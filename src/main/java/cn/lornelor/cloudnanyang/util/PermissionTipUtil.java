/*
 * Builds and shows a dialog asking the user to enable named permissions; its positive button opens
 * the system settings.
 */
package cn.lornelor.cloudnanyang.util;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import cn.lornelor.cloudnanyang.utils.PermissionSetJumpUtils;

/**
 * 权限被拒绝后提示去系统设置里开启
 */
public class PermissionTipUtil {

    /**
     * names 为需要的权限名称，如 "拍照，存储"；返回已显示的对话框，调用方可设置关闭监听
     */
    public static AlertDialog tip(final Context context, String names) {
        // show() builds and displays the dialog in one step, so the context must be able to show
        // dialogs; the negative button with a null listener only dismisses it.
        return new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("请在设置中开启" + names + "权限，以便正常使用该功能")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The captured context is the one handed to PermissionSetJumpUtils for the
                        // settings jump.
                        PermissionSetJumpUtils.getInstance(context).GoToSetting();
                    }
                })
                .show();
    }
}
