/*
 * Closes the current H5 or mini-program page and can ask other screens to refresh. When the
 * payload's notify field is exactly the string "true", the EventNotifyRefreshBean is posted on the
 * default EventBus before closing. With a WebView, the hosting activity is finished; without one,
 * the mini-program cached under uniMPId is closed.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.uni_h5_event.bean.EventNotifyRefreshBean;
import cn.lornelor.cloudnanyang.util.UniJumpUtil;

import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.unimp.DCUniMPJSCallback;

/**
 * <p>Description: 返回</p>
 */
public class EventWebBack extends BaseEvent {
    @Override
    public String eventHandle(Context context, WebView webView, Object data, DCUniMPJSCallback callback, String uniMPId, String uniMPParam) {
        EventNotifyRefreshBean eventBean = null;
        if (data != null) {
            Gson gson = new Gson();
            eventBean = gson.fromJson(data.toString(), EventNotifyRefreshBean.class);
        }
        if (webView != null) {
            // A WebView hosted by a non-activity context closes nothing and posts nothing.
            if (context instanceof Activity) {
                if (eventBean != null) {
                    if ("true".equals(eventBean.getNotify())) {
                        EventBus.getDefault().post(eventBean);
                    }
                }
                ((Activity) context).finish();
            }
        } else {
            try {
                // Exceptions from the cache lookup or the close are caught and printed. An unknown
                // uniMPId that returns null is skipped without posting.
                IUniMP uniMP = UniJumpUtil.getUniMPCaches(uniMPId);
                if (uniMP != null) {
                    if (eventBean != null) {
                        if ("true".equals(eventBean.getNotify())) {
                            EventBus.getDefault().post(eventBean);
                        }
                    }
                    uniMP.closeUniMP();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
