/*
 * Forwards an analytics event from the page to the SensorsDataAPI shared instance. The content
 * holds an event name and a props string that itself holds JSON, and props is parsed into a
 * JSONObject before track is called. An empty name or props skips tracking, and props that are not
 * valid JSON raise JSONException, which is caught so that null is returned with nothing tracked.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.uni_h5_event.bean.EventAppSensorsBean;

import com.google.gson.Gson;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class EventAppSensors extends BaseEvent {

    @Override
    public String eventHandle(Context context, WebView webView, Object content, DCUniMPJSCallback uniCallBack, String appId, String h5CallBackName) {
        try {
            Log.e("EventAppSensors", "data:" + content.toString());
            EventAppSensorsBean eventAppSensorsBean = new Gson().fromJson(content.toString(), EventAppSensorsBean.class);
            if (TextUtils.isEmpty(eventAppSensorsBean.getName()) || TextUtils.isEmpty(eventAppSensorsBean.getProps())) {
                return null;
            }

            // props arrives as text, e.g. "{\"page\":\"home\"}", so it needs this second parse
            // into the object that track takes.
            JSONObject jsonObject = new JSONObject(eventAppSensorsBean.getProps());

            SensorsDataAPI.sharedInstance().track(eventAppSensorsBean.getName(), jsonObject);
        } catch (JSONException e) {
        }
        return null;
    }
}
