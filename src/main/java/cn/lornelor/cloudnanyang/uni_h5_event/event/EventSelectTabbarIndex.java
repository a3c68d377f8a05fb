/*
 * Reads an integer "index" from the JSON payload and posts it as a HomeTabClickEvent on the
 * default EventBus, so the home screen can switch its bottom tab.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.event.HomeTabClickEvent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.greenrobot.event.EventBus;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

/**
 * <p>Description: 主界面tab切换事件</p>
 */
public class EventSelectTabbarIndex extends BaseEvent {
    @Override
    public String eventHandle(Context context, WebView webView, Object data, DCUniMPJSCallback callback, String uniMPId, String uniMPParam) {
        try {
            JsonElement jsonElement = new JsonParser().parse(data.toString());
            JsonObject jsonObject = jsonElement.getAsJsonObject();

            // getAsInt throws when index is absent or not numeric, e.g. {"index":"a"}; the catch
            // logs the error and nothing is posted.
            EventBus.getDefault().post(new HomeTabClickEvent(jsonObject.get("index").getAsInt()));
        } catch (Exception e) {
            Log.e("EventSelectTabbarIndex", "error is:" + e.toString());
        }
        return null;
    }
}
