/*
 * Answers whether the user counts as verified from local state alone: the login flag and the
 * stored id card number. No network call is made.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

/**
 * 实名信息核验：已登录且本地记有实名身份证号（账号安全页写入的 USER_idCardNum）时回 "1"，否则回 "0"
 */
public class EventInfoVerify extends BaseEvent {
    @Override
    public String eventHandle(Context context, WebView webView, Object content, DCUniMPJSCallback uniCallBack, String appId, String h5CallBackName) {
        // Both conditions must hold: a logged-in user with no stored number, or a stored number
        // after logout, both give "0".
        String result = AppHelper.isLogined() && !TextUtils.isEmpty(SharePreferenceU.read("USER_idCardNum", "")) ? "1" : "0";
        // A WebView caller gets the answer as the return value; otherwise it goes through the
        // uni-app callback, if there is one, and null is returned.
        if (webView != null) {
            return result;
        }
        if (uniCallBack != null) {
            uniCallBack.invoke(result);
        }
        return null;
    }
}
