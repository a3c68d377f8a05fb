/*
 * Runs background work through one eager singleton: a cached thread pool for one-off tasks, and
 * HandlerThreads keyed by index for code that needs a Looper. The same index always gets the same
 * thread.
 */
package app.http.request;

import android.os.HandlerThread;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台线程池，另提供按序号区分的常驻 Looper 线程
 */
public class BackgroundExecutor {
    private static final BackgroundExecutor INSTANCE = new BackgroundExecutor();
    /**
     * A cached pool starts a new thread whenever none is idle and ends idle threads after 60
     * seconds.
     */
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Map<Integer, HandlerThread> loopers = new HashMap<>();

    public static BackgroundExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable runnable) {
        pool.execute(runnable);
    }

    /**
     * Synchronized so that two callers asking for the same index at once cannot start two threads.
     */
    public synchronized Looper getLooper(int index) {
        HandlerThread thread = loopers.get(index);
        if (thread == null) {
            thread = new HandlerThread("BackgroundExecutor-" + index);
            // The thread must be started before getLooper, which blocks until its Looper is ready.
            // This class never quits these threads.
            thread.start();
            loopers.put(index, thread);
        }
        return thread.getLooper();
    }
}
