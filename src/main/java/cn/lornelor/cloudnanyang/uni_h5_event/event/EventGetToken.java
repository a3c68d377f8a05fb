/*
 * Gives the stored access token to a page, prompting for login when none is logged in. The prompt
 * is skipped only when needLogin is "false" or "0". A missing object, an unparsable request or any
 * other value keeps the prompt. WebView callers get the token or "" as the return value, and
 * uni-app callers get it through the callback.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.uni_h5_event.bean.EventGetTokenBean;

import com.google.gson.Gson;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

public class EventGetToken extends BaseEvent {

    @Override
    public String eventHandle(Context context, WebView webView, Object object, DCUniMPJSCallback callBack, String h5ChannelCode, String h5CallBackName) {
        boolean jumpLogin = true;
        if (null != object){
            EventGetTokenBean eventGetTokenBean = new Gson().fromJson(object.toString(),EventGetTokenBean.class);
            if (null != eventGetTokenBean) {
                // Only the exact strings "false" and "0" suppress the prompt, so "False" still
                // prompts.
                if ("false".equals(eventGetTokenBean.getNeedLogin())||"0".equals(eventGetTokenBean.getNeedLogin())){
                    jumpLogin = false;
                }
            }
        }
        if (null !=webView){
            if (AppHelper.isLogined()){
                return SharePreferenceU.getAccess_token();
            }else {
                if (jumpLogin){
                    // The prompt is posted with runOnUiThread, so it runs on the UI thread. A
                    // context that is not an Activity gets no prompt at all.
                    if (context instanceof Activity){
                        ((Activity)context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                AppHelper.jumpLogin(context);
                            }
                        });
                    }
                }
                // Returned immediately, before the posted login screen runs.
                return "";
            }
        }else {
            if (AppHelper.isLogined()){
                callBack.invoke(SharePreferenceU.getAccess_token());
            }else {
                // The empty reply goes out before the login broadcast, so the page must ask again
                // after logging in.
                callBack.invoke("");
                if (jumpLogin){
                    Intent intent = new Intent();
                    intent.setAction("uni_event");
                    intent.putExtra("uni_event_type", "login");
                    context.sendBroadcast(intent);
                }
            }
            return null;
        }
    }

}
