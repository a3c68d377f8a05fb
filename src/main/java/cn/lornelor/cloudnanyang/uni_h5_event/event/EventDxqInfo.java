/*
 * Starts CheckDxqInfoActivity for a result with request code 117, so its answer returns through
 * the hosting Activity's onActivityResult rather than through this handler. It ignores content and
 * does nothing unless context is an Activity, and any exception from the start is swallowed.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.m_dxq.CheckDxqInfoActivity;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

public class EventDxqInfo extends BaseEvent {

    @Override
    public String eventHandle(Context context, WebView webView, Object content, DCUniMPJSCallback uniCallBack, String appId, String h5CallBackName) {
        try {
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(new Intent((Activity) context, CheckDxqInfoActivity.class), 117);
            }
        } catch (Exception e) {

        }
        return null;
    }

}
