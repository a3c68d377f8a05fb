/*
 * Sends the logged-in user's profile as a JSON UniInfoRequest, built by getUserInfoJson. When no
 * user is logged in and needLogin is not "false" or "0", the reply is deferred. On the WebView
 * path, the callback name is posted on the default EventBus before the login screen opens. On the
 * uni-app path, a login broadcast is sent, followed by a second broadcast carrying the callback.
 * With the prompt suppressed, the page gets "" at once.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.bean.request.UniInfoRequest;
import cn.lornelor.cloudnanyang.model.mybeans.User;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.uni_h5_event.bean.EventGetTokenBean;
import cn.lornelor.cloudnanyang.uni_h5_event.bean.H5CallBackNameBean;

import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

public class EventGetUserInfo extends BaseEvent {

    @Override
    public String eventHandle(Context context, WebView webView, Object object, DCUniMPJSCallback callBack, String h5ChannelCode, String h5CallBackName) {
        boolean jumpLogin = true;
        if (null != object){
            EventGetTokenBean eventGetTokenBean = new Gson().fromJson(object.toString(),EventGetTokenBean.class);
            if (null != eventGetTokenBean) {
                // Same rule as EventGetToken: only the exact strings "false" and "0" turn the
                // prompt off.
                if ("false".equals(eventGetTokenBean.getNeedLogin())||"0".equals(eventGetTokenBean.getNeedLogin())){
                    jumpLogin = false;
                }
            }
        }
        if (null !=webView){
            if (AppHelper.isLogined()){
                h5ExecuteCallBack(webView,h5CallBackName,getUserInfoJson());
            }else {
                if (jumpLogin){
                    // If the context is not an Activity, nothing is posted and the page receives
                    // no reply at all.
                    if (context instanceof Activity){
                        ((Activity)context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                H5CallBackNameBean h5CallBackNameBean = new H5CallBackNameBean();
                                h5CallBackNameBean.setH5CallBackName(h5CallBackName);
                                // The callback name is posted before jumpLogin, so a subscriber
                                // holding it can answer the page once login completes. No reply is
                                // sent from this method.
                                EventBus.getDefault().post(h5CallBackNameBean);
                                AppHelper.jumpLogin(context);
                            }
                        });
                    }
                }else {
                    h5ExecuteCallBack(webView,h5CallBackName,"");
                }
            }
        }else {
            if (AppHelper.isLogined()){
                callBack.invoke(getUserInfoJson());
            }else {
                if (jumpLogin){
                    Intent intent = new Intent();
                    intent.setAction("uni_event");
                    intent.putExtra("uni_event_type", "login");
                    // The login broadcast is sent first, then the callback is handed over in a
                    // get_uni_call_back broadcast under the extra "call". The callback itself is
                    // not invoked here.
                    context.sendBroadcast(intent);
                    //保存回调方法广播
                    Intent callBackintent = new Intent();
                    callBackintent.setAction("get_uni_call_back");
                    callBackintent.putExtra("call", callBack);
                    context.sendBroadcast(callBackintent);
                }else {
                    callBack.invoke("");
                }
            }
        }
        return null;
    }

    //获取用户信息json
    private String getUserInfoJson(){
        // Unlike EventGetInfo, the stored User is sent as is, without replacing its dxnumId.
        String token = SharePreferenceU.getAccess_token();
        String userId = SharePreferenceU.getUserId();
        User user = SharePreferenceU.getUser();
        String groupId = user.getResult().getOrgId();
        String postId = user.getResult().getPositionId();
        UniInfoRequest uniInfoRequest = new UniInfoRequest(token,groupId,postId,userId,user);
        return new Gson().toJson(uniInfoRequest);
    }

}
