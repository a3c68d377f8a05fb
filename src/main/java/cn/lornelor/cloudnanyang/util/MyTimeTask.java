/*
 * Runs a TimerTask repeatedly on its own Timer thread between start and stop; the wrapped task
 * stays the same across restarts, while each start gets a new Timer.
 */
package cn.lornelor.cloudnanyang.util;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 定时任务：start 后先等 delay 毫秒，再每 period 毫秒执行一次 task；stop 后不再执行
 */
public class MyTimeTask {
    private final long period;
    private final long delay;
    private final TimerTask task;
    private Timer timer;

    public MyTimeTask(long period, long delay, TimerTask task) {
        this.period = period;
        this.delay = delay;
        this.task = task;
    }

    /**
     * Timer.schedule uses fixed delay, so a late run shifts later runs instead of being made up.
     */
    public void start() {
        // A second start while running does nothing; after stop, start creates a new Timer.
        if (timer != null) {
            return;
        }
        timer = new Timer();
        // 一个 TimerTask 只能排进一个 Timer，所以每次 start 包一层
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The task runs on the Timer's background thread, not the main thread.
                task.run();
            }
        }, delay, period);
    }

    public void stop() {
        if (timer != null) {
            // cancel stops future runs but lets a run already in progress finish.
            timer.cancel();
            timer = null;
        }
    }
}
