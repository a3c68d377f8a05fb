/*
 * Static java.io helpers: they create directories under the app's configured paths, check and
 * delete files, copy streams and look up the cache directory with an internal fallback.
 */
package cn.lornelor.cloudnanyang.m_common.utils;

import android.content.Context;
import android.text.TextUtils;

import cn.lornelor.cloudnanyang.Constant;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 应用目录与文件的复制、删除
 */
public class FileUtils {

    public static void ensureHomeDir() {
        // The mkdirs result is ignored; an existing directory is left as it is.
        new File(Constant.File.HOME_PATH).mkdirs();
    }

    public static void ensureImgDir() {
        new File(Constant.File.IMG_DIR).mkdirs();
    }

    public static void ensureConfigDir() {
        new File(Constant.File.CONFIG_DIR).mkdirs();
    }

    public static boolean isFileExists(String path) {
        // A null or empty path gives false without building a File.
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        // Only regular files are deleted; a directory or a missing path returns false.
        return file.isFile() && file.delete();
    }

    /**
     * 成功返回 true，失败时不留下不完整的目标文件
     */
    public static boolean copyFile(File source, File target) {
        try (InputStream in = new FileInputStream(source)) {
            // Try-with-resources closes the input stream here; the overload below leaves closing
            // it to the caller.
            copyFile(in, target);
            return true;
        } catch (IOException e) {
            target.delete();
            return false;
        }
    }

    public static void copyFile(InputStream in, File target) throws IOException {
        // Missing parent directories are created first; a bare file name has no parent and skips
        // this step.
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int len;
            // Copies in 8 KB chunks until read returns -1.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
    }

    /**
     * 复制到应用私有目录（files/）下同名文件
     */
    public static boolean copyIntoPrivate(Context context, File file) {
        return copyFile(file, new File(context.getFilesDir(), file.getName()));
    }

    public static File getExternalCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        // getExternalCacheDir returns null when external storage is unavailable, and the internal
        // cache is used then.
        return dir != null ? dir : context.getCacheDir();
    }

    /**
     * 视频边下边播的缓存目录
     */
    public static File getIndividualCacheDirectory(Context context) {
        File dir = new File(getExternalCacheDir(context), "video-cache");
        // The directory is created on each call if it is missing, so callers get an existing
        // directory whenever mkdirs succeeds.
        dir.mkdirs();
        return dir;
    }
}
