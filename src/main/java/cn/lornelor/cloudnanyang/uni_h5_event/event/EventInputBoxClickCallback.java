/*
 * Ignores the payload and posts an empty marker bean as a sticky event, so a subscriber that
 * registers after the click still gets it. The page receives no answer.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.content.Context;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.uni_h5_event.bean.EventInputBoxClickCallbackBean;

import de.greenrobot.event.EventBus;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

/**
 * 编辑器输入框被点击：以粘性事件通知 EditTextActivity 切换到编辑工具栏
 */
public class EventInputBoxClickCallback extends BaseEvent {
    @Override
    public String eventHandle(Context context, WebView webView, Object content, DCUniMPJSCallback uniCallBack, String appId, String h5CallBackName) {
        EventBus.getDefault().postSticky(new EventInputBoxClickCallbackBean());
        return null;
    }
}
