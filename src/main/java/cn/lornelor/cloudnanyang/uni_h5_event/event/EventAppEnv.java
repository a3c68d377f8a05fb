/*
 * Reports the app's environment as the JSON of an EventResultMsgBean whose msg is "pre" when
 * Constant.DEBUG is set and "www" otherwise. With a WebView the reply goes to the page's
 * JavaScript callback, and without one it goes to the uni callback.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.content.Context;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.uni_h5_event.bean.EventResultMsgBean;

import com.google.gson.Gson;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

public class EventAppEnv extends BaseEvent {
    @Override
    public String eventHandle(Context context, WebView webView, Object content, DCUniMPJSCallback uniCallBack, String appId, String h5CallBackName) {
        EventResultMsgBean rsp = new EventResultMsgBean();
        if (Constant.DEBUG) {
            rsp.setMsg("pre");
        } else {
            rsp.setMsg("www");
        }
        // A null WebView selects the uni channel, so uniCallBack must not be null in that case.
        if (webView != null) {
            h5ExecuteCallBack(webView, h5CallBackName, new Gson().toJson(rsp));
        } else {
            uniCallBack.invoke(new Gson().toJson(rsp));
        }
        return null;
    }
}
