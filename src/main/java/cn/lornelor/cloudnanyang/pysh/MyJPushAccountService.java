/*
 * Answers each bind with the binder of a new JPushAuthenticator created for this service.
 */
package cn.lornelor.cloudnanyang.pysh;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MyJPushAccountService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        JPushAuthenticator authenticator = new JPushAuthenticator(this);
        return authenticator.getIBinder();
    }
}
