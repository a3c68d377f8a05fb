/*
 * Routes a named event from either an H5 WebView page or a uni-app mini program to a native
 * handler and returns the handler's string result. Both short overloads feed the six-argument
 * distribute. That method asks EventFactory for a new handler, then picks the path by whether a
 * WebView was given. On the H5 path the reply callback name is read from the JSON param. On the
 * uni-app path the DCUniMPJSCallback and callback id are passed through unchanged.
 */
package cn.lornelor.cloudnanyang.uni_h5_event;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.uni_h5_event.event.BaseEvent;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class EventDistribute {

    /**
     * uniapp到原生事件只处理，callback
     */
    public String distribute(Context context, String value, Object param, DCUniMPJSCallback callback, String callbackId) {
        // A null WebView forces the mini-program branch, so the callback and id reach the handler.
        return distribute(context, null, value, param, callback, callbackId);
    }

    /**
     * h5到原生事件的分发
     */
    public String distribute(Context context, WebView h5Container, String value, Object param) {
        // No uni-app callback here; the handler gets the callback name parsed from param instead.
        return distribute(context, h5Container, value, param, null, null);
    }

    /**
     * h5和uniapp到原生事件的分发
     */
    public String distribute(Context context, WebView h5Container, String value, Object param, DCUniMPJSCallback jsCallback, String callBackId) {
        String result = null;
        // Unknown or rejected names give null, which leaves result null and skips both branches.
        BaseEvent baseEvent = EventFactory.createEvent(value);
        if (baseEvent != null) {
            // Whether a WebView is present is the only thing that separates H5 from mini-program
            // events.
            if (h5Container != null) {
                //h5事件识别类型，走event里的eventHandle参数，没有跳转时，直接返回result
                String callback = getH5CallBackName(param);
                Log.e("数据1", "66" + GSON.toJson(param));
                Log.e("数据2", "66" + GSON.toJson(callback));
                result = baseEvent.eventHandle(context, h5Container, param, null, null, callback);
            } else {
                //小程序事件识别类型，走event里的eventHandle参数，没有跳转时，直接返回result
                Log.e("数据1", "66" + GSON.toJson(param));
                result = baseEvent.eventHandle(context, null, param, jsCallback, callBackId, null);
            }
        }
        //返回结果，根据实际情况，写入两种事件分发，公共事件
        return result;
    }

    //获取H5的callback名称，通过获取分发时，通过param传递，如果param中存在callback名称，则就传，否则不传
    private String getH5CallBackName(Object param) {
        if (param instanceof String) {
            String paramStr = (String) param;
            if (!TextUtils.isEmpty(paramStr)) {
                try {
                    JSONObject jsonObject = new JSONObject(paramStr);
                    // getString throws when "callback" is absent, and the catch falls through to
                    // null. For example, {"callback":"onShare"} yields "onShare", while "abc" or a
                    // non-String param such as a JSONObject yields null.
                    return jsonObject.getString("callback");
                } catch (JSONException e) {
                }
            }
        }
        return null;
    }
}
