// Stand-in for the Tencent LiteAV SDK's TXVodPreloadManager: downloads nothing. A preload task reports start and complete on the
// next main-loop turn unless it was stopped first.
package com.tencent.rtmp.downloader;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.tencent.rtmp.TXPlayInfoParams;

public class TXVodPreloadManager {
    private static TXVodPreloadManager sInstance;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Set<Integer> mStopped = Collections.synchronizedSet(new HashSet<Integer>());
    private int mNextTaskId;

    public static synchronized TXVodPreloadManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TXVodPreloadManager();
        }
        return sInstance;
    }

    /**
     * The preload size and preferred resolution are ignored in this stub, unlike the SDK, which
     * uses them to limit and choose what it preloads.
     */
    public synchronized int startPreload(final TXPlayInfoParams params, float preloadSizeMB, long preferredResolution,
                            final ITXVodFilePreloadListener listener) {
        final int taskId = ++mNextTaskId;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mStopped.remove(taskId) && listener != null) {
                    listener.onStart(taskId, params.getFileId(), params.getUrl(), new Bundle());
                    listener.onComplete(taskId, params.getUrl());
                }
            }
        });
        return taskId;
    }

    public void stopPreload(int taskId) {
        if (taskId > 0 && taskId <= mNextTaskId) {
            mStopped.add(taskId);
        }
    }
}
