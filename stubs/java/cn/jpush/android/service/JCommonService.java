// Stand-in for JPush (JIGUANG push SDK, cn.jpush.android): no push server; the common service apps subclass; it binds nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
