/*
 * Runs preload downloads in the background with a bounded number in flight. A producer loop on a
 * two-thread pool waits on one lock and condition until three things hold: the data processor has
 * a next item, the running task count is below the limiter's count, and the queue is not paused.
 * It then picks the next task and runs it on a second pool sized to that count. Task callbacks are
 * posted to a dedicated handler thread, where finished or failed tasks are removed and the
 * condition is signalled so the producer can pick again. run() resizes the download pool to the
 * limiter's count, which follows the vod config.
 */
package com.tencent.qcloud.tuiplayer.core.preload;

import android.os.Handler;
import android.os.HandlerThread;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIFileVideoInfo;
import com.tencent.qcloud.tuiplayer.core.config.ConfigManager;
import com.tencent.qcloud.tuiplayer.core.config.dispatch.VodConfigListener;
import com.tencent.qcloud.tuiplayer.core.player.ObservablePlayer;
import com.tencent.qcloud.tuiplayer.core.preload.condition.ProgressiveCondition;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;
import com.tencent.rtmp.downloader.TXVodPreloadManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 预下载队列
 */
public class PreloadQueue implements PreloadCallback, Runnable, VodConfigListener {
    /**
     * Hosts only the producer loop; stopAllPreload shuts it down and startAllPreload replaces it.
     */
    private ExecutorService downloadExecutor = Executors.newFixedThreadPool(2);
    private final Handler callbackHandler;
    /**
     * Runs the download runnables; its core size follows the limiter's count through run().
     */
    private final ThreadPoolExecutor executor;
    /**
     * Loop condition of the producer; only stopAllPreload clears it.
     */
    private volatile boolean running = false;
    /**
     * Starts true, so the producer waits until startAllPreload clears it.
     */
    private volatile boolean paused = true;
    /**
     * Outer listener, used only when non-null.
     */
    private PreloadCallback callback;
    private final PreloadProducer producer;
    private final PreloadDataProcessor dataProcessor;
    private final PreloadPlayObserver playObserver;
    private final ProgressiveCondition limiter;
    private final Lock lock = new ReentrantLock();
    private final Condition condition = lock.newCondition();

    public PreloadQueue(int preloadCount,
                        TXVodPreloadManager txPreloadManager, ConfigManager vodConfig, Playlist playlist) {
        HandlerThread callbackThread = new HandlerThread("TUIPreloadQueue");
        callbackThread.start();
        callbackHandler = new Handler(callbackThread.getLooper());
        // The cast holds because newFixedThreadPool returns a ThreadPoolExecutor.
        executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(preloadCount);
        playObserver = new PreloadPlayObserver();
        limiter = new ProgressiveCondition(preloadCount);
        // The limiter gets player events through the observer and has this queue added as its
        // callback.
        playObserver.addHandler(limiter);
        limiter.addCallback(this);
        producer = new PreloadProducer();
        vodConfig.addVodConfigListener(this);
        // The processor gets this queue as its PreloadCallback, so every task it creates reports
        // back here.
        dataProcessor = new PreloadDataProcessor(playlist, txPreloadManager, vodConfig, this);
    }


    @Override
    public void onVodConfigChanged(ConfigManager vodConfig) {
        int preloadCount = vodConfig.getVodStrategy().getPreloadConcurrentCount();
        // Negative counts become 0; with 0, runningCount() >= 0 is always true, so the producer
        // waits until the count rises.
        preloadCount = preloadCount < 0 ? 0 : preloadCount;
        limiter.updatePreloadCount(preloadCount);
        int mediaType = vodConfig.getVodStrategy().getMediaType();
        dataProcessor.setMediaType(mediaType);
    }

    @Override
    public void onGlobalResolutionChanged(long bitrate) {
    }

    @Override
    public void run() {
        lock.lock();
        try {
            int count = limiter.getPreloadCount();
            // The maximum is raised before the core size is set, so the core never exceeds it;
            // e.g. 3 to 5 sets max 5 then core 5, while 3 to 2 keeps max 3 and sets core 2.
            if (count > executor.getMaximumPoolSize()) {
                executor.setMaximumPoolSize(count);
            }
            executor.setCorePoolSize(count);
            // Wakes the producer so it re-checks the slot limit against the new count.
            condition.signalAll();
        } finally {
            lock.unlock();
        }
    }

    public void startAllPreload(int position) {
        running = true;
        paused = false;
        dataProcessor.updatePreloadWindow(position, limiter.getPreloadCount());
        // A pool that has been shut down rejects new work, so a fresh one is made after
        // stopAllPreload.
        if (downloadExecutor.isShutdown()) {
            downloadExecutor = Executors.newFixedThreadPool(2);
        }
        if (!producer.isRunning()) {
            // The producer object is reused; its running flag is set only once its loop has begun
            // on the pool thread.
            downloadExecutor.execute(this.producer);
        }
        lock.lock();
        condition.signalAll();
        TUIPlayerLog.w("TUIPreloadCore", "TUIPreloadQueue", "startAllPreload, signal producer");
        lock.unlock();
    }


    public void stopAllPreload() {
        running = false;
        // shutdownNow interrupts a producer blocked in await; its catch continues, the loop
        // re-checks running, finds it false and exits. Downloads already on executor are not
        // touched.
        downloadExecutor.shutdownNow();
    }


    public void stopPreload(String url) {
        dataProcessor.stopPreload(url);
    }


    /**
     * 将生产者置为暂停状态，直到下一次 startAllPreload
     */
    public void resumeProducer() {
        lock.lock();
        paused = true;
        // Wakes a producer waiting for data or a slot so that, once past those waits, it stops in
        // the paused wait.
        condition.signalAll();
        lock.unlock();
    }


    public void setPlayer(ObservablePlayer player) {
        playObserver.setPlayer(player);
    }


    @Override
    public void onPreloadStart(PreloadTask task, String fileId, String url, TUIFileVideoInfo videoInfo) {
        callbackHandler.post(new Runnable() {
            @Override
            public void run() {
                // The video info stored on the model here is what PreRenderManager hands to the
                // player before prePlay.
                task.getItem().setFileInfo(videoInfo);
                if (callback != null) {
                    callback.onPreloadStart(task, fileId, url, videoInfo);
                }
            }
        });
    }

    @Override
    public void onPreloadError(PreloadTask task, int code, String msg) {
        callbackHandler.post(new Runnable() {
            @Override
            public void run() {
                // Removal and signal happen under the lock the producer holds while checking
                // runningCount, so the freed slot is seen when it wakes.
                lock.lock();
                dataProcessor.removeTask(task);
                condition.signalAll();
                lock.unlock();
                if (callback != null) {
                    callback.onPreloadError(task, code, msg);
                }
                TUIPlayerLog.e("TUIPreloadCore", "TUIPreloadQueue", "preload error:" + task.getItem().getUrl()
                        + ",errorCode:" + code + ",errorMsg:" + msg);
            }
        });
    }

    @Override
    public void onPreloadFinished(PreloadTask task) {
        callbackHandler.post(new Runnable() {
            @Override
            public void run() {
                lock.lock();
                dataProcessor.removeTask(task);
                condition.signalAll();
                lock.unlock();
                if (callback != null) {
                    callback.onPreloadFinished(task);
                }
                TUIPlayerLog.v("TUIPreloadCore", "TUIPreloadQueue", "preload done:" + task.getItem().getUrl());
            }
        });
    }


    class PreloadProducer implements Runnable {
        private boolean running = false;

        private void executeNext() {
            PreloadTask task = dataProcessor.pickNext();
            // A task whose model already records completion at this size finishes at once through
            // completeIfCached, without taking a pool thread.
            if (task != null && !task.completeIfCached()) {
                executor.execute(task.createPreloadRunnable());
            }
        }

        public boolean isRunning() {
            return running;
        }

        @Override
        public void run() {
            running = true;
            while (PreloadQueue.this.running) {
                try {
                    lock.lock();
                    // Waits run in order for data, then a free slot, then not paused; each signal
                    // from a callback, startAllPreload or resumeProducer wakes the loop to
                    // re-check.
                    while (!dataProcessor.hasNext()) {
                        TUIPlayerLog.w("TUIPreloadCore", "TUIPreloadQueue",
                                "PreloadDataProducer preload done, wait new data add in");
                        condition.await();
                    }
                    while (dataProcessor.runningCount() >= limiter.getPreloadCount()) {
                        TUIPlayerLog.w("TUIPreloadCore", "TUIPreloadQueue",
                                "PreloadDataProducer runningCount is full, wait data consume");
                        condition.await();
                    }
                    while (paused) {
                        TUIPlayerLog.e("TUIPreloadCore", "TUIPreloadQueue", "PreloadDataProducer target pause");
                        condition.await();
                    }
                    // pickNext may return null when every item past the cursor is non-vod or
                    // already preloading; the loop then goes round and waits again.
                    executeNext();
                    condition.signalAll();
                } catch (InterruptedException e) {
                    TUIPlayerLog.e("TUIPreloadCore", "TUIPreloadQueue",
                            "PreloadDataProducer preload error, and retry next time:" + e);
                    continue;
                } finally {
                    lock.unlock();
                }
            }
            running = false;
        }
    }
}
