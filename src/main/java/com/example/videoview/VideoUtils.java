/*
 * Reads a video's display size from its metadata on a new thread per call and hands the result to
 * a callback. The retriever is always released before the callback runs.
 */
package com.example.videoview;

import android.media.MediaMetadataRetriever;

import java.util.HashMap;

/**
 * 视频信息工具
 */
public class VideoUtils {

    /**
     * 在后台线程读取视频宽高后回调（回调不在主线程），读取失败时为 0, 0
     */
    public static void getVideoSize(String url, OnVideoSizeCallBack callBack) {
        new Thread(() -> {
            int width = 0, height = 0;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(url, new HashMap<String, String>());
                // A missing key gives null, which parseInt rejects; the catch then reports 0, 0.
                width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                // For a rotation of 90 or 270 the stored width and height are swapped, so the
                // callback gets the size as displayed, e.g. 1920x1080 rotated 90 gives 1080x1920.
                if ("90".equals(rotation) || "270".equals(rotation)) {
                    int temp = width;
                    width = height;
                    height = temp;
                }
            } catch (Exception e) {
                width = 0;
                height = 0;
            } finally {
                // Errors from release are swallowed so they cannot stop the callback.
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
            // A null callback is allowed; the size is then read and dropped.
            if (callBack != null) {
                callBack.onGetVideoSize(width, height);
            }
        }, "VideoUtils").start();
    }

    public interface OnVideoSizeCallBack {
        void onGetVideoSize(int videoWidth, int videoHeight);
    }
}
