/*
 * Runs a Runnable under a private lock; executeOnce skips it once any run has completed.
 */
package com.tencent.qcloud.tuiplayer.core.player;

public class OneShotTask {
    private final Runnable task;
    private final Object lock = new Object();
    private boolean done = false;
    public OneShotTask() {
        this(() -> {
        });
    }
    public OneShotTask(Runnable task) {
        this.task = task;
    }
    public void execute() {
        synchronized (lock) {
            task.run();
            // Set only after run returns, so a task that throws stays eligible for executeOnce.
            done = true;
        }
    }
    public void executeOnce() {
        if (!done) execute();
    }
}
