/*
 * Uploads a local file with the tus resumable-upload protocol, reporting to one optional listener.
 * Each public upload method fills the upload's metadata on the caller's thread, then starts a new
 * thread. On that thread a TusExecutor resumes or creates the upload through the shared TusClient
 * and sends 1 MiB chunks, reporting progress before each chunk. The Activity-taking methods post
 * onFinish to the UI thread. onProgress and onError always run on whichever thread hit them.
 */
package cn.lornelor.cloudnanyang.network;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.bean.PayloadBean;
import cn.lornelor.cloudnanyang.bean.UpLoadImgBean;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.tus.ProtocolException;
import cn.lornelor.cloudnanyang.util.tus.TusClient;
import cn.lornelor.cloudnanyang.util.tus.TusExecutor;
import cn.lornelor.cloudnanyang.util.tus.TusUpload;
import cn.lornelor.cloudnanyang.util.tus.TusUploader;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

/**
 * Instances are meant to be configured with setOnUploadChangeListener before an upload starts,
 * since callbacks read the field at the moment they fire.
 */
public class UpLoadFileUtil {

    private static final String TAG = "UpLoadFileUtil";

    /**
     * One client per instance, shared by every upload started from it; the constructor sets its
     * creation URL.
     */
    private TusClient client = new TusClient();


    /**
     * Picks the stored upload domain by build mode, using the debug or release preference key and
     * falling back to BaseUrlList.UploadUrl. A malformed value is only printed, leaving the client
     * without a creation URL.
     */
    public UpLoadFileUtil() {
        try {
            String baseurl = Constant.DEBUG? SharePreferenceU.read("file_upload_domain_pre", BaseUrlList.UploadUrl):SharePreferenceU.read("file_upload_domain_release", BaseUrlList.UploadUrl);
            client.setUploadCreationURL(new URL(baseurl));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns this so the setter can be chained onto the constructor; a later call replaces the
     * listener for callbacks of uploads already running.
     */
    public UpLoadFileUtil setOnUploadChangeListener(OnUploadChangeListener onUploadChangeListener) {
        this.onUploadChangeListener = onUploadChangeListener;
        return this;
    }

    OnUploadChangeListener onUploadChangeListener;

    public interface OnUploadChangeListener {
        void onError(Exception e);

        /**
         * Receives the finished uploader, whose getUploadURL gives the location the server
         * assigned.
         */
        void onFinish(TusUploader uploader);

        void onProgress(int progress);

    }

    /**
     * 断点续传
     */
    public void resumeUpload(final UpLoadImgBean upLoadImgBean, final Activity activity) {
        // Upload of the compressed copy named by the bean; resuming depends on what
        // resumeOrCreateUpload finds for this file. Anything thrown while building metadata,
        // before the thread starts, goes straight to onError on the caller's thread.
        try {
            final File file = new File(upLoadImgBean.getCompressPath());
            final TusUpload upload = new TusUpload(file);

            String fileName = upload.getMetadata().get("filename");
            // Cuts the name at its first dot, so "a.b.jpg" becomes "a"; a name with no dot makes
            // indexOf return -1, substring throws, and the outer catch reports it.
            fileName = fileName.substring(0, fileName.indexOf("."));
            upload.getMetadata().put("filename", fileName);
            upload.getMetadata().put("filetype", getMimeType(file.getName(), file.getAbsolutePath()));
            // Size comes from the bean rather than from the file on disk.
            upload.getMetadata().put("filesize", String.valueOf(upLoadImgBean.getSize()));

            upload.getMetadata().put("xtoken", SharePreferenceU.getAccess_token());
            upload.getMetadata().put("payload", new Gson().toJson(new PayloadBean()));

            // Network work runs off the caller's thread; this method returns right after start().
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {

                        TusExecutor executor = new TusExecutor() {
                            @Override
                            protected void makeAttempt() throws ProtocolException, IOException {
                                // Every attempt asks the client again, so an attempt run after a
                                // failure continues from whatever offset the server reports.
                                TusUploader uploader = client.resumeOrCreateUpload(upload);
                                uploader.setChunkSize(1024 * 1024);


                                do {
                                    // Progress is the acknowledged offset over the total, in
                                    // percent, truncated: 3 MiB of 10 MiB gives 0.3 × 100 = 30.
                                    // For an empty file 0.0/0 is NaN and the int cast yields 0.
                                    // Because the report precedes each chunk, it shows bytes
                                    // already sent, not the chunk about to go.
                                    long totalBytes = upload.getSize();
                                    long bytesUploaded = uploader.getOffset();
                                    // 打印进度。
                                    int progress = (int) ((double) bytesUploaded / totalBytes * 100);

                                    Log.i(TAG, "progress:" + progress);
                                    if (onUploadChangeListener != null)
                                        onUploadChangeListener.onProgress(progress);

                                } while (uploader.uploadChunk() > -1);    // 上传文件块，直到返回-1，因为这表示上传完成。
                                // Closes the uploader once uploadChunk has signalled the end; only
                                // after this is the upload URL logged and the finish reported.
                                uploader.finish();
                                Log.i(TAG, "Upload finished.");
                                Log.i(TAG, "Upload available at: " + uploader.getUploadURL().toString());
                                // Posts onFinish to the Activity's UI thread; onProgress and
                                // onError above still run on the worker thread.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (onUploadChangeListener != null)
                                            onUploadChangeListener.onFinish(uploader);
                                    }
                                });
                                // Runs on the worker thread right after posting, so the compressed
                                // copy may be removed before onFinish has run.
                                if (upLoadImgBean.isCompressed()) {
                                    deleteUploadFile(activity, upLoadImgBean.getCompressPath());
                                }
                            }
                        };

                        // 启动上传过程。
                        executor.makeAttempts();

                    } catch (Exception e) {
                        // Any exception that escapes makeAttempts ends the upload here and is
                        // passed to the listener on the worker thread.
                        Log.e(TAG, e.toString());
                        if (onUploadChangeListener != null)
                            onUploadChangeListener.onError(e);
                    }

                }
            }).start();
        } catch (Exception e) {
            // Catches failures from metadata preparation, such as a file name without a dot.
            if (onUploadChangeListener != null)
                onUploadChangeListener.onError(e);
        }
    }

    /**
     * Removes a temporary file after upload, but only for paths containing "/dxxw/". Other paths
     * are left untouched.
     */
    private void deleteUploadFile(Context context, String deletePath) {
        if (deletePath.contains("/dxxw/")) {
            File deletefile = new File(deletePath);
            if (deletefile.isFile() && deletefile.exists()) {
                deletefile.delete();
                // Also drops the media-store row whose DATA column equals the path, so the gallery
                // no longer lists the deleted image.
                context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.ImageColumns.DATA + "=?",
                        new String[]{deletePath});
            }
        }
    }


    /**
     * Same flow as resumeUpload for an arbitrary file, with the size taken from the file itself
     * and no deletion afterwards.
     */
    public void UploadFile(final File file, final Activity activity) {
        try {


            final TusUpload upload = new TusUpload(file);

            String fileName = upload.getMetadata().get("filename");
            fileName = fileName.substring(0, fileName.indexOf("."));
            upload.getMetadata().put("filename", fileName);
            upload.getMetadata().put("filetype", getMimeType(file.getName(), file.getAbsolutePath()));
            // File.length() gives 0 for a missing file, which then reaches the server as the
            // declared size.
            upload.getMetadata().put("filesize", String.valueOf(file.length()));

            upload.getMetadata().put("xtoken", SharePreferenceU.getAccess_token());
            upload.getMetadata().put("payload", new Gson().toJson(new PayloadBean()));

            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {

                        TusExecutor executor = new TusExecutor() {
                            @Override
                            protected void makeAttempt() throws ProtocolException, IOException {
                                TusUploader uploader = client.resumeOrCreateUpload(upload);
                                uploader.setChunkSize(1024 * 1024);


                                do {
                                    long totalBytes = upload.getSize();
                                    long bytesUploaded = uploader.getOffset();
                                    // 打印进度。
                                    int progress = (int) ((double) bytesUploaded / totalBytes * 100);

                                    Log.i(TAG, "progress:" + progress);
                                    if (onUploadChangeListener != null)
                                        onUploadChangeListener.onProgress(progress);

                                } while (uploader.uploadChunk() > -1);    // 上传文件块，直到返回-1，因为这表示上传完成。
                                uploader.finish();
                                Log.i(TAG, "Upload finished.");
                                Log.i(TAG, "Upload available at: " + uploader.getUploadURL().toString());
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (onUploadChangeListener != null)
                                            onUploadChangeListener.onFinish(uploader);
                                    }
                                });
                            }
                        };

                        // 启动上传过程。
                        executor.makeAttempts();

                    } catch (Exception e) {
                        Log.e(TAG, e.toString());
                        if (onUploadChangeListener != null)
                            onUploadChangeListener.onError(e);

                    }

                }
            }).start();


        } catch (Exception e) {
            if (onUploadChangeListener != null)
                onUploadChangeListener.onError(e);
        }
    }


    /**
     * Variant without an Activity: every callback, onFinish included, runs on the upload thread,
     * so a listener touching views must switch threads itself.
     */
    public void UploadFile(final File file) {
        try {


            final TusUpload upload = new TusUpload(file);

            String fileName = upload.getMetadata().get("filename");
            fileName = fileName.substring(0, fileName.indexOf("."));
            upload.getMetadata().put("filename", fileName);
            upload.getMetadata().put("filetype", getMimeType(file.getName(), file.getAbsolutePath()));
            upload.getMetadata().put("filesize", String.valueOf(file.length()));

            upload.getMetadata().put("xtoken", SharePreferenceU.getAccess_token());
            upload.getMetadata().put("payload", new Gson().toJson(new PayloadBean()));

            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {

                        TusExecutor executor = new TusExecutor() {
                            @Override
                            protected void makeAttempt() throws ProtocolException, IOException {
                                TusUploader uploader = client.resumeOrCreateUpload(upload);
                                uploader.setChunkSize(1024 * 1024);


                                do {
                                    long totalBytes = upload.getSize();
                                    long bytesUploaded = uploader.getOffset();
                                    // 打印进度。
                                    int progress = (int) ((double) bytesUploaded / totalBytes * 100);

                                    Log.i(TAG, "progress:" + progress);
                                    if (onUploadChangeListener != null)
                                        onUploadChangeListener.onProgress(progress);

                                } while (uploader.uploadChunk() > -1);    // 上传文件块，直到返回-1，因为这表示上传完成。
                                uploader.finish();
                                Log.i(TAG, "Upload finished.");
                                Log.i(TAG, "Upload available at: " + uploader.getUploadURL().toString());

                                // Called directly on the worker thread, unlike the Activity
                                // versions that post it.
                                if (onUploadChangeListener != null)
                                    onUploadChangeListener.onFinish(uploader);

                            }
                        };

                        // 启动上传过程。
                        executor.makeAttempts();

                    } catch (Exception e) {
                        Log.e(TAG, e.toString());
                        if (onUploadChangeListener != null)
                            onUploadChangeListener.onError(e);

                    }

                }
            }).start();


        } catch (Exception e) {
            if (onUploadChangeListener != null)
                onUploadChangeListener.onError(e);
        }
    }

    /**
     * 获取图片文件的类型
     * <p>
     * 先按文件名判断类型；若是图片，再读取文件头获取实际类型，取不到时用 image/jpg。
     */
    private String getMimeType(String flieImage, String filePath) {
        // Stays null when the name is empty or its extension is unknown, and that null is returned
        // as is.
        String mimeType = null;
        if (!TextUtils.isEmpty(flieImage)) {
            // Non-image types pass through unchanged: "notes.txt" maps to "text/plain" and is
            // returned.
            mimeType = URLConnection.getFileNameMap().getContentTypeFor(flieImage);
            if (!TextUtils.isEmpty(mimeType) && mimeType.startsWith("image/")) {
                // For a name that looks like an image, the file header decides: "a.png" that
                // really holds JPEG data yields the decoder's JPEG type.
                mimeType = getLocaPathMimeType(filePath);
                if (TextUtils.isEmpty(mimeType) || !mimeType.startsWith("image/")) {
                    // Covers a decoder that could not read the header (outMimeType null) or
                    // reported a non-image type.
                    mimeType = "image/jpg";
                }
            }
        }
        return mimeType;
    }

    /**
     * Reads only the image header; on an undecodable file outMimeType stays null, and getMimeType
     * then substitutes image/jpg.
     */
    private String getLocaPathMimeType(String imagePath) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only decoding fills outMimeType and the dimensions without allocating pixel
            // memory, so large images are cheap to inspect.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, options);
            return options.outMimeType;
        } catch (Exception e) {
        }
        // Reached only when decoding threw; the caught exception is discarded.
        return "image/jpg";
    }

}
