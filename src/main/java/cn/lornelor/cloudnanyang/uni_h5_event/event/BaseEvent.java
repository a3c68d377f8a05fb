/*
 * Defines the shared contract for handlers that each serve one kind of request from an H5 page or
 * a uni mini-program. eventHandle gets the raw content plus both reply channels, and the helpers
 * answer through the WebView or show a short toast.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

public abstract class BaseEvent {

    /**
     * Handlers either return a string as the direct answer (as the nav-title and gesture handlers
     * do) or return null and reply through h5ExecuteCallBack or the uni callback.
     */
    public abstract String eventHandle(Context context, WebView webView, Object content, DCUniMPJSCallback callback, String appId,String h5CallBackName);

    /**
     * Calls the page's named JavaScript function with result as one single-quoted argument, e.g.
     * name "cb" and result {"a":1} load javascript:cb('{"a":1}'); an empty or null name sends
     * nothing.
     */
    void h5ExecuteCallBack(WebView webView, String h5CallBackName, String result) {
        if (!TextUtils.isEmpty(h5CallBackName)) {
            webView.loadUrl("javascript:" + h5CallBackName + "('" + result +"')");
        }
    }

    void showTip(Context context, String tip) {
        AlertUtils.getsingleton().makeText(context, tip, Toast.LENGTH_SHORT).show();
    }
}
