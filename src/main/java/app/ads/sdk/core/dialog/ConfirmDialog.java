/*
 * Builds and shows an AlertDialog whose message lists the app name, version and developer from a
 * CountDownProfile. It reports the user's choice to an optional ConfirmListener.
 */
package app.ads.sdk.core.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.melsario.JAGatherAd.api.express_view.splash.CountDownProfile;

/**
 * 下载类广告的下载确认框，显示应用名称、版本与开发者
 */
public class ConfirmDialog {
    private final Context context;
    private final boolean cancelable;
    private ConfirmListener listener;

    public ConfirmDialog(Context context, boolean cancelable) {
        this.context = context;
        this.cancelable = cancelable;
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public void show(CountDownProfile profile) {
        // Only non-empty fields get a line, so the message may be empty. profile must not be null.
        StringBuilder message = new StringBuilder();
        appendLine(message, "应用", profile.downloadApkName);
        appendLine(message, "版本", profile.downloadApkVersion);
        appendLine(message, "开发者", profile.downloadApkDeveloper);
        // context must be able to host a dialog, such as an Activity.
        new AlertDialog.Builder(context)
                .setTitle("是否下载该应用？")
                .setMessage(message.toString())
                .setCancelable(cancelable)
                .setNegativeButton("取消", (dialog, which) -> {
                    // The listener is read at click time, so a listener set after show still
                    // receives the choice.
                    if (listener != null) listener.cancel();
                })
                .setPositiveButton("下载", (dialog, which) -> {
                    if (listener != null) listener.confirm();
                })
                .setOnCancelListener(dialog -> {
                    if (listener != null) listener.cancel();
                })
                .show();
    }

    private static void appendLine(StringBuilder sb, String label, String value) {
        if (!TextUtils.isEmpty(value)) {
            sb.append(label).append("：").append(value).append('\n');
        }
    }

    public interface ConfirmListener {
        void cancel();

        void confirm();
    }
}
