/*
 * Runs a timeout callback once after a delay in milliseconds on a lazily created thread pool.
 * schedule creates the pool and the task together on first use; cancel shuts the pool down and
 * clears it, so the next schedule builds both again. finished is set by the task after the
 * listener returns.
 */
package app.device.info;

import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DelayedTaskScheduler {
    public Runnable task;
    public int delay;
    public ScheduledExecutorService executor;
    /**
     * Volatile because it is written on a pool thread and may be read from another thread.
     */
    public volatile boolean finished = false;

    public DelayedTaskScheduler() {
    }

    public DelayedTaskScheduler(int delay) {
        this.delay = delay;
    }

    public void scheduleWithDelay(Listener listener, int delay) {
        this.delay = delay;
        schedule(listener);
    }

    /**
     * The task is built only when the executor is created, so it keeps the listener from that
     * call; later calls before cancel reuse that task and ignore their listener argument.
     */
    public void schedule(final Listener listener) {
        if (executor == null) {
            executor = new ScheduledThreadPoolExecutor(5);
            task = new TimerTask() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onTimeout();
                    }
                    finished = true;
                }
            };
        }
        // Reads the current delay each call, so setDelay affects only schedules made after it.
        executor.schedule(task, delay, TimeUnit.MILLISECONDS);
    }

    public void cancel() {
        if (executor != null) {
            // shutdownNow also drops tasks that have not run yet; clearing the field makes the
            // next schedule create a new pool and task.
            executor.shutdownNow();
            executor = null;
        }
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    //监听器,超时回调
    public interface Listener {
        void onTimeout();
    }
}
