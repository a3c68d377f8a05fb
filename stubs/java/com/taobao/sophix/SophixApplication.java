// Stand-in for Alibaba Sophix hot-fix (com.taobao.sophix): the stub Application. In onCreate, after the
// subclass has set up patching in attachBaseContext, it creates the class named by @SophixEntry on one of
// its nested classes, attaches it to the base context and forwards the lifecycle calls to it.
package com.taobao.sophix;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import java.lang.reflect.Method;

public class SophixApplication extends Application {
    private Application realApp;

    @Override
    public void onCreate() {
        super.onCreate();
        for (Class<?> c : getClass().getDeclaredClasses()) {
            SophixEntry entry = c.getAnnotation(SophixEntry.class);
            if (entry == null) {
                continue;
            }
            try {
                realApp = (Application) entry.value().getDeclaredConstructor().newInstance();
                Method attach = Application.class.getDeclaredMethod("attach", Context.class);
                attach.setAccessible(true);
                attach.invoke(realApp, getBaseContext());
            } catch (Exception e) {
                throw new RuntimeException("cannot create " + entry.value().getName(), e);
            }
            realApp.onCreate();
            return;
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (realApp != null) {
            realApp.onTerminate();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (realApp != null) {
            realApp.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (realApp != null) {
            realApp.onLowMemory();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (realApp != null) {
            realApp.onTrimMemory(level);
        }
    }
}
