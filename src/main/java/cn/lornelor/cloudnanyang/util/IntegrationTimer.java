/*
 * Schedules one-shot reward calls for viewing content. Each start method first cancels every timer
 * through stopAll, then creates a fresh Timer whose task waits a fixed delay, calls the matching
 * AddIntegrationAction method with the item id, and cancels its own Timer. Because every start
 * goes through stopAll on the one shared instance, at most one countdown is pending at a time, and
 * calling a stop method before the delay ends prevents the call. Tasks run on the Timer's
 * background thread, not the UI thread.
 */
package cn.lornelor.cloudnanyang.util;

import android.util.Log;

import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.business.AddIntegrationAction;

import java.util.Timer;
import java.util.TimerTask;

public class IntegrationTimer {

    /**
     * Eagerly created singleton; the private constructor leaves getInstance as the only access, so
     * all callers share the same timer fields.
     */
    private static IntegrationTimer instance = new IntegrationTimer();

    public static IntegrationTimer getInstance() {
        return instance;
    }

    private IntegrationTimer() {

    }

    private Timer viewArticleTimer;

    private Timer viewVideoTimer;

    private Timer tvTimer;
    private Timer radioTimer;

    private Timer liveTimer;

    public void startTvTimer(String itemId) {
        // Cancelling everything first means switching from, say, a video to a TV item restarts the
        // count instead of crediting both.
        stopAll();
        tvTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Log.e("jifen", "tvTimer执行：" + itemId);
                AddIntegrationAction action = new AddIntegrationAction();
                action.viewTv(MyApp.getMyApp(), itemId);
                // Cancelling after the single run ends the Timer's background thread; the field
                // keeps the cancelled Timer, and a later stop call cancels it again, which has no
                // further effect.
                tvTimer.cancel();
                Log.e("jifen", "tvTimer被自动销毁");
            }
        };
        // 15000 ms: the item must stay open fifteen seconds before viewTv is called.
        tvTimer.schedule(task, 15000);
        Log.e("jifen", "tvTimer开始计时======================");
    }

    public void stopTvTimer() {
        if (tvTimer != null) {
            Log.e("jifen", "tvTimer stop");
            tvTimer.cancel();
        }
    }

    public void startRadioTimer(String itemId) {
        stopAll();
        radioTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Log.e("jifen", "Radio被执行：" + itemId);
                AddIntegrationAction action = new AddIntegrationAction();
                action.viewRadio(MyApp.getMyApp(), itemId);
                radioTimer.cancel();
                Log.e("jifen", "Radio被自动销毁");
            }
        };
        radioTimer.schedule(task, 15000);
        Log.e("jifen", "Radio开始计时======================");
    }

    public void stopRadioTimer() {
        if (radioTimer != null) {
            Log.e("jifen", "Radio stop");
            radioTimer.cancel();
        }
    }

    public void startLiveTimer(String itemId) {
        stopAll();
        Log.e("jifen", "startLiveTimer:" + itemId);
        liveTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Log.e("jifen", "Live被执行：" + itemId);
                AddIntegrationAction action = new AddIntegrationAction();
                action.viewLive(MyApp.getMyApp(), itemId);
                liveTimer.cancel();
                Log.e("jifen", "Live被自动销毁");
            }
        };
        liveTimer.schedule(task, 15000);
        Log.e("jifen", "live开始计时======================");
    }

    public void stopLiveTimer() {
        Log.e("jifen", "Live stop");
        if (liveTimer != null) {
            liveTimer.cancel();
        }
    }

    public void startViewArticleTimer(String itemId) {
        stopAll();
        viewArticleTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                AddIntegrationAction action = new AddIntegrationAction();
                action.viewArticle(MyApp.getMyApp(), itemId);
                viewArticleTimer.cancel();
            }
        };
        // Articles need only 3000 ms, shorter than the 15000 ms used by the other content types.
        viewArticleTimer.schedule(task, 3000);
    }

    public void stopViewArticleTimer() {
        if (viewArticleTimer != null) {
            viewArticleTimer.cancel();
        }
    }

    public void startViewVideoTimer(String itemId) {
        stopAll();
        viewVideoTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                AddIntegrationAction action = new AddIntegrationAction();
                action.viewVideo(MyApp.getMyApp(), itemId);
                viewVideoTimer.cancel();
            }
        };
        viewVideoTimer.schedule(task, 15000);
    }

    public void stopViewVideoTimer() {
        if (viewVideoTimer != null) {
            viewVideoTimer.cancel();
        }
    }

    /**
     * Cancels each of the five timers that has been created, discarding any task that hasn't run
     * yet.
     */
    public void stopAll() {
        Log.e("jifen", "all stop");
        stopRadioTimer();
        stopTvTimer();
        stopLiveTimer();
        stopViewArticleTimer();
        stopViewVideoTimer();
    }

}
