/*
 * Downloads an APK through the system DownloadManager and hands the finished file to the package
 * installer. The progress is reported through an optional DownloadCallback. download enqueues the
 * request, stores its id in downloadId and registers two receivers. When the download completes,
 * DownloadReceiver calls checkDownloadStatus, which reads that id's row and, on success, runs
 * installApk; installApk also stores the file in apkFile. When a package is added, InstallReceiver
 * reports finishInstallApk and unregisters both receivers, which also deletes apkFile. Only the
 * last enqueued id is tracked, so one instance follows one download at a time.
 */
package app.device.info;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.melsario.JAGatherAd.api.Constant.AdsManager;

import java.io.File;
import java.lang.ref.SoftReference;

public class DownloadUtil
{
    /**
     * Both receivers are non-null exactly while they are registered; registerReceivers and
     * unregisterReceivers keep that pairing.
     */
    public DownloadReceiver downloadReceiver;
    public InstallReceiver installReceiver;
    
    /**
     * Set by download and read by checkDownloadStatus; a newer download overwrites it.
     */
    public long downloadId;
    
    /**
     * Set by installApk once the file is found, then deleted in unregisterReceivers.
     */
    public File apkFile;
    
    public interface DownloadCallback
    {
        //开始下载
        void startDownload();
        
        //下载完成
        void finishDownload();
        
        //开始安装
        void startInstallApk();
        
        //安装完成
        void finishInstallApk();
    }
    
    /**
     * A soft reference lets the listener be reclaimed under memory pressure, so every use
     * re-checks get() for null.
     */
    public SoftReference<DownloadCallback> callback;
    
    //注册广播
    public final void registerReceivers()
    {
        Context context = AdsManager.getApplication();
        // A non-null downloadReceiver means both receivers are already registered, so a repeated
        // download does not register them twice.
        if (downloadReceiver != null)
        {
            return;
        }
        //注册下载广播
        downloadReceiver = new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        downloadFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        context.registerReceiver(downloadReceiver, downloadFilter);
        
        //注册apk安装完成的广播
        installReceiver = new InstallReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        // Package-added broadcasts carry a "package:" data URI, and an IntentFilter that has
        // actions but no scheme would not match them.
        intentFilter.addDataScheme("package");
        context.registerReceiver(installReceiver, intentFilter);
    }
    
    public void setCallback(DownloadCallback callback)
    {
        this.callback = new SoftReference<>(callback);
    }
    
    //获取下载管理器
    public final DownloadManager getDownloadManager()
    {
        return (DownloadManager) AdsManager.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
    }
    
    //下载apk
    public void download(String downloadUrl/*下载地址*/, String appName, String mimeString)
    {
        try
        {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            request.setTitle(appName);
            request.setDescription(appName);
            request.setMimeType(mimeString);
            
            //保存到本应用外部文件目录下的 /downloads/apk/
            String fileName = appName == null ? null : new File(appName).getName();
            // With a null type, the file lands under the app's external files directory. getName
            // above keeps only the last path segment, so an appName of "a/b.apk" is saved as
            // /downloads/apk/b.apk.
            request.setDestinationInExternalFilesDir(AdsManager.getApplication(), null, "/downloads/apk/" + fileName);
            
            // enqueue returns at once; completion arrives later through ACTION_DOWNLOAD_COMPLETE,
            // which is why the receivers are registered next.
            downloadId = getDownloadManager().enqueue(request);
            
            if (callback != null && callback.get() != null)
            {
                callback.get().startDownload();
            }
            
            //注册广播
            registerReceivers();
            
        } catch (Exception e)
        {
            // String.valueOf keeps the call from failing when the exception has no message.
            Log.e("[DownLoadUtil]", String.valueOf(e.getMessage()));
        }
        
    }
    
    //解除广播监听，删除临时文件
    public final void unregisterReceivers()
    {
        Context context = AdsManager.getApplication();
        
        // Both receivers must currently be registered, because Context.unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        context.unregisterReceiver(downloadReceiver);
        context.unregisterReceiver(installReceiver);
        downloadReceiver = null;
        installReceiver = null;
        
        if (apkFile != null && apkFile.exists())
        {
            apkFile.delete();
        }
    }
    
    //检查下载状态
    @SuppressLint("Range")
    public void checkDownloadStatus(Context context)
    {
        DownloadManager dm = getDownloadManager();
        DownloadManager.Query query = new DownloadManager.Query();
        
        //筛选下载，任意状态
        query.setFilterById(downloadId);
        // The query matches only the stored downloadId, so the cursor holds at most one row.
        Cursor cursor = dm.query(query);
        if (!cursor.moveToFirst())
        {
            //没有下载记录时关闭cursor
            cursor.close();
            return;
        }
        
        String path = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            path = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
        } else
        {
            path = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));
        }
        
        if (cursor.moveToFirst())
        {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status)
            {
                case DownloadManager.STATUS_PAUSED:
                case DownloadManager.STATUS_PENDING:
                case DownloadManager.STATUS_RUNNING:
                    break;
                // Installation starts only after finishDownload has been reported, so the
                // callbacks always arrive in download-then-install order.
                case DownloadManager.STATUS_SUCCESSFUL:
                    if (callback != null && callback.get() != null)
                    {
                        callback.get().finishDownload();
                    }
                    installApk(context, path);
                    cursor.close();
                    break;
                case DownloadManager.STATUS_FAILED:
                    // The reason is looked up again through a new query by the same id.
                    Log.e("[DownLoadUtil]", "下载失败:" + getDownloadReason(downloadId));
                    cursor.close();
                    break;
            }
        }
    }
    
    @SuppressLint("Range")
    public final int getDownloadReason(long downloadId)
    {
        // Returns the COLUMN_REASON value for the id, or -1 when there is no DownloadManager or no
        // matching row. The finally block closes the cursor on the early return as well.
        DownloadManager downloadManager = getDownloadManager();
        if (downloadManager != null)
        {
            Cursor cursor = null;
            try
            {
                DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
                cursor = downloadManager.query(query);
                if (cursor != null && cursor.moveToFirst())
                {
                    return cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON));
                }
            } finally
            {
                if (cursor != null)
                {
                    cursor.close();
                }
            }
        }
        return -1;
    }
    
    //安装apk
    public final void installApk(Context context, String filePath)
    {
        // Nothing happens when external storage is not mounted or when the file is missing, and no
        // callback fires in either case.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
        {
            String path = Uri.parse(filePath).getPath();
            apkFile = new File(path);
            if (apkFile.exists())
            {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                
                // The authority must match a FileProvider declared for this app, or getUriForFile
                // throws IllegalArgumentException.
                Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider",
                                                            apkFile);
                // NEW_TASK is needed because the context may not be an Activity, and the read
                // grant lets the installer open the content URI.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                if (callback != null && callback.get() != null)
                {
                    callback.get().startInstallApk();
                }
                context.startActivity(intent);
            }
        }
    }
    
    public class InstallReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            
            // The filter does not name a package, so any package install, not only the downloaded
            // APK, triggers this branch and ends the tracking.
            if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction()))
            {
                if (callback != null && callback.get() != null)
                {
                    callback.get().finishInstallApk();
                }
                releaseReceivers(DownloadUtil.this);
            }
        }
    }
    
    public class DownloadReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            String action = intent.getAction();
            if (DownloadManager.ACTION_NOTIFICATION_CLICKED.equals(action))
            {
                long[] ids = intent.getLongArrayExtra(DownloadManager.EXTRA_NOTIFICATION_CLICK_DOWNLOAD_IDS);
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            } else if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action))
            {
                // The check runs against the stored downloadId, not against the id in the
                // broadcast.
                checkDownloadStatus(context);
            }
        }
    }
    
    /**
     * Returns the reference itself, which is null until setCallback has been called.
     */
    public static SoftReference<DownloadCallback> getCallback(DownloadUtil downloadUtil)
    {
        return downloadUtil.callback;
    }
    
    /**
     * Static entry point to unregisterReceivers, with the same precondition that both receivers
     * are registered.
     */
    public static void releaseReceivers(DownloadUtil downloadUtil)
    {
        downloadUtil.unregisterReceivers();
    }
}
