/*
 * Ignores all arguments and only posts a TrackChangeEvent on the default EventBus, telling
 * subscribers the hotline status changed; it always returns null.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.content.Context;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.event.TrackChangeEvent;

import de.greenrobot.event.EventBus;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

/**
 * 热线状态变化
 * */
public class EventRxStatusChange extends BaseEvent {
    @Override
    public String eventHandle(Context mContext, WebView webView, Object param, DCUniMPJSCallback uniCallBack, String eventName, String h5CallBackName) {
        EventBus.getDefault().post(new TrackChangeEvent());
        return null;
    }
}
