// Stand-in for the Matisse picker fork (cn.zhihu.matisse): the cover-frame helpers. No frame strip is prepared
// (setClipImgs only logs); saveBimap really writes the bitmap as a JPEG.
package cn.zhihu.matisse.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class PicSelectActivity {
    public static void setClipImgs(Context context, String videoPath, String savePath, String name, int width, int height) {
        Log.d("Matisse", "setClipImgs " + videoPath + ": no frames prepared");
    }

    public static void stopMediaCodeFrame() {
    }

    public static boolean saveBimap(Bitmap bitmap, String path) {
        if (bitmap == null || path == null) {
            return false;
        }
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            return false;
        }
    }
}
