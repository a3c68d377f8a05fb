/*
 * Gives the stored access token to a page, or "" when no user is logged in. A WebView caller gets
 * the token as the return value. A uni-app caller gets it through the callback, and the method
 * returns null.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.content.Context;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

public class EventGetFirstToken extends BaseEvent {

    @Override
    public String eventHandle(Context context, WebView webView, Object object, DCUniMPJSCallback callBack, String h5ChannelCode, String h5CallBackName) {
        // Never prompts for login, unlike EventGetToken.
        if (null !=webView){
            return AppHelper.isLogined()?SharePreferenceU.getAccess_token():"";
        }else {
            if (AppHelper.isLogined()){
                callBack.invoke(SharePreferenceU.getAccess_token());
            }else {
                callBack.invoke("");
            }
            return null;
        }
    }

}
