/*
 * Clears the local login state at the page's request and always answers "1".
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.AppHelper;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

/**
 * 页面要求退出登录：清除本地登录状态，回 "1"
 */
public class EventLogout extends BaseEvent {
    @Override
    public String eventHandle(Context context, WebView webView, Object content, DCUniMPJSCallback uniCallBack, String appId, String h5CallBackName) {
        // With an Activity at hand the clearing is handed to the main thread; without one it runs
        // on the calling thread.
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(AppHelper::cleanLoginState);
        } else {
            AppHelper.cleanLoginState();
        }
        // When called off the main thread, "1" can be returned before the posted clearing has
        // actually run.
        if (webView != null) {
            return "1";
        }
        if (uniCallBack != null) {
            uniCallBack.invoke("1");
        }
        return null;
    }
}
