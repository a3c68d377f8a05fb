/*
 * Wraps a HandlerThread under a given name; its looper-prepared hook only passes through to the
 * base class.
 */
package cn.lornelor.cloudnanyang.m_common.workthread;

import android.os.HandlerThread;

public class HandlerThreadImpl extends HandlerThread {
    public HandlerThreadImpl(String name) {
        super(name);
    }

    /**
     * 线程的消息队列建立后回调
     */
    @Override
    protected void onLooperPrepared() {
        super.onLooperPrepared();
    }
}
