/*
 * Compresses a video in the background, then hands a file to UpLoadFileResumeUtil for resumable
 * upload. compressVideoLow starts a VideoCompressTask with the source, scratch-output and target
 * paths. The task converts the video unless the target already exists, and reports half the
 * compression percent to the listener. When it finishes, it uploads either the compressed target
 * or the source, passing along the same listener and activity.
 */
package cn.lornelor.cloudnanyang.network;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;

import cn.vincent.videocompressor.VideoCompressController;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VideoCompressResume {



    public static void compressVideoLow(final Activity activity, final String srcPath, final String outputPath, final String targetPath, final int quality, final UpLoadFileResumeUtil.OnUploadChangeListener upMListener) {

        // srcPath is passed twice: the task keeps it for the fallback in onPostExecute, and it
        // also goes into the execute arguments as strings[0].
        VideoCompressTask videoCompressTask = new VideoCompressTask(activity, srcPath, quality, upMListener);
        ExecutorService cachedThreadPool = Executors.newCachedThreadPool();
        // The argument order is relied on: strings[0] is the source, strings[1] the scratch file
        // convertVideo writes, and strings[2] the final path.
        videoCompressTask.executeOnExecutor(cachedThreadPool,srcPath,outputPath,targetPath);
    }

    static class VideoCompressTask extends AsyncTask<String,Float,String> {

        Activity activity;
        String srcPath;
        int quality;
        UpLoadFileResumeUtil.OnUploadChangeListener upMListener;


        public VideoCompressTask(Activity activity, String srcPath, int quality,UpLoadFileResumeUtil.OnUploadChangeListener upMListener) {
            this.activity = activity;
            this.srcPath = srcPath;
            this.quality = quality;
            this.upMListener = upMListener;
        }

        @Override
        protected String doInBackground(String... strings) {
            String url="";
            // An existing target is reused without compressing again, so a repeated call for the
            // same target goes straight to upload.
            if(!new File(strings[2]).exists()) {

                File outputFile = new File(strings[1]);
                if (!outputFile.exists()) {
                    try {
                        outputFile.createNewFile();
                    } catch (IOException e) {
                        // A failure to create the output file skips compression; the empty result
                        // makes onPostExecute upload srcPath instead.
                        return url;
                    }
                }

                String compressedPath = VideoCompressController.getInstance().convertVideo(strings[0], strings[1], quality, new VideoCompressController.CompressProgressListener() {
                    @Override
                    public void onProgress(float percent) {
                        publishProgress(percent);
                    }
                });
                // The converted file is moved onto the target path, so a later call finds it
                // through the existence check above.
                new File(compressedPath).renameTo(new File(strings[2]));
                url = strings[2];
            }else{
                url = strings[2];
            }
            return url;
        }

        @Override
        protected void onProgressUpdate(Float... values) {
            super.onProgressUpdate(values);
            float progress=values[0];
            // The compression percent is halved and truncated; for example, 37.9 gives 18 and 100
            // gives 50.
            upMListener.onProgress((int)(progress*0.5));
        }

        @Override
        protected void onPostExecute(String resultPath) {
            super.onPostExecute(resultPath);
            String uploadPath;
            File file;
            if(TextUtils.isEmpty(resultPath)){
                uploadPath = srcPath;
            }else{
                file = new File(resultPath);
                // Integer division treats anything under 1000 bytes as empty. 999 bytes gives 0
                // and uploads srcPath; 1000 gives 1 and uploads the result. A missing file has
                // length 0 and also falls back.
                if((file.length()/1000)==0){
                    uploadPath = srcPath;
                }else{
                    uploadPath = resultPath;
                }
            }
            new UpLoadFileResumeUtil().setOnUploadChangeListener(upMListener).resumeUpload(uploadPath,activity);
        }
    }

}
