/*
 * Reports the app's primary locale: the first entry of the configuration's locale list on API 24
 * and later, otherwise, or before init, the JVM default locale.
 */
package app.device.info.util;

import android.content.Context;
import android.os.Build;

import app.device.info.ContextBootstrap;

import java.util.Locale;

/**
 * 当前应用使用的语言区域
 */
public class TaskExecutor {

    public static Locale getLocale() {
        Context context = ContextBootstrap.get();
        if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.getResources().getConfiguration().getLocales().get(0);
        }
        return Locale.getDefault();
    }
}
