/*
 * Relays a gesture back/forward toggle by posting the parsed bean itself on the default EventBus
 * for whichever subscriber handles it. The disable flag is returned as the text "true" or "false",
 * and a null parse posts nothing and returns null.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.content.Context;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.uni_h5_event.bean.EventDisableGestureBackForwardBean;

import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

public class EventDisableGestureBackForward extends BaseEvent {
    @Override
    public String eventHandle(Context context, WebView webView, Object content, DCUniMPJSCallback uniCallBack, String appId, String h5CallBackName) {
        EventDisableGestureBackForwardBean bean = new Gson().fromJson(content.toString(), EventDisableGestureBackForwardBean.class);
        if (bean != null) {
            EventBus.getDefault().post(bean);
            return String.valueOf(bean.isDisable());
        }
        return null;
    }
}
