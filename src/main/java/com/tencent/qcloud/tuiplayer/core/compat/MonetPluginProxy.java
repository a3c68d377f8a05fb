/*
 * Copies the bundled super-resolution resources from the app's assets into a caller-given
 * directory on a background thread, then passes that directory to the MonetPlugin class by
 * reflection. setResourcePath starts the work, and copyAssetsToDst walks the asset tree
 * recursively, creating directories and streaming files. The static resourcePath holds the last
 * path that was applied, so a repeat call with the same path does nothing. It is set only once the
 * reflective call returns normally; copy errors are logged inside copyAssetsToDst and do not stop
 * it.
 */
package com.tencent.qcloud.tuiplayer.core.compat;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MonetPluginProxy {

    // 超分资源存放目录
    private static String resourcePath;

    /**
     * Returns at once, because the copy and the plugin call run on a new thread, so only the log
     * shows when or whether the path took effect. A null or empty path, or one equal to the last
     * applied path, is ignored.
     */
    public static void setResourcePath(Context context, String path) {
        if (!TextUtils.isEmpty(path) && !TextUtils.equals(resourcePath, path)) {
            Runnable loader = new Runnable() {
                @Override
                public void run() {
                    try {
                        TUIPlayerLog.v("TUISRMonetPluginProxy", "start setSuperResolutionResource,dstPath:"+path);
                        TUIPlayerLog.v("TUISRMonetPluginProxy", "start setSuperResolutionResource copyAssetsToDst");
                        // The copy runs first, so the directory is populated before its path is
                        // handed to the plugin.
                        copyAssetsToDst(context, "sr_resource", path);
                        TUIPlayerLog.v("TUISRMonetPluginProxy", "setSuperResolutionResource copy resource done");
                        // The class is looked up by name at runtime, so a build without it only
                        // logs ClassNotFoundException.
                        Class<?> clazz = Class.forName("com.tencent.liteav.monet.MonetPlugin");
                        Method setResourcePathMethod = clazz.getDeclaredMethod("setResourcePath", String.class);
                        setResourcePathMethod.setAccessible(true);
                        // A null receiver is passed because setResourcePath is invoked as a static
                        // method.
                        setResourcePathMethod.invoke(null, path);
                        // This is recorded only after the invoke returns, so a failed attempt
                        // keeps the old value and a later call with the same path tries again.
                        resourcePath = path;
                    } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                        TUIPlayerLog.e("TUISRMonetPluginProxy", "setSuperResolutionResource failed:" + e);
                    }
                }
            };
            // Each accepted call gets its own thread, so two calls with different paths can
            // overlap.
            new Thread(loader).start();
        }
    }

    // assets 里面的目录或文件，都是相对于 assets 而言的
    // dstPath 传递进来的是完整的路径
    private static void copyAssetsToDst(Context context, String srcPath, String dstPath) {
        AssetManager assetManager = context.getAssets();
        String[] fileNames;
        // 获取assets目录下的所有文件及目录名
        try {
            // For a file asset, list yields an empty array, which is how the branch below tells
            // files from directories.
            fileNames = assetManager.list(srcPath);
        } catch (IOException e) {
            TUIPlayerLog.e("TUISRMonetPluginProxy", "setSuperResolutionResource copyAssetsToDst failed:" + e);
            // A listing failure abandons this subtree without throwing to the caller.
            return;
        }

        if (fileNames != null && fileNames.length > 0) { // 如果是目录
            File file = new File(dstPath);
            if (!file.exists()){
                file.mkdirs(); // 如果文件夹不存在，则递归创建
            }

            for (String fileName : fileNames) {
                if (!srcPath.equals("")) { // srcPath 非空，向下递归
                    // Example: srcPath "sr_resource" with child "model" recurses on
                    // "sr_resource/model" and dstPath + "/model".
                    copyAssetsToDst(context, srcPath + File.separator + fileName, dstPath + File.separator + fileName);
                } else { // srcPath 为空，说明是初始目录
                    copyAssetsToDst(context, fileName, dstPath + File.separator + fileName);
                }
            }
        } else { // 如果是文件
            InputStream inputStream = null;
            FileOutputStream outputStream = null;
            try {
                File dstFile = new File(dstPath);
                inputStream = assetManager.open(srcPath);
                outputStream = new FileOutputStream(dstFile);

                // Only len bytes are written, since the last read may fill the buffer only partly.
                // read returns -1 at the end of the stream.
                byte[] buf = new byte[8192];
                int len;
                while ((len = inputStream.read(buf)) != -1) {
                    outputStream.write(buf, 0, len);
                }
                outputStream.flush();
                inputStream.close();
                outputStream.close();
            } catch (Exception e) {
                // A failure on one file is logged, and the caller's loop goes on with its
                // siblings.
                TUIPlayerLog.e("TUISRMonetPluginProxy", "setSuperResolutionResource copy resource met error:" + e);
            } finally {
                // Closes the streams again in case an exception skipped the closes above.
                try {
                    if (outputStream != null) {
                        outputStream.flush();
                    }

                    if (inputStream != null) {
                        inputStream.close();
                    }

                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (IOException e) {
                    TUIPlayerLog.e("TUISRMonetPluginProxy", "setSuperResolutionResource close stream met error:" + e);
                }
            }
        }
    }
}
