/*
 * Looks up an installed app's label for a package name on a new background thread and passes it to
 * the callback.
 */
package app.device.info;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 在后台线程读取应用名称，读到后回调（失败时回调空串）
 */
public class AppNameLoader {
    private final String packageName;
    private final Callback callback;

    public AppNameLoader(String packageName, Callback callback) {
        this.packageName = packageName;
        this.callback = callback;
    }

    public void execute() {
        // Each execute starts a new thread, so calling it twice loads and reports twice.
        new Thread(() -> {
            String name = "";
            try {
                Context context = ContextBootstrap.get();
                PackageManager pm = context.getPackageManager();
                ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
                name = String.valueOf(pm.getApplicationLabel(info));
            } catch (Exception ignored) {
            }
            // The callback runs on this background thread, not the main one. It receives an empty
            // string if getting the context, finding the package or reading the label throws.
            if (callback != null) {
                callback.onLoaded(name);
            }
        }, "AppNameLoader").start();
    }

    public interface Callback {
        void onLoaded(String appName);
    }
}
