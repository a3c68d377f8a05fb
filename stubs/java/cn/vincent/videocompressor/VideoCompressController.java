// Stand-in for VideoCompressor (cn.vincent.videocompressor): nothing is transcoded; the source is copied
// unchanged to the output path, which is returned.
package cn.vincent.videocompressor;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoCompressController {
    private static final VideoCompressController INSTANCE = new VideoCompressController();

    public interface CompressProgressListener {
        void onProgress(float percent);
    }

    public static VideoCompressController getInstance() {
        return INSTANCE;
    }

    /**
     * quality is not used, and the bytes are copied as they are.
     */
    public String convertVideo(String srcPath, String destPath, int quality, CompressProgressListener listener) {
        try (InputStream in = new FileInputStream(srcPath); OutputStream out = new FileOutputStream(destPath)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            // A failed copy also returns destPath, only without the progress call.
            return destPath;
        }
        if (listener != null) {
            listener.onProgress(100f);
        }
        return destPath;
    }
}
