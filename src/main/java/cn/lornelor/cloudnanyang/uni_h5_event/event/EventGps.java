/*
 * Passes the stored location message to a page unchanged. When nothing is stored it sends the
 * literal text "null", which a JSON parser reads as null rather than as an empty string. The reply
 * goes through h5ExecuteCallBack with a WebView and through the uni-app callback otherwise.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

public class EventGps extends BaseEvent {

    // 返回已保存的定位信息json，没有时返回"null"
    @Override
    public String eventHandle(Context context, WebView webView, Object object, DCUniMPJSCallback callBack, String h5ChannelCode, String h5CallBackName) {
        // SharePreferenceU.getLocationGPSMsg is read twice, once for the empty test and once for
        // the reply.
        if (null != webView){
            if (TextUtils.isEmpty(SharePreferenceU.getLocationGPSMsg())){
                h5ExecuteCallBack(webView,h5CallBackName,"null");
            }else {
                h5ExecuteCallBack(webView,h5CallBackName,SharePreferenceU.getLocationGPSMsg());
            }
        }else {
            if (TextUtils.isEmpty(SharePreferenceU.getLocationGPSMsg())){
                callBack.invoke("null");
            }else {
                callBack.invoke(SharePreferenceU.getLocationGPSMsg());
            }
        }
        return null;
    }

}
