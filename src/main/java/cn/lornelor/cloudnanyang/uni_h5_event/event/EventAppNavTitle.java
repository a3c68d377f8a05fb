/*
 * Reads a title from the content JSON and returns it as eventHandle's result, leaving the caller
 * to apply it. No callback is invoked, and a null parse returns null.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.content.Context;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.uni_h5_event.bean.EventAppNavTitleBean;

import com.google.gson.Gson;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

public class EventAppNavTitle extends BaseEvent {
    @Override
    public String eventHandle(Context context, WebView webView, Object content, DCUniMPJSCallback uniCallBack, String appId, String h5CallBackName) {
        EventAppNavTitleBean bean = new Gson().fromJson(content.toString(), EventAppNavTitleBean.class);
        if (bean != null) {
            return bean.getTitle();
        }
        return null;
    }
}
