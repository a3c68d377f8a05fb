/*
 * Deserializes the payload into an EventSelectionCallbackBean and posts that bean itself on the
 * default EventBus, so subscribers to that type receive the mini-program's selection result.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.uni_h5_event.bean.EventSelectionCallbackBean;

import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

/**
 * <p>
 * UNIMP js-数据回调
 */

public class EventSelectionCallback extends BaseEvent {
    @Override
    public String eventHandle(Context context, WebView webView, Object data, DCUniMPJSCallback callback, String uniMPId, String uniMPParam) {
        if (data != null) {
            Log.d("asdfefq", data.toString());
            // Gson returns null for an empty string, so the null check below keeps an empty
            // payload from being posted.
            EventSelectionCallbackBean beanResult = new Gson().fromJson(data.toString(), EventSelectionCallbackBean.class);
            if (beanResult != null) {
                EventBus.getDefault().post(beanResult);
            }
        }
        return null;
    }
}
