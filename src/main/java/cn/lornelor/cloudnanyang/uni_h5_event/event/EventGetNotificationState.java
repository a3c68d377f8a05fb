/*
 * Reports whether the app may post notifications as {"open":true} or {"open":false}. The reply
 * always goes through h5ExecuteCallBack with the given WebView; the uni-app callback is never
 * used.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.content.Context;
import android.webkit.WebView;

import androidx.core.app.NotificationManagerCompat;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

public class EventGetNotificationState extends BaseEvent {

    @Override
    public String eventHandle(Context context, WebView webView, Object object, DCUniMPJSCallback callBack, String h5ChannelCode, String h5CallBackName) {
        h5ExecuteCallBack(webView,h5CallBackName,"{\"open\":"+ NotificationManagerCompat.from(context).areNotificationsEnabled() + "}");
        return null;
    }
}
