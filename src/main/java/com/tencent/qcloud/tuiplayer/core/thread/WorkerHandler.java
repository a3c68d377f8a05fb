/*
 * Handler whose messages run on a named background HandlerThread that create builds and starts.
 */
package com.tencent.qcloud.tuiplayer.core.thread;

import android.os.Handler;
import android.os.HandlerThread;

public class WorkerHandler extends Handler {
    public WorkerHandler(HandlerThread thread) {
        super(thread.getLooper());
    }

    public static WorkerHandler create(String name) {
        HandlerThread thread = new HandlerThread(name);
        // Started first because getLooper on an unstarted HandlerThread returns null.
        thread.start();
        return new WorkerHandler(thread);
    }
}
