/*
 * Downloads the file named in the start intent into the app's home directory and shows progress in
 * a custom notification. It skips the download when a file of that name already there has the MD5
 * passed with the intent. onStartCommand starts an InitThread, which reads the content length and
 * pre-sizes the target file. InitThread then posts a message to a main-thread Handler, which
 * starts a DownloadThread to stream the body. Both threads report back only through mHandler
 * messages, which cancel the notification and show a toast, and on a failed transfer also delete
 * the partial file. A static helper separately decodes a Base64 string into a file in the same
 * directory.
 */
package cn.lornelor.cloudnanyang;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Base64;
import android.util.Log;
import android.widget.RemoteViews;

import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FileUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.utils.Md5Utils;
import cn.lornelor.cloudnanyang.util.MyStringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileDownloadService extends Service {
    // 下载进度的通知栏
    private NotificationManager notificationManager;
    private RemoteViews contentView;
    private Notification notification;
    public static final String TAG = "FileDownloadService";
    private static final int START_DOWNLOAD = 0;// 开始下载文件
    private static final int DOWNLOAD_SUCCESS = 1;// 文件下载成功
    private static final int DOWNLOAD_FAIL = 2;// 文件下载失败
    int maxProgress = 100;
    String downloadUrl;// 下载网址
    String apkdownloading;
    private int totalLength;// 文件总长度
    /**
     * Built without an explicit Looper, so it uses the thread that creates the service. The
     * START_DOWNLOAD message carries the InitThread, whose snapshot of URL, file and length the
     * DownloadThread copies.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case START_DOWNLOAD:// 开始下载文件
                    new DownloadThread((InitThread) msg.obj).start();
                    break;
                case DOWNLOAD_SUCCESS:// 下载成功
                    // Passing maxProgress makes notifyNotification cancel the progress
                    // notification instead of updating it.
                    notifyNotification(maxProgress);
                    AlertUtils.getsingleton().toast("文件已保存至：/ysny/");
                    break;
                case DOWNLOAD_FAIL:// 下载失败：去掉通知和没下完的文件
                    notifyNotification(maxProgress);
                    // InitThread failures carry no file, so only a failed body transfer deletes
                    // the partly written file.
                    if (msg.obj != null) {
                        ((File) msg.obj).delete();
                    }
                    AlertUtils.getsingleton().toast("文件下载失败");
                    break;
            }
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if(intent!=null) {
            // EXTRA carries the download URL and EXTRA_1 the expected MD5 of the finished file.
            downloadUrl = intent.getStringExtra("EXTRA");
            String md5 = intent.getStringExtra("EXTRA_1");
            // The file name is the text after the last slash, e.g. ".../files/report.pdf" gives
            // "report.pdf"; any query string stays in the name.
            String fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1, downloadUrl.length());
            // The next InitThread snapshots this shared field, so it must be assigned before that
            // thread is constructed.
            downloadFile = new File(Constant.File.HOME_PATH, fileName);
            String fileMD5 = Md5Utils.getFileMD5(downloadFile);
            boolean isData = MyStringUtils.isString(fileMD5);
            // The download is skipped only when a hash was obtained for the existing file and it
            // matches; otherwise the file is fetched again and replaced.
            if (isData && fileMD5.equals(md5)){
                Log.e("FileDownloadService", "文件已存在");
                AlertUtils.getsingleton().toast("文件已保存至：/ysny/");
            }else{
                createNotification();
                new InitThread().start();
            }
        }

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 创建文件夹
     */
    private static void creatDir(){
        File appDir = new File(Constant.File.HOME_PATH);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
    }
    File downloadFile;
    /**
     * base64字符串转换成文件
     * @param base64 base64字符串
     * @param filename  存储文件名称
     * @return 文件
     * @throws Exception
     */
    public static File decoderBase64Filef( String base64,String filename ) throws Exception{
        // Makes sure the directory exists, then removes any old file of that name before writing
        // all decoded bytes in one write call.
        creatDir();
        File mfileFile = new File(Constant.File.HOME_PATH,filename);
        if(mfileFile.isFile() && mfileFile.exists()){
            //如果存在，删除
            mfileFile.delete();
        }
        // 解码base64字符串
        byte[] bytes = Base64.decode(base64,Base64.DEFAULT);
        // 把解码后的数据写入文件
        FileOutputStream fileOutputStream = new FileOutputStream(mfileFile);
        fileOutputStream.write(bytes);
        fileOutputStream.close();
        return mfileFile ;
    }
    /**
     * 创建通知栏
     */
    public void createNotification() {
        // The ticker text is kept in apkdownloading because notifyNotification reuses it for the
        // note line on each update.
        apkdownloading = getString(R.string.downloading);
        notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // From Android O a notification must belong to a channel; low importance, with lights and
        // vibration off, keeps the frequent progress updates quiet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = this.getString(R.string.channelid_download);//渠道id
            String channelName = "南阳新闻";//渠道名字
            int importance = NotificationManager.IMPORTANCE_LOW;//重要性级别
            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
            mChannel.setDescription("南阳文件下载");//渠道描述
            mChannel.enableLights(false);//是否显示通知指示灯
            mChannel.enableVibration(false);//是否振动
            notificationManager.createNotificationChannel(mChannel);
            builder = new Notification.Builder(this, channelId);
        }else {
            builder = new Notification.Builder(this);
        }
        notification = builder.setSmallIcon(R.mipmap.logo)
                .setTicker(apkdownloading)
                .build();
        notification.sound = null;//铃声
        notification.vibrate = null;//震动
        // The custom layout starts at 0%. contentView and notification are kept in fields so
        // notifyNotification can change them and post them again.
        contentView = new RemoteViews(getPackageName(), R.layout.notification_downloadapk);
        contentView.setProgressBar(R.id.progressbar, 100, 0, false);
        contentView.setTextViewText(R.id.tv_progress, "0%");
        notification.contentView = contentView;
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        // The layout resource id doubles as the notification id, so every later notify and cancel
        // acts on this same notification.
        notificationManager.notify(R.layout.notification_downloadapk, notification);
    }

    /**
     * Takes a percentage. At or above maxProgress (100) it cancels the notification; otherwise it
     * updates the text and the bar, e.g. 42 shows "42%". Called both from the handler and from
     * DownloadThread's worker thread.
     */
    private void notifyNotification(int progress) {
        if (progress >= maxProgress) {
            notificationManager.cancel(R.layout.notification_downloadapk);
        } else {
            contentView.setTextViewText(R.id.tv_note, apkdownloading);
            contentView.setTextViewText(R.id.tv_progress, progress * 100 / maxProgress + "%");
            contentView.setProgressBar(R.id.progressbar, maxProgress, progress, false);
            notificationManager.notify(R.layout.notification_downloadapk, notification);
        }
    }




    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    class InitThread extends Thread {
        // This download's own URL, file and length, taken when it is started, so that a later
        // start of the service cannot change them while this one runs.
        final String downloadUrl = FileDownloadService.this.downloadUrl;
        final File downloadFile = FileDownloadService.this.downloadFile;
        /**
         * Stays 0 if the response is not 200, and is -1 when the server sends no length.
         */
        int totalLength;

        @Override
        public void run() {
            HttpURLConnection connection = null;
            RandomAccessFile randomAccessFile = null;
            try {
                URL url = new URL(downloadUrl);
                connection = (HttpURLConnection) url.openConnection();
                // Fifty-second connect timeout; no read timeout is set on this connection.
                connection.setConnectTimeout(50 * 1000);
                connection.setRequestMethod("GET");
                connection.setDoInput(true);
                // This request only learns the length; its body is never read, and DownloadThread
                // opens a second request for the content.
                if (connection.getResponseCode() == 200) {
                    totalLength = connection.getContentLength();
                }
                FileUtils.ensureHomeDir();
                // Removing the earlier file stops a longer stale file from leaving trailing bytes
                // after the new content.
                if(downloadFile.exists()){
                    downloadFile.delete();
                }
                // "rwd" mode writes each change to the file's content synchronously to storage.
                randomAccessFile = new RandomAccessFile(downloadFile, "rwd");
                // An unknown length (-1) leaves the file to grow as it downloads.
                if (totalLength >= 0) {
                    randomAccessFile.setLength(totalLength);
                }
                // START_DOWNLOAD is sent only if every step above succeeded; an exception sends
                // DOWNLOAD_FAIL instead, naming no file to delete.
                mHandler.obtainMessage(START_DOWNLOAD, this).sendToTarget();
            } catch (Exception e) {
                e.printStackTrace();
                mHandler.sendEmptyMessage(DOWNLOAD_FAIL);
            } finally {
                // Closing here does not affect DownloadThread, which opens its own connection and
                // file handle.
                if (connection != null) {
                    try {
                        connection.disconnect();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (randomAccessFile != null) {
                    try {
                        randomAccessFile.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Copies the InitThread snapshot in its constructor, so each download keeps its own URL, file
     * and length even if the service fields change.
     */
    class DownloadThread extends Thread {
        final String downloadUrl;
        final File downloadFile;
        final int totalLength;

        DownloadThread(InitThread init) {
            downloadUrl = init.downloadUrl;
            downloadFile = init.downloadFile;
            totalLength = init.totalLength;
        }

        @Override
        public void run() {
            RandomAccessFile randomAccessFile = null;
            InputStream is = null;
            HttpURLConnection connection = null;
            long curProgress = 0;
            try {
                URL url = new URL(downloadUrl);
                connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout(50 * 1000);
                connection.setRequestMethod("GET");
                connection.setDoInput(true);
                FileUtils.ensureHomeDir();
                randomAccessFile = new RandomAccessFile(downloadFile, "rwd");
                // Writing starts at offset 0 and overwrites the pre-sized file in place.
                randomAccessFile.seek(0);
                if (connection.getResponseCode() == 200) {
                    is = connection.getInputStream();
                    byte[] buf = new byte[1024 * 10];
                    int len = 0;
                    long update_time = 0;
                    // 从输入流读取数据到缓冲区
                    while ((len = is.read(buf)) != -1) {
                        // 把字节数据写入到文件
                        randomAccessFile.write(buf, 0, len);
                        // 记录读取大小
                        curProgress += len;
                        // 每隔100毫秒更新一次进度
                        long now = System.currentTimeMillis();
                        // update_time starts at 0, so the first chunk always triggers an update;
                        // without a known length there is no percentage to show.
                        if (totalLength > 0 && now - update_time > 100) {
                            update_time = now;
                            // Percentage from bytes, e.g. 512,000 of 2,048,000 gives 25. The long
                            // arithmetic keeps curProgress * 100 from overflowing on large files.
                            // This call runs on the download thread, not through mHandler.
                            notifyNotification((int) (curProgress * 100 / totalLength));
                        }
                    }
                    // The 200 ms delay posts success, and so the cancellation, after the last
                    // progress notify made in the loop.
                    mHandler.sendEmptyMessageDelayed(DOWNLOAD_SUCCESS, 200);
                } else {
                    LogUtils.i(TAG, connection.getResponseMessage() + connection.getResponseCode());
                    // Any non-200 status counts as failure, and the target file is passed along so
                    // the handler deletes it.
                    mHandler.obtainMessage(DOWNLOAD_FAIL, downloadFile).sendToTarget();
                }
            } catch (Exception e) {
                e.printStackTrace();
                mHandler.obtainMessage(DOWNLOAD_FAIL, downloadFile).sendToTarget();
            } finally {
                try {
                    if (connection != null) {
                        connection.disconnect();
                    }
                    if (randomAccessFile != null) {
                        randomAccessFile.close();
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
}
