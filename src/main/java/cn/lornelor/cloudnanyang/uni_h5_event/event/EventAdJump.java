/*
 * Parses the content JSON into an AdsBean and hands it to AdsUtils.jumpToAds along with a new
 * LoadingDialog for the context. A null parse shows a failure tip instead, and the method always
 * returns null, so no reply is sent.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.content.Context;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.model.mybeans.AdsBean;
import cn.lornelor.cloudnanyang.utils.AdsUtils;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;

import com.google.gson.Gson;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

public class EventAdJump extends BaseEvent {
    @Override
    public String eventHandle(Context context, WebView webView, Object content, DCUniMPJSCallback uniCallBack, String appId, String h5CallBackName) {
        AdsBean adsBean = new Gson().fromJson(content.toString(), AdsBean.class);
        if (adsBean != null)
        AdsUtils.jumpToAds(new LoadingDialog(context), adsBean, null,context);
        else
            showTip(context, "跳转失败!");
        return null;
    }
}
