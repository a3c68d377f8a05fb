/*
 * Stub application that brings up the Sophix hot-patch library before the real application runs.
 * attachBaseContext installs MultiDex, then configures and initializes SophixManager with the
 * app's version name, a debug flag taken from the application info, full logging and a listener
 * that logs each patch-load result.
 */
package cn.lornelor.cloudnanyang;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;

/**
 * 热修复 stub 工程类
 */
public class SophixStubApplication extends SophixApplication {
    private final String TAG = "SophixStubApplication";

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before initSophix, so patch setup starts with the secondary dex files already
        // installed.
        MultiDex.install(this);
        initSophix();
    }

    @SophixEntry(MyApp.class)
    static class RealApplicationStub {
    }

    private void initSophix() {
        // Fallback version used when the package lookup throws. The exception is ignored.
        String appVersion = "0.0.0";
        try {
            appVersion = this.getPackageManager()
                    .getPackageInfo(this.getPackageName(), 0)
                    .versionName;
        } catch (Exception e) {
        }
        final SophixManager instance = SophixManager.getInstance();
        instance.setContext(this)
                .setUsingEnhance(true)
                .setAppVersion(appVersion)
                .setSecretMetaData(null, null, null)
                .setEnableDebug((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
                .setEnableFullLog()
                .setPatchLoadStatusStub(new PatchLoadStatusListener() {

                    @Override
                    public void onLoad(final int mode, final int code, final String info, final int handlePatchVersion) {
                        // 补丁加载回调通知
                        if (code == 1) {
                            Log.i(TAG, "sophix load patch success!");
                        } else if (code == 12) {
                            Log.i(TAG, "sophix preload patch success. restart app to make effect.");
                        }
                        Log.i(TAG, mode + "+++++" + code + "----" + info + "=====" + handlePatchVersion);
                    }
                }).initialize();
    }
}
