/*
 * Turns the content JSON into a DistrictBean and posts it, wrapped in a GetLocationEvent, on the
 * default EventBus. Any subscriber for that event type receives the chosen district, and no reply
 * goes back to the page.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.content.Context;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.bean.DistrictBean;
import cn.lornelor.cloudnanyang.event.GetLocationEvent;

import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

public class EventCheckCity extends BaseEvent {
    @Override
    public String eventHandle(Context context, WebView webView, Object content, DCUniMPJSCallback uniCallBack, String appId, String h5CallBackName) {
        DistrictBean districtBean = new Gson().fromJson(content.toString(), DistrictBean.class);
        EventBus.getDefault().post(new GetLocationEvent(districtBean));
        return null;
    }
}
