/*
 * Turns the content JSON into an EventAlertBean and opens EventAlertActivity with it through
 * jumpPage. Null content or a null parse ends early, and every path returns null without a reply.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.content.Context;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.uni_h5_event.activity.EventAlertActivity;
import cn.lornelor.cloudnanyang.uni_h5_event.bean.EventAlertBean;

import com.google.gson.Gson;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

public class EventAlert extends BaseEvent {

    @Override
    public String eventHandle(Context context, WebView webView, Object content, DCUniMPJSCallback uniCallBack, String appId, String h5CallBackName) {
        // Checked before toString, so a missing payload returns quietly instead of throwing.
        if(content == null){
            return null;
        }
        EventAlertBean eventAlertBean = new Gson().fromJson(content.toString(), EventAlertBean.class);
        if(eventAlertBean == null){
            return null;
        }
        EventAlertActivity.jumpPage(context, eventAlertBean);
        return null;
    }
}
