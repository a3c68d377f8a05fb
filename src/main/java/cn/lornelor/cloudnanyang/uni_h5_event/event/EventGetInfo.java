/*
 * Sends the logged-in user's profile to a page as a JSON UniInfoRequest. The request bundles the
 * access token, the user's orgId and positionId, the user id and the stored User. The User first
 * has its dxnumId replaced by the separately stored Dxh id. When no user is logged in, the page
 * gets "" and a login flow is started.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.bean.request.UniInfoRequest;
import cn.lornelor.cloudnanyang.model.mybeans.User;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;

import com.google.gson.Gson;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

public class EventGetInfo extends BaseEvent {

    @Override
    public String eventHandle(Context context, WebView webView, Object object, DCUniMPJSCallback callBack, String h5ChannelCode, String h5CallBackName) {
        if (AppHelper.isLogined()){
            String token = SharePreferenceU.getAccess_token();
            String userId = SharePreferenceU.getUserId();
            User user = SharePreferenceU.getUser();
            User.ResultBean resultBean = user.getResult();
            // Overwrites dxnumId on the stored User's result so the reply carries the separately
            // stored id.
            resultBean.setDxnumId(SharePreferenceU.getDxhId());
            user.setResult(resultBean);
            // The organisation id and position id are sent as groupId and postId.
            String groupId = user.getResult().getOrgId();
            String postId = user.getResult().getPositionId();
            UniInfoRequest uniInfoRequest = new UniInfoRequest(token,groupId,postId,userId,user);
            if (null !=webView){
                h5ExecuteCallBack(webView,h5CallBackName,new Gson().toJson(uniInfoRequest));
            }else {
                callBack.invoke(new Gson().toJson(uniInfoRequest));
            }
        }else {
            if (null !=webView){
                // The empty reply is sent before the login screen opens, so the page is not told
                // about the login that follows.
                h5ExecuteCallBack(webView,h5CallBackName,"");
                AppHelper.jumpLogin(context);
            }else {
                callBack.invoke("");
                Intent intent = new Intent();
                // The uni-app side cannot open the login screen directly, so it broadcasts a
                // uni_event with type login for a receiver to handle.
                intent.setAction("uni_event");
                intent.putExtra("uni_event_type", "login");
                context.sendBroadcast(intent);
            }
        }
        return null;
    }
}
