/*
 * Tracks one picked media file. result() builds beans from a Matisse picker result, filling in the
 * local path, Uri, size, video flag and pixel dimensions, plus the duration for videos. Later
 * steps use the setters to record a compressed path, an online path, a thumbnail URL and the
 * compressed and uploaded flags. Nothing here compresses or uploads anything; the flags only
 * record what other code has done.
 */
package cn.lornelor.cloudnanyang.bean;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import cn.zhihu.matisse.Matisse;
import cn.zhihu.matisse.ui.MatisseActivity;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class UpLoadImgBean {

    private String localPath;
    private String compressPath;
    private String onlinePath;
    private String thumbUrl;
    private Uri uri;
    private boolean video;
    private boolean compressed;
    private boolean uploaded;
    private int width;
    private int height;
    private long size;
    private long duration;

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getOnlinePath() {
        return onlinePath;
    }

    public void setOnlinePath(String onlinePath) {
        this.onlinePath = onlinePath;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public Uri getUri() {
        return uri;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /** The media picked in the Matisse picker, one bean per selected file. */
    public static List<UpLoadImgBean> result(Intent data) {
        // Starts empty and is returned unchanged when there is no intent or no paths, so callers
        // always get a non-null list.
        List<UpLoadImgBean> list = new ArrayList<>();
        List<String> paths = data == null ? null : Matisse.obtainPathResult(data);
        if (paths == null) {
            return list;
        }
        // Uris are matched to paths by index. A missing or shorter list falls back to a file Uri
        // built from the path.
        List<Uri> uris = data.getParcelableArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION);
        for (int i = 0; i < paths.size(); i++) {
            UpLoadImgBean bean = new UpLoadImgBean();
            bean.localPath = paths.get(i);
            File file = new File(bean.localPath);
            // Example: with three paths and two Uris, indexes 0 and 1 take the picker's Uris and
            // index 2 gets Uri.fromFile.
            bean.uri = uris != null && i < uris.size() ? uris.get(i) : Uri.fromFile(file);
            // File.length() returns 0 when the path does not exist or cannot be read, so a size of
            // 0 can mean an unreadable file.
            bean.size = file.length();
            // The MIME type is guessed only from the file name's extension. An unknown extension
            // gives null, and the file is then handled as an image.
            String mimeType = URLConnection.guessContentTypeFromName(bean.localPath);
            bean.video = mimeType != null && mimeType.startsWith("video");
            if (bean.video) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                // An exception here, for example from setDataSource, skips the remaining fields
                // and leaves them at 0. parseLong failures are handled inside parseLong and never
                // reach this catch.
                try {
                    retriever.setDataSource(bean.localPath);
                    // A missing or non-numeric duration becomes 0 through parseLong instead of
                    // throwing.
                    bean.duration = parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                    // The retriever returns width and height as decimal text, so they are parsed
                    // as long and then cast to int.
                    bean.width = (int) parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                    bean.height = (int) parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                    retriever.release();
                } catch (Exception e) {
                    // unreadable video: no duration or size
                }
            } else {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Reads only the header to get the dimensions, without allocating pixels. On a
                // decode error outWidth and outHeight are set to -1 and are copied into the bean
                // as they are.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(bean.localPath, options);
                bean.width = options.outWidth;
                bean.height = options.outHeight;
            }
            list.add(bean);
        }
        return list;
    }

    /**
     * Turns metadata text into a number, mapping null and unparsable text to 0. For example,
     * "12345" gives 12345 and "abc" gives 0.
     */
    private static long parseLong(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
