/*
 * Returns the stored USER_ID from the "global_prefers" preferences, either to the page through
 * h5ExecuteCallBack or to the mini-program through uniCallBack. An empty or missing id is sent as
 * the literal string "null", so callers must check for that text rather than for an empty value.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.webkit.WebView;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

/**
 * 获取用户信息
 * */
public class EventMessageUserInfo extends BaseEvent {
    @Override
    public String eventHandle(Context mContext, WebView webView, Object param, DCUniMPJSCallback uniCallBack, String eventName, String h5CallBackName) {
        @SuppressLint("WrongConstant")
        SharedPreferences sp = mContext.getSharedPreferences("global_prefers", Context.MODE_MULTI_PROCESS);
        if(webView != null) {
            if (TextUtils.isEmpty(sp.getString("USER_ID", ""))) {
                h5ExecuteCallBack(webView, h5CallBackName, "null");
            } else {
                h5ExecuteCallBack(webView, h5CallBackName, sp.getString("USER_ID", ""));
            }
        } else{
            if (TextUtils.isEmpty(sp.getString("USER_ID", ""))) {
               uniCallBack.invoke("null");
            } else {
               uniCallBack.invoke(sp.getString("USER_ID", ""));
            }
        }
        return null;
    }
}
