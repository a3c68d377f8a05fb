/*
 * Parses the mini-program's JSON payload and posts a NewsTabClickEvent carrying its columnId
 * string on the default EventBus, so subscribers elsewhere can switch the news tab.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.event.NewsTabClickEvent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.greenrobot.event.EventBus;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

/**
 * <p>Description: 新闻tab切换事件</p>
 */
public class EventSelectColumn extends BaseEvent {
    @Override
    public String eventHandle(Context context, WebView webView, Object data, DCUniMPJSCallback callback, String uniMPId, String uniMPParam) {
        try {
            JsonElement jsonElement = new JsonParser().parse(data.toString());
            JsonObject jsonObject = jsonElement.getAsJsonObject();

            // A missing columnId makes get return null and getAsString throw; the catch below logs
            // it, so no event is posted and the handler still returns null.
            EventBus.getDefault().post(new NewsTabClickEvent(jsonObject.get("columnId").getAsString()));
        } catch (Exception e) {
            Log.e("EventSelectColumn", "error is:" + e.toString());
        }
        return null;
    }
}
