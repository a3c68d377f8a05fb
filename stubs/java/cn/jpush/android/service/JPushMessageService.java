// Stand-in for JPush (JIGUANG push SDK, cn.jpush.android): no push server; service base receiving push callbacks; nothing is ever delivered.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JPushMessageService extends Service implements PushCallbacks {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
