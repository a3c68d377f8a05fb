/*
 * Keeps one process-wide application Context that the storage, screen, locale and location helpers
 * read through get(); a null Application is ignored, so an earlier Context stays in place.
 */
package app.device.info;

import android.app.Application;
import android.content.Context;

/**
 * 保存应用 Context，供设备信息、存储等工具使用
 */
public class ContextBootstrap {
    private static Context context;

    public static void init(Application application) {
        if (application != null) {
            context = application.getApplicationContext();
        }
    }

    /**
     * 初始化前为 null
     */
    public static Context get() {
        return context;
    }
}
