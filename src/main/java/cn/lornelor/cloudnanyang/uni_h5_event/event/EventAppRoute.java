/*
 * Parses an EventAppRouteBean and routes inside the app through IntentUtil.appRouteJump. A null
 * bean or an empty url shows a failure tip instead, and the method always returns null.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.uni_h5_event.bean.EventAppRouteBean;
import cn.lornelor.cloudnanyang.util.IntentUtil;

import com.google.gson.Gson;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

public class EventAppRoute extends BaseEvent {
    @Override
    public String eventHandle(Context context, WebView webView, Object content, DCUniMPJSCallback uniCallBack, String appId, String h5CallBackName) {
        EventAppRouteBean bean = new Gson().fromJson(content.toString(), EventAppRouteBean.class);
        if (bean != null && !TextUtils.isEmpty(bean.getUrl())) {
            // A shareUrl that is null or empty picks the two-argument overload; only a non-empty
            // one is passed on as the third argument.
            if (!TextUtils.isEmpty(bean.getShareUrl())) {
                IntentUtil.appRouteJump(context, bean.getUrl(), bean.getShareUrl());
            } else {
                IntentUtil.appRouteJump(context, bean.getUrl());
            }

        } else {
            showTip(context, "跳转失败!");
        }
        return null;
    }
}
