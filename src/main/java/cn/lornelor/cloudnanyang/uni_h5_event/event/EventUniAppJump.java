/*
 * Parses the payload into an EventUniAppJumpBean and forwards its wgtId, redirectPath and para to
 * UniJumpUtil.customJump to open another mini-program page.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.content.Context;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.uni_h5_event.bean.EventUniAppJumpBean;
import cn.lornelor.cloudnanyang.util.UniJumpUtil;

import com.google.gson.Gson;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

/**
 * <p>Description: uniapp页面跳转</p>
 */
public class EventUniAppJump extends BaseEvent {

    @Override
    public String eventHandle(Context context, WebView webView, Object data, DCUniMPJSCallback callback, String uniMPId, String uniMPParam) {
        Gson gson = new Gson();
        EventUniAppJumpBean eventBean = gson.fromJson(data.toString(), EventUniAppJumpBean.class);
        // Only the bean itself is checked. Empty fields are passed on to customJump as they are,
        // while an empty payload ends in the failure tip.
        if (eventBean != null) {
            UniJumpUtil.customJump(context, eventBean.getWgtId(), eventBean.getRedirectPath(), eventBean.getPara());
        } else {
            showTip(context, "跳转失败!");
        }
        return null;
    }
}
