// Stand-in for JPush (JIGUANG push SDK, cn.jpush.android): no push server; broadcast receiver base; nothing is ever delivered, so the callbacks only run when called.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class JPushMessageReceiver extends BroadcastReceiver implements PushCallbacks {
    /**
     * This is empty, while JPush's receiver dispatches its broadcasts to these callbacks.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
