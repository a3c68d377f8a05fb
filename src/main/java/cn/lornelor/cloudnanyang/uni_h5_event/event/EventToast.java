/*
 * Shows the payload's text as a tip through the inherited showTip, and skips it silently when the
 * text is missing or empty.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.uni_h5_event.bean.EventToastBean;

import com.google.gson.Gson;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

/**
 * <p>
 * Toast提示
 */

public class EventToast extends BaseEvent {
    @Override
    public String eventHandle(Context context, WebView webView, Object data, DCUniMPJSCallback callback, String uniMPId, String uniMPParam) {
        Gson gson = new Gson();
        EventToastBean eventToastBean = gson.fromJson(data.toString(), EventToastBean.class);
        // A payload that is empty or JSON null yields a null bean.
        if (eventToastBean != null && !TextUtils.isEmpty(eventToastBean.getText())) {
            // No tip appears for {"text":""}, because the check above rejects empty strings.
            showTip(context, eventToastBean.getText() + "");
        }
        return null;
    }
}
