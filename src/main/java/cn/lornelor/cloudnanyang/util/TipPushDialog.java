/*
 * A dialog offering to open the system notification settings for this app. The constructor picks
 * the layout from type and wires two buttons: one only dismisses, the other dismisses and then
 * leaves for settings.
 */
package cn.lornelor.cloudnanyang.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import cn.lornelor.cloudnanyang.R;

/**
 * 提示开启系统通知的弹窗；type 2 为直播预约、3 为订阅号，其他为通用提示
 */
public class TipPushDialog extends Dialog {

    public TipPushDialog(final Context context, int type) {
        super(context, R.style.MyDialog);
        // Any type other than 2 or 3, such as 0 or 1, gets the default layout.
        setContentView(type == 2 ? R.layout.dialog_fragment_tip_push2
                : type == 3 ? R.layout.dialog_fragment_tip_push3 : R.layout.dialog_fragment_tip_push);
        // All three layouts must contain tv_dis and tv_open, since the found views are used
        // without a null check.
        findViewById(R.id.tv_dis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the settings page opens, so it is gone when the user
                // returns.
                dismiss();
                Intent intent;
                // From API 26 the app's own notification page is opened, addressed by
                // EXTRA_APP_PACKAGE; earlier versions get the app details page through a package:
                // URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                } else {
                    intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:" + context.getPackageName()));
                }
                // The settings screen starts from the same context the dialog was built with.
                context.startActivity(intent);
            }
        });
    }
}
