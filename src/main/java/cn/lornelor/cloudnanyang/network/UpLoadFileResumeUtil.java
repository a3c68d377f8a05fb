/*
 * Uploads local files to BaseUrlList.NewUploadUrl through the tus resumable-upload client and
 * reports progress, completion and errors to one OnUploadChangeListener. The constructor
 * configures a shared TusClient with the creation URL and a SharedPreferences-backed URL store.
 * Each upload method fills the TusUpload metadata (name before the first dot, MIME type, size,
 * access token, JSON payload), then runs a TusExecutor on a new thread that sends 1 MiB chunks.
 * The three entry points differ in how progress is scaled and on which thread callbacks run, and
 * only resumeUpload deletes the source file after success. Callbacks are skipped while the
 * listener is null, so set it before starting.
 */
package cn.lornelor.cloudnanyang.network;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.bean.PayloadBean;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.tus.ProtocolException;
import cn.lornelor.cloudnanyang.util.tus.TusClient;
import cn.lornelor.cloudnanyang.util.tus.TusExecutor;
import cn.lornelor.cloudnanyang.util.tus.TusPreferencesURLStore;
import cn.lornelor.cloudnanyang.util.tus.TusUpload;
import cn.lornelor.cloudnanyang.util.tus.TusUploader;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class UpLoadFileResumeUtil {

    private static final String TAG = "UpLoadFileUtil";
    /**
     * Shared by every upload this instance starts; it carries the creation URL and URL store set
     * in the constructor.
     */
    private TusClient client;
    /**
     * Read by worker threads at callback time, so replacing it mid-upload sends later events to
     * the new listener.
     */
    OnUploadChangeListener onUploadChangeListener;

    /**
     * Returns this so the setter can be chained after the constructor.
     */
    public UpLoadFileResumeUtil setOnUploadChangeListener(OnUploadChangeListener onUploadChangeListener) {
        this.onUploadChangeListener = onUploadChangeListener;
        return this;
    }

    /**
     * The onProgress value range depends on the entry point: 50–100 from resumeUpload, 0–50 from
     * UploadFile(File, Activity), 0–100 from UploadFile(File). onFinish hands over the uploader so
     * callers can read its upload URL.
     */
    public interface OnUploadChangeListener {
        public void onProgress(int total);

        public void onFinish(TusUploader tusUploader);

        public void onError(Exception e);
    }

    /**
     * The private "tus" preferences file is passed to TusPreferencesURLStore as its storage. If
     * NewUploadUrl is malformed, new URL throws before either setter runs, so the client gets
     * neither a creation URL nor resuming, and the error is only printed.
     */
    public UpLoadFileResumeUtil() {
        this.client = new TusClient();
        try {
            SharedPreferences sharedPreferences = MyApp.getMyApp().getSharedPreferences("tus", Context.MODE_PRIVATE);
            client.setUploadCreationURL(new URL(BaseUrlList.NewUploadUrl));
            client.enableResuming(new TusPreferencesURLStore(sharedPreferences));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

    }

    /**
     * Only paths containing "/dxxw/" are removed; any other path is left alone. For a match that
     * is an existing regular file, the file is deleted and the MediaStore image row whose DATA
     * column equals the path is removed as well.
     */
    private void deleteUploadFile(Context context, String path) {
        if (path.contains("/dxxw/")) {
            File mfile = new File(path);
            if (mfile.isFile()) {
                if (mfile.exists()) {
                    mfile.delete();
                    context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DATA + "=?", new String[]{path});
                }
            }
        }

    }

    //重传（ui线程调用，内部是子线程）
    public void resumeUpload(final String upLoadImgBeanpath, final Activity activity) {
        // Covers metadata setup on the calling thread; any failure here is posted to onError on
        // the UI thread and no worker thread starts.
        try {
            File upLoadImgBeanFile = new File(upLoadImgBeanpath);
            final TusUpload upload = new TusUpload(upLoadImgBeanFile);
            String fileName = upload.getMetadata().get("filename");
            // Keeps the text before the first dot, so "a.b.jpg" becomes "a". A name with no dot
            // makes indexOf return -1 and substring throw, which the outer catch reports. A
            // missing filename entry throws a NullPointerException that is reported the same way.
            String name = fileName.substring(0, fileName.indexOf("."));
            upload.getMetadata().put("filename", name);
            upload.getMetadata().put("filetype", getMimeType(upLoadImgBeanFile.getName(), upLoadImgBeanFile.getAbsolutePath()));
            upload.getMetadata().put("filesize", String.valueOf(upLoadImgBeanFile.length()));
            // The token is read once at setup, so a token refreshed during a long upload is not
            // picked up by this upload's metadata.
            upload.getMetadata().put("xtoken", SharePreferenceU.getAccess_token());

            PayloadBean payload = new PayloadBean();
            // The payload is a freshly constructed PayloadBean serialized to JSON with Gson.
            upload.getMetadata().put("payload", new Gson().toJson(payload));

            // Network work runs on a new plain thread. In this method every listener call from the
            // worker is posted back with runOnUiThread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // makeAttempts drives makeAttempt; any exception that escapes it is caught
                        // below and reported through onError.
                        new TusExecutor() {
                            @Override
                            protected void makeAttempt() throws ProtocolException, IOException {

                                TusUploader tusUploader = client.resumeOrCreateUpload(upload);
                                // Chunks are 1024 × 1024 = 1,048,576 bytes.
                                tusUploader.setChunkSize(1024 * 1024);

                                do {
                                    long totalBytes = upload.getSize();
                                    long bytesUploaded = tusUploader.getOffset();
                                    // Progress is computed before each chunk on a half scale, then
                                    // shifted by 50: a 3 MiB file at offset 1 MiB gives 1/3 × 50 =
                                    // 16, reported as 66. A zero-byte file gives 0/0 = NaN, which
                                    // casts to 0.
                                    final int progress = (int) ((double) bytesUploaded / totalBytes * 50);
                                    Log.i(TAG, "progress:" + progress + "---totalBytes----" + totalBytes + "--bytesUploaded--" + bytesUploaded);
                                    Log.e("onProgress", "Upload------onProgress" + (progress + 50));
                                    // progress is final so the posted Runnable can capture it; the
                                    // callback runs later on the UI thread, not inline.
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (onUploadChangeListener != null) {
                                                onUploadChangeListener.onProgress(progress + 50);
                                            }
                                        }
                                    });
                                } while (tusUploader.uploadChunk() > -1);

                                // Reached only once uploadChunk returns a value below 0. The last
                                // onProgress reflects the offset read before that final call.
                                tusUploader.finish();
                                Log.i(TAG, "Upload finished.");
                                Log.i(TAG, "Upload available at: " + tusUploader.getUploadURL().toString());
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (onUploadChangeListener != null) {
                                            onUploadChangeListener.onFinish(tusUploader);
                                        }
                                    }
                                });
                                // Runs on the worker right after onFinish was only posted, so the
                                // listener may run after the file is already gone.
                                deleteUploadFile(activity, upLoadImgBeanpath);
                            }
                        }.makeAttempts();
                    } catch (final Exception e1) {
                        Log.e(TAG, e1.toString());
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (onUploadChangeListener != null) {
                                    onUploadChangeListener.onError(e1);
                                }
                            }
                        });

                    }
                }
            }).start();
        } catch (final Exception e) {
            // Setup failures are posted to the UI thread too, matching the worker's error path.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (onUploadChangeListener != null) {
                        onUploadChangeListener.onError(e);
                    }
                }
            });
        }

    }

    //上传（ui线程调用，内部是子线程）
    public void UploadFile(File upLoadImgBeanFile, final Activity activity) {
        // Same metadata setup as resumeUpload, but the source file is kept afterwards. Here
        // onProgress and onError fire on the worker thread and only onFinish is posted, so
        // listeners must not touch views in those two callbacks.
        try {
            final TusUpload upload = new TusUpload(upLoadImgBeanFile);
            String fileName = upload.getMetadata().get("filename");
            String name = fileName.substring(0, fileName.indexOf("."));
            upload.getMetadata().put("filename", name);
            upload.getMetadata().put("filetype", getMimeType(upLoadImgBeanFile.getName(), upLoadImgBeanFile.getAbsolutePath()));
            upload.getMetadata().put("filesize", String.valueOf(upLoadImgBeanFile.length()));
            upload.getMetadata().put("xtoken", SharePreferenceU.getAccess_token());
            PayloadBean payload = new PayloadBean();
            upload.getMetadata().put("payload", new Gson().toJson(payload));
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        new TusExecutor() {
                            @Override
                            protected void makeAttempt() throws ProtocolException, IOException {

                                TusUploader tusUploader = client.resumeOrCreateUpload(upload);
                                tusUploader.setChunkSize(1024 * 1024);

                                do {
                                    long totalBytes = upload.getSize();
                                    long bytesUploaded = tusUploader.getOffset();
                                    // Scaled to 0–50 with no offset: 2 MiB uploaded of 4 MiB gives
                                    // 25.
                                    final int progress = (int) ((double) bytesUploaded / totalBytes * 50);
                                    Log.i(TAG, "progress:" + progress);
                                    // Called directly on the worker thread, not through
                                    // runOnUiThread.
                                    if (onUploadChangeListener != null) {
                                        onUploadChangeListener.onProgress(progress);
                                    }
                                } while (tusUploader.uploadChunk() > -1);

                                tusUploader.finish();
                                Log.i(TAG, "Upload finished.");
                                Log.i(TAG, "Upload available at: " + tusUploader.getUploadURL().toString());
                                // Only completion is marshalled to the UI thread in this variant.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (onUploadChangeListener != null) {
                                            onUploadChangeListener.onFinish(tusUploader);
                                        }
                                    }
                                });


                            }
                        }.makeAttempts();
                    } catch (Exception e1) {
                        Log.e(TAG, e1.toString());
                        if (onUploadChangeListener != null) {
                            onUploadChangeListener.onError(e1);
                        }
                    }
                }
            }).start();
        } catch (Exception e) {
            // Setup errors are reported synchronously on the calling thread, before any worker
            // starts.
            if (onUploadChangeListener != null) {
                onUploadChangeListener.onError(e);
            }
        }

    }

    //上传（子线程调用，内部是子线程）
    public void UploadFile(File upLoadImgBeanFile) {
        // Suited to callers already off the UI thread. It still starts its own thread, and every
        // callback from the worker fires there.
        try {
            final TusUpload upload = new TusUpload(upLoadImgBeanFile);
            final String fileName = upload.getMetadata().get("filename");
            final String name = fileName.substring(0, fileName.indexOf("."));
            upload.getMetadata().put("filename", name);
            upload.getMetadata().put("filetype", getMimeType(upLoadImgBeanFile.getName(), upLoadImgBeanFile.getAbsolutePath()));
            upload.getMetadata().put("filesize", String.valueOf(upLoadImgBeanFile.length()));
            upload.getMetadata().put("xtoken", SharePreferenceU.getAccess_token());
            PayloadBean payload = new PayloadBean();
            upload.getMetadata().put("payload", new Gson().toJson(payload));
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        new TusExecutor() {
                            @Override
                            protected void makeAttempt() throws ProtocolException, IOException {
                                TusUploader uploader = client.resumeOrCreateUpload(upload);
                                uploader.setChunkSize(1024 * 1024);
                                do {
                                    long totalBytes = upload.getSize();
                                    long bytesUploaded = uploader.getOffset();
                                    // Full 0–100 scale here: 1 MiB of 4 MiB gives 25.
                                    final int progress = (int) ((double) bytesUploaded / totalBytes * 100);
                                    Log.i(TAG, "progress:" + progress);
                                    if (onUploadChangeListener != null) {
                                        onUploadChangeListener.onProgress(progress);
                                    }
                                } while (uploader.uploadChunk() > -1);

                                uploader.finish();
                                Log.i(TAG, "Upload finished.");
                                Log.i(TAG, "Upload available at: " + uploader.getUploadURL().toString());
                                // Invoked directly on the worker thread, and the source file is
                                // not deleted.
                                if (onUploadChangeListener != null) {
                                    onUploadChangeListener.onFinish(uploader);
                                }

                            }
                        }.makeAttempts();
                    } catch (Exception e1) {
                        Log.e(TAG, e1.toString());
                        if (onUploadChangeListener != null) {
                            onUploadChangeListener.onError(e1);
                        }
                    }
                }
            }).start();
        } catch (final Exception e) {
            // Setup failures, such as a filename without a dot, are reported on the caller's
            // thread.
            if (onUploadChangeListener != null) {
                onUploadChangeListener.onError(e);
            }
        }
    }

    /**
     * Returns the name-based guess unchanged for non-image types, and null when the name is empty
     * or unmapped. For image types it trusts the decoded file header instead: a JPEG saved as
     * "photo.png" maps to image/png by name, then to image/jpeg after decoding. If decoding yields
     * nothing or a non-image type, "image/jpg" is used.
     */
    private String getMimeType(String fileName, String imgPath) {
        String type = null;
        if (!TextUtils.isEmpty(fileName)) {
            type = URLConnection.getFileNameMap().getContentTypeFor(fileName);
            if (!TextUtils.isEmpty(type) && type.startsWith("image/")) {
                type = getLocaPathMimeType(imgPath);
                if (TextUtils.isEmpty(type) || !type.startsWith("image/")) {
                    type = "image/jpg";
                }
            }
        }
        return type;
    }

    /**
     * inJustDecodeBounds reads only the header, so no pixel memory is allocated. outMimeType stays
     * null when the file can't be decoded, and getMimeType replaces that with "image/jpg". The
     * catch returns the same fallback directly.
     */
    private String getLocaPathMimeType(String imgPath) {
        try {
            BitmapFactory.Options info = new BitmapFactory.Options();
            info.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imgPath, info);
            return info.outMimeType;
        } catch (Exception e) {
            return "image/jpg";
        }

    }
}
