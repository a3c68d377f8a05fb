// Stand-in for Luban (top.zibin.luban), the image compressor: images are really shrunk with Bitmap APIs
// (power-of-two subsampling down towards a 1280 px long side, then JPEG at quality 60); files that do
// not decode as images are returned as they are.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    private static final int LONG_SIDE = 1280;
    private static final int QUALITY = 60;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<File> files = new ArrayList<>();
        private String targetDir;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        /**
         * Every image that decodes is recompressed here, even a small one; Luban by default
         * returns files of 100 KB or less uncompressed.
         */
        public Builder load(File file) {
            files.add(file);
            return this;
        }

        /** Items are Files or path Strings. */
        public <T> Builder load(List<T> list) {
            for (T item : list) {
                files.add(item instanceof File ? (File) item : new File(String.valueOf(item)));
            }
            return this;
        }

        public List<File> get() throws IOException {
            File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), "luban_disk_cache");
            dir.mkdirs();
            List<File> result = new ArrayList<>();
            for (File file : files) {
                String name = System.currentTimeMillis() + "_" + result.size() + ".jpg";
                result.add(compress(file, new File(dir, name)));
            }
            return result;
        }

        /** Compresses the first loaded file to the given path. */
        public File get(String path) throws IOException {
            return compress(files.get(0), new File(path));
        }

        private static File compress(File source, File target) throws IOException {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source.getPath(), options);
            int longSide = Math.max(options.outWidth, options.outHeight);
            if (longSide <= 0) {
                return source;
            }
            int sample = 1;
            while (longSide / (sample * 2) >= LONG_SIDE) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
            if (bitmap == null) {
                return source;
            }
            try (OutputStream out = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            } finally {
                bitmap.recycle();
            }
            return target;
        }
    }
}
