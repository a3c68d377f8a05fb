/*
 * Parses the page's JSON payload into EventHideShareBean, then either answers the caller directly
 * or broadcasts the bean, depending on whether a WebView made the call.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.content.Context;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.uni_h5_event.bean.EventHideShareBean;

import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

/**
 * 隐藏/显示分享按钮：H5 直接返回 hide 值（"1"/"true" 隐藏），其他来源以 EventHideShareBean 发到 EventBus
 */
public class EventHideShare extends BaseEvent {
    @Override
    public String eventHandle(Context context, WebView webView, Object content, DCUniMPJSCallback uniCallBack, String appId, String h5CallBackName) {
        if (content == null) {
            return null;
        }
        EventHideShareBean bean = new Gson().fromJson(content.toString(), EventHideShareBean.class);
        // Gson yields null for an empty payload, so such a request answers null and posts nothing.
        if (bean == null) {
            return null;
        }
        // A WebView caller gets the hide value back synchronously. The bean is posted only when
        // there is no WebView, so EventBus subscribers never see WebView requests.
        if (webView != null) {
            return bean.isHide();
        }
        EventBus.getDefault().post(bean);
        return null;
    }
}
