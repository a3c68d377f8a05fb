/*
 * Downloads a file into the home directory in two network passes and then copies it into private
 * storage. InitThread sends a ranged GET and, on a 206 reply, takes the file name from
 * Content-Disposition. It then deletes any existing copy and posts START_DOWNLOAD. The handler
 * reacts by starting DownloadThread, which streams the response body into that file and posts
 * DOWNLOAD_SUCCESS. On that message, FileUtils.copyIntoPrivate runs on another new thread. apkname
 * is the state shared across these steps: the first pass writes it and every later step reads it.
 */
package cn.lornelor.cloudnanyang;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import cn.lornelor.cloudnanyang.m_common.utils.FileUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HotPatchDownloadService extends Service {
    public static final String TAG = "HotPatchDownloadServiceTag";

    private static final int START_DOWNLOAD = 0;
    private static final int DOWNLOAD_SUCCESS = 1;

    private int totalLength;
    /**
     * Set only when the probe gets a 206 reply. If it stays null, the File(parent, child)
     * constructor throws NullPointerException in resolveInHome, that exception is caught, and no
     * download is posted.
     */
    private String apkname;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        new InitThread().start();
        // Every start command launches a fresh InitThread, including restarts the system performs
        // because of START_STICKY.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Both paths are canonicalized, so ".." segments and links are resolved before comparing. A
     * trailing separator is appended to the base so that a sibling directory whose name merely
     * starts with the home directory's name fails the prefix test. A name such as "../x" resolves
     * outside the home directory and throws IOException.
     */
    private static File resolveInHome(String name) throws IOException {
        File file = new File(Constant.File.HOME_PATH, name);
        String basePath = new File(Constant.File.HOME_PATH, "").getCanonicalPath();
        if (!basePath.endsWith(File.separator)) basePath += File.separator;
        if (!file.getCanonicalPath().startsWith(basePath)) {
            throw new IOException("Invalid file name: " + name);
        }
        return file;
    }

    class InitThread extends Thread {
        @Override
        public void run() {
            HttpURLConnection conn = null;
            try {
                //连接网络文件
                URL url = new URL("");
                conn = (HttpURLConnection) url.openConnection();
                conn.setConnectTimeout(50 * 1000);
                conn.setRequestMethod("GET");
                // bytes=0- asks for the whole file from the start. A server that honours ranges
                // answers 206, and that is the only reply from which the name is read.
                conn.setRequestProperty("Range", "bytes=" + 0 + "-");//Range:设置下载文件区间
                conn.setDoInput(true);
                if (conn.getResponseCode() == HttpURLConnection.HTTP_PARTIAL) {
                    String dispositionHeader = conn.getHeaderField("Content-Disposition");
                    // The name starts 10 characters after the index of filename=" and stops before
                    // the final character, dropping the closing quote. For example, attachment;
                    // filename="a.apk" yields a.apk.
                    apkname = dispositionHeader.substring(dispositionHeader.indexOf("filename=\"") + 10, dispositionHeader.length() - 1);
                }
                FileUtils.ensureHomeDir();
                File file = resolveInHome(apkname);
                if (file.exists()) file.delete();
                // The download is requested only after the name has been validated and any stale
                // file removed.
                mHandler.obtainMessage(START_DOWNLOAD).sendToTarget();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (conn != null) {
                        conn.disconnect();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    class DownloadThread extends Thread {
        @Override
        public void run() {
            HttpURLConnection connection = null;
            InputStream is = null;
            BufferedOutputStream bos = null;
            try {
                URL url = new URL("");
                connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout(50 * 1000);
                connection.setReadTimeout(50 * 1000);
                connection.setRequestMethod("GET");
                connection.setDoInput(true);
                //获取输入流–>字节数组
                FileUtils.ensureHomeDir();
                File file = resolveInHome(apkname);
                // The target file is created or truncated before the response code is checked, so
                // a non-200 reply leaves an empty file behind.
                bos = new BufferedOutputStream(new FileOutputStream(file));
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    LogUtils.i(TAG, connection.getResponseMessage() + connection.getResponseCode());
                    is = connection.getInputStream();
                    byte[] buffer = new byte[1024 * 20];
                    int len;
                    while ((len = is.read(buffer)) != -1) {
                        bos.write(buffer, 0, len);
                    }
                    LogUtils.i(TAG, "-----" + connection.getResponseMessage() + connection.getResponseCode());
                    // Success is posted only after the whole body has been read without an
                    // exception. A failure in the loop skips this line and goes to the catch.
                    mHandler.sendEmptyMessage(DOWNLOAD_SUCCESS);
                } else {
                    LogUtils.i(TAG, connection.getResponseMessage() + connection.getResponseCode());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The connection, then the output stream, then the input stream are released. An
                // IOException from one close skips the closes after it.
                try {
                    if (connection != null) {
                        connection.disconnect();
                    }
                    if (bos != null) {
                        bos.close();
                    }
                    if (is != null) {
                        is.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the service, so
     * messages from both worker threads are handled there in order.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case START_DOWNLOAD:
                    new DownloadThread().start();
                    break;
                case DOWNLOAD_SUCCESS:
                    // Copying runs on its own thread so the handler's thread is not blocked by
                    // file I/O.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            FileUtils.ensureHomeDir();
                            File apkfile = new File(Constant.File.HOME_PATH, apkname);
                            FileUtils.copyIntoPrivate(HotPatchDownloadService.this, apkfile);
                        }
                    }).start();
                    break;
            }
        }
    };
}
