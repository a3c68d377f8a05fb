/*
 * Reads a schemeId from the payload and asks TempleteActivity.jumpPage to open that page. A null
 * bean or an empty schemeId shows a "jump failed" tip instead.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.activity.TempleteActivity;
import cn.lornelor.cloudnanyang.uni_h5_event.bean.EventTempleteListJumpBean;

import com.google.gson.Gson;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

/**
 * <p>
 * UNIMP-页面跳转
 */

public class EventTempleteListJump extends BaseEvent {

    @Override
    public String eventHandle(Context context, WebView webView, Object data, DCUniMPJSCallback callback, String uniMPId, String uniMPParam) {
        Gson gson = new Gson();
        EventTempleteListJumpBean eventBean = gson.fromJson(data.toString(), EventTempleteListJumpBean.class);
        // Gson yields null for an empty payload, and isEmpty also covers a missing schemeId, so
        // both cases fall to the tip.
        if (eventBean != null && !TextUtils.isEmpty(eventBean.getSchemeId())) {
            TempleteActivity.jumpPage(context, eventBean.getSchemeId());
        } else {
            showTip(context, "跳转失败!");
        }
        return null;
    }
}
