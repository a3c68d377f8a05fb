/*
 * Downloads an update APK in the background, shows its progress in a custom notification and then
 * opens the package installer. onStartCommand takes the AppVersion from the intent, builds the
 * notification and starts InitThread. InitThread asks the server for the content length, recreates
 * and pre-sizes the local file, then posts START_DOWNLOAD to mHandler, which starts
 * DownloadThread. DownloadThread streams the response into the file, pushes throttled progress to
 * the notification and posts DOWNLOAD_SUCCESS; on that message the handler marks 100%, shows a
 * toast and calls installApk. The threads share apkFile, totalLength and the notification objects,
 * while the static isruning flag marks a download in progress.
 */
package cn.lornelor.cloudnanyang;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.widget.RemoteViews;

import androidx.core.content.FileProvider;

import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FileUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.model.AppVersion;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class ApkDownloadService extends Service
{
    /**
     * The flag is static so other code can check whether a download is under way. It is set true
     * in onStartCommand and set false only in installApk.
     */
    public static boolean isruning = false;
    private static final int START_DOWNLOAD = 0;
    private static final int DOWNLOAD_SUCCESS = 1;
    public static final String TAG = "ApkDownloadService";
    private Notification notification;
    private RemoteViews contentView;
    private NotificationManager notificationManager;
    /**
     * The fixed target file under Constant.File.HOME_PATH. Both threads write it, and both install
     * paths point at it.
     */
    File apkFile = new File(Constant.File.HOME_PATH, "ysny.apk");
    String apkdownloading;
    private AppVersion appVersion;
    /**
     * The size in bytes reported by the server, set by InitThread only on an HTTP 200. It stays 0
     * otherwise and is -1 when the server sends no length. DownloadThread reports intermediate
     * progress only while the value is positive.
     */
    private int totalLength;
    /**
     * The scale of the progress bar. notifyNotification treats a progress equal to this value as
     * finished.
     */
    int maxProgress = 100;
    //创建更新UI的Handler
    private Handler mHandler = new Handler()
    {
        // The handler runs on the thread that created the service, so DownloadThread is started
        // from there and installApk's startActivity also runs there.
        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case START_DOWNLOAD:
                    new DownloadThread().start();
                    break;
                case DOWNLOAD_SUCCESS:
                    // Forces the bar to 100% and attaches the tap-to-install intent before the
                    // installer is launched directly.
                    notifyNotification(maxProgress);
                    AlertUtils.getsingleton().toast(getString(R.string.checkingapkcompleteness));
                    installApk();
                    break;
            }
        }
    };

    public boolean isIsruning()
    {
        return isruning;
    }

    public void setIsruning(boolean isruning)
    {
        this.isruning = isruning;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        if (intent != null)
        {
            // The AppVersion parcelable is expected under the "EXTRA" key. A null intent starts
            // nothing.
            appVersion = intent.getParcelableExtra("EXTRA");
            createNotification();
            isruning = true;
            setIsruning(true);
            new InitThread().start();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    public void createNotification()
    {
        apkdownloading = getString(R.string.apk_downloading);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder notificationBuilder;
        //For Android 8.0  创建渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            String id = getString(R.string.channelid_download);
            String name = getString(R.string.channelname_download);
            String Desctription = getString(R.string.channeldescription_download);
            // A low-importance channel with lights and vibration off keeps the frequent progress
            // updates silent.
            NotificationChannel mChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
            mChannel.setDescription(Desctription);
            mChannel.enableLights(false);
            mChannel.enableVibration(false);
            notificationManager.createNotificationChannel(mChannel);
            notificationBuilder = new Notification.Builder(this, id);
        }
        else
        {
            //For Android 8.0以下
            notificationBuilder = new Notification.Builder(this);
        }

        notification = notificationBuilder
                .setSmallIcon(R.mipmap.logo)//设置图标
                .setTicker(apkdownloading)//手机状态栏的提示
                .build();
        // Clearing sound and vibration on the notification itself covers versions that have no
        // channels.
        notification.sound = null;
        notification.vibrate = null;
        //定义Notification的各种属性
        //加载自定义通知栏视图
        contentView = new RemoteViews(getPackageName(), R.layout.notification_downloadapk);
        // The bar starts at 0 of 100 and is replaced by maxProgress-based values later.
        contentView.setProgressBar(R.id.progressbar, 100, 0, false);
        contentView.setTextViewText(R.id.tv_progress, 0 + "%");
        notification.contentView = contentView;
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        // The layout id doubles as the notification id, so every later notify replaces this same
        // notification instead of adding new ones.
        notificationManager.notify(R.layout.notification_downloadapk, notification);
    }

    private void notifyNotification(int progress)
    {
        // At completion the notification gains a tap action that opens the installer for apkFile.
        // It uses a FileProvider content URI from Android 7.0 and a plain file URI before that.
        if (progress == maxProgress)
        {
            Intent installApkIntent = new Intent();
            installApkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            installApkIntent.setAction(Intent.ACTION_VIEW);
            installApkIntent.addCategory(Intent.CATEGORY_DEFAULT);
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)  //判读版本是否在7.0以上
            {
                installApkIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);  //添加这一句表示对目标应用临时授权该Uri所代表的文件
                installApkIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                installApkIntent.setDataAndType(FileProvider.getUriForFile(ApkDownloadService.this, "cn.lornelor.cloudnanyang.fileprovider", apkFile), "application/vnd.android.package-archive");
            }
            else
            {
                installApkIntent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            }
            // From Android 12 a PendingIntent must declare its mutability, so the immutable flag
            // is used there. Older versions get a one-shot intent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            {
                notification.contentIntent = PendingIntent.getActivity(ApkDownloadService.this, 0, installApkIntent, PendingIntent.FLAG_IMMUTABLE);
            }
            else
            {
                notification.contentIntent = PendingIntent.getActivity(ApkDownloadService.this, 0, installApkIntent, PendingIntent.FLAG_ONE_SHOT);
            }
            contentView.setTextViewText(R.id.tv_note, getString(R.string.apk_downloaded));
        }
        else
        {
            contentView.setTextViewText(R.id.tv_note, apkdownloading);
        }
        // The percentage is computed against maxProgress. With the default of 100, a progress of
        // 42 shows as 42%.
        contentView.setTextViewText(R.id.tv_progress, progress * 100 / maxProgress + "%");
        contentView.setProgressBar(R.id.progressbar, maxProgress, progress, false);
        notificationManager.notify(R.layout.notification_downloadapk, notification);
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }

    public void installApk()
    {
        // The download is marked finished first, then an ACTION_VIEW intent for the APK MIME type
        // hands apkFile to the system installer.
        setIsruning(false);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri contentUri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)//判断版本大于等于7.0
        {
            //参数1:context, 参数2: xml里面的authorities 参数3:apk文件路径
            contentUri = FileProvider.getUriForFile(this, "cn.lornelor.cloudnanyang.fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);  //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        else
        {
            contentUri = Uri.fromFile(apkFile);
        }
        //设置intent的DATA和Type属性
        intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        //查询所有符合 intent 跳转目标应用类型的应用，注意此方法必须放置在 setData() 之后
        PackageManager pm = getPackageManager();
        // Every activity that can handle the intent is also granted access to the content URI
        // explicitly, in addition to the grant flags on the intent.
        List<ResolveInfo> resInfoList = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList)
        {
            //给所有符合跳转条件的应用授权
            grantUriPermission(resolveInfo.activityInfo.packageName, contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        //系统调用
        startActivity(intent);
    }

    /**
     * Learns the size and prepares the file. On any exception it prints the trace and returns
     * without posting START_DOWNLOAD, so no download begins.
     */
    class InitThread extends Thread
    {
        @Override
        public void run()
        {
            HttpURLConnection conn = null;
            RandomAccessFile raf = null;
            try
            {
                //连接网络文件
                URL url = new URL(appVersion.getResult().getAndroidURL());
                conn = (HttpURLConnection) url.openConnection();
                // 5 * 10000 is a 50,000 ms connect timeout, the same value DownloadThread writes
                // as 50000.
                conn.setConnectTimeout(5 * 10000);
                conn.setRequestMethod("GET");
                conn.setDoInput(true);
                int code = conn.getResponseCode();
                if (code == 200)
                {
                    totalLength = conn.getContentLength();
                }
                FileUtils.ensureHomeDir();
                // Deleting first drops any earlier download, so the new file starts empty before
                // it is sized.
                if (apkFile.exists())
                {
                    apkFile.delete();
                }
                //在本地创建一个与资源同样大小的文件来占位
                raf = new RandomAccessFile(apkFile, "rwd");
                // setLength is skipped for a negative length. On a non-200 response totalLength is
                // still 0, so the file is sized to 0.
                if (totalLength >= 0)
                {
                    raf.setLength(totalLength);
                }
                // The finally block still runs after this post and closes this connection and
                // file. DownloadThread opens its own.
                mHandler.obtainMessage(START_DOWNLOAD).sendToTarget();
                return;
            }
            catch (Exception e)
            {
                e.printStackTrace();
                return;
            }
            finally
            {
                if (conn != null)
                {
                    try
                    {
                        conn.disconnect();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                if (raf != null)
                {
                    try
                    {
                        raf.close();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Opens a second GET to the same URL and writes the body into apkFile from offset 0, over the
     * space InitThread reserved.
     */
    public class DownloadThread extends Thread
    {
        @Override
        public void run()
        {
            HttpURLConnection conn = null;
            InputStream isin = null;
            RandomAccessFile raf = null;
            try
            {
                URL url = new URL(appVersion.getResult().getAndroidURL());
                conn = (HttpURLConnection) url.openConnection();
                conn.setConnectTimeout(50000);
                conn.setRequestMethod("GET");
                conn.setDoInput(true);
                FileUtils.ensureHomeDir();
                raf = new RandomAccessFile(apkFile, "rwd");
                long start = 0;
                raf.seek(start);
                int code = conn.getResponseCode();
                if (code == 200)
                {
                    //获取服务器响应的资源--基于流
                    isin = conn.getInputStream();
                    //apk数据写入SD卡
                    byte[] buffer = new byte[10 * 1024];
                    int len = -1;
                    long current = 0;
                    long current_temp = 0;
                    // Reads in 10 KB chunks until the stream ends, adding each chunk's length to
                    // current.
                    while ((len = isin.read(buffer)) != -1)
                    {
                        raf.write(buffer, 0, len);
                        current += len;
                        // 因为可能事件比较短或者APK比较小，所以限制更新UI的频率，100毫秒更新一次。
                        long cTime = System.currentTimeMillis();
                        // Updates are limited to one every 100 ms. Because current_temp starts at
                        // 0, the first chunk always reports. For example, 5,242,880 of 10,485,760
                        // bytes gives 5242880 * 100 / 10485760 = 50. The multiplication is done in
                        // long before the cast, which keeps large files from overflowing int.
                        if (totalLength > 0 && cTime - current_temp > 100)
                        {
                            notifyNotification((int) (current * maxProgress / totalLength));
                            current_temp = cTime;
                        }
                    }
                    // Completion is posted only after the stream ends on an HTTP 200. A non-200
                    // response is only logged, and the notification stays at its last value.
                    mHandler.sendEmptyMessageDelayed(DOWNLOAD_SUCCESS, 200);
                }
                else
                {
                    LogUtils.i(TAG, conn.getResponseMessage() +
                            conn.getResponseCode());
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            finally
            {
                // All three resources are closed in one try, so an IOException from an earlier
                // close skips the later ones.
                try
                {
                    if (conn != null)
                    {
                        //断开连接
                        conn.disconnect();
                    }
                    if (raf != null)
                    {
                        raf.close();
                    }
                    if (isin != null)
                    {
                        isin.close();
                    }
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }


}
