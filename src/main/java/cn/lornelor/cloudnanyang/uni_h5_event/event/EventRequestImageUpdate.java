/*
 * Starts EventRequestImageUpdateActivity with the raw parameter string to upload an image. In a
 * WebView page it passes the h5 callback name, otherwise the uniCallBack, so the activity can
 * report back the right way. A null parameter opens nothing.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.content.Context;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.uni_h5_event.activity.EventRequestImageUpdateActivity;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

/**
 * 图片上传
 * */
public class EventRequestImageUpdate extends BaseEvent {
    @Override
    public String eventHandle(Context mContext, WebView webView, Object param, DCUniMPJSCallback uniCallBack, String eventName, String h5CallBackName) {
        if (param == null) {
            return null;
        }
        if (webView != null) {
            //在h5页面
            EventRequestImageUpdateActivity.jumpPage(mContext, param.toString(), h5CallBackName);
        } else {
            EventRequestImageUpdateActivity.jumpPage(mContext, param.toString(), uniCallBack);
        }
        return null;
    }
}
