/*
 * Opens a WeChat mini-program through IntentUtil.openSmallRoutine, using the payload's appId,
 * originId and path.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.uni_h5_event.bean.EventWxAppJumpBean;
import cn.lornelor.cloudnanyang.util.IntentUtil;

import com.google.gson.Gson;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

/**
 * <p>Description: 小程序跳转</p>
 */
public class EventWxAppJump extends BaseEvent {

    @Override
    public String eventHandle(Context context, WebView webView, Object data, DCUniMPJSCallback callback, String uniMPId, String uniMPParam) {
        if (data == null) {
            return null;
        }
        Gson gson = new Gson();
        EventWxAppJumpBean eventBean = gson.fromJson(data.toString(), EventWxAppJumpBean.class);
        if (eventBean != null) {
            // This default is used whenever the payload's appId is null or empty, and a non-empty
            // appId in the payload replaces it. path and originId are passed as received, even if
            // null.
            String appId = "YOUR_WX_APP_ID";
            String path = eventBean.getPath();
            if (!TextUtils.isEmpty(eventBean.getAppId())) {
                appId = eventBean.getAppId();
            }
            IntentUtil.openSmallRoutine(context, appId, eventBean.getOriginId(), path);
        }
        return null;
    }
}
