/*
 * Opens a WeChat Work customer-service chat from the payload's corpId and url. The
 * IntentUtil.jumpWXCustomerServiceChat overload is chosen by whether an appId is present.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.uni_h5_event.bean.EventWxCustomerServiceBean;
import cn.lornelor.cloudnanyang.util.IntentUtil;

import com.google.gson.Gson;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

/**
 * <p>Description: 打开企业微信客服</p>
 */
public class EventWxCustomerService extends BaseEvent {

    @Override
    public String eventHandle(Context context, WebView webView, Object data, DCUniMPJSCallback callback, String uniMPId, String uniMPParam) {
        if (data == null) {
            return null;
        }

        Gson gson = new Gson();
        EventWxCustomerServiceBean bean = gson.fromJson(data.toString(), EventWxCustomerServiceBean.class);
        // Both corpId and url must be non-empty, or nothing opens and the handler quietly returns
        // null.
        if (bean != null && !TextUtils.isEmpty(bean.getCorpId()) && !TextUtils.isEmpty(bean.getUrl())) {
            // A non-empty appId selects the four-argument overload; otherwise the three-argument
            // call gets only corpId and url.
            if (!TextUtils.isEmpty(bean.getAppId())) {
                IntentUtil.jumpWXCustomerServiceChat(context, bean.getAppId(), bean.getCorpId(), bean.getUrl());
            } else {
                IntentUtil.jumpWXCustomerServiceChat(context, bean.getCorpId(), bean.getUrl());
            }
        }

        return null;
    }
}
