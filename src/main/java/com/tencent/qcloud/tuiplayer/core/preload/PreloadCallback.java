/*
 * Reports a preload task's start with its file id, url and video info, its error with code and
 * message, or its finish.
 */
package com.tencent.qcloud.tuiplayer.core.preload;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIFileVideoInfo;

public interface PreloadCallback {
    void onPreloadStart(PreloadTask task, String fileId, String url, TUIFileVideoInfo videoInfo);

    void onPreloadError(PreloadTask task, int code, String msg);

    void onPreloadFinished(PreloadTask task);
}
