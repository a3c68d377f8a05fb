// Stand-in for VideoCompressor (cn.vincent.videocompressor): nothing is transcoded; the task starts and then
// reports success with the source file itself.
package cn.vincent.videocompressor;

import android.os.Handler;
import android.os.Looper;

public class VideoCompress {
    public interface CompressListener {
        void onStart();

        void onSuccess(String outputPath);

        void onFail();

        void onProgress(int percent);
    }

    public static void compressVideoLow(String srcPath, String destPath, int level, CompressListener listener) {
        listener.onStart();
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onProgress(100);
            // Nothing is written to destPath; the source path is reported instead.
            listener.onSuccess(srcPath);
        });
    }
}
