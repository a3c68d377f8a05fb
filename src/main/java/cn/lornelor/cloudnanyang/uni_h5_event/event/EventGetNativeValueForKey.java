/*
 * Accepts the request and does nothing, returning null with no callback.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.content.Context;
import android.webkit.WebView;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

public class EventGetNativeValueForKey extends BaseEvent {

    @Override
    public String eventHandle(Context context, WebView webView, Object object, DCUniMPJSCallback callBack, String h5ChannelCode, String h5CallBackName) {
        return null;
    }
}
