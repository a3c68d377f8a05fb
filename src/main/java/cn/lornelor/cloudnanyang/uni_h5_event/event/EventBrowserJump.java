/*
 * Opens the given url outside the app by firing an ACTION_VIEW intent on the parsed Uri, letting
 * the system pick a handler such as a browser. A null bean or a null url returns early, while an
 * empty url is not filtered here.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.uni_h5_event.bean.EventBrowserJumpBean;

import com.google.gson.Gson;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

public class EventBrowserJump extends BaseEvent {
    @Override
    public String eventHandle(Context context, WebView webView, Object content, DCUniMPJSCallback uniCallBack, String appId, String h5CallBackName) {
        EventBrowserJumpBean eventBrowserJumpBean = new Gson().fromJson(content.toString(), EventBrowserJumpBean.class);
        if (eventBrowserJumpBean == null || eventBrowserJumpBean.getUrl() == null) {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(eventBrowserJumpBean.getUrl()));
        context.startActivity(intent);
        return null;
    }
}
