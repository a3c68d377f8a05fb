/*
 * Shows a heads-up display screen described by the request. The JSON object is parsed into an
 * EventHUDBean and passed to EventHUDActivity.jumpPage. A null object or a null bean does nothing,
 * and no reply is sent either way.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.content.Context;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.uni_h5_event.activity.EventHUDActivity;
import cn.lornelor.cloudnanyang.uni_h5_event.bean.EventHUDBean;

import com.google.gson.Gson;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

public class EventHUD extends BaseEvent {

    @Override
    public String eventHandle(Context context, WebView webView, Object object, DCUniMPJSCallback callBack, String h5ChannelCode, String h5CallBackName) {
        if (null == object) return null;
        EventHUDBean eventHUDBean = new Gson().fromJson(object.toString(),EventHUDBean.class);
        if (null != eventHUDBean){
            EventHUDActivity.jumpPage(context,eventHUDBean);
        }
        return null;
    }

}
