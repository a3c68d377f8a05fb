/*
 * Turns the payload into a ShareObj and posts it on the default EventBus, but only when a WebView
 * is present. shareContent is true when the payload parsed to an object and false when it was
 * empty; in the empty case a blank ShareObj is posted.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.content.Context;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.bean.ShareObj;

import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

/**
 * <p>
 * UNIMP-分享内容切换
 */

public class EventShareContent extends BaseEvent {

    @Override
    public String eventHandle(Context context, WebView webView, Object data, DCUniMPJSCallback callback, String uniMPId, String uniMPParam) {
        Gson gson = new Gson();
        ShareObj result = gson.fromJson(data.toString(), ShareObj.class);
        if (webView != null) {
            if (result != null) {
                result.setShareContent(true);
            } else {
                result = new ShareObj();
                result.setShareContent(false);
            }
            EventBus.getDefault().post(result);
        }
        return null;
    }
}
