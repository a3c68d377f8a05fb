/*
 * Opens a share panel for a mini-program share request. With a WebView, it builds a parameter map
 * from the UniShareBean and hands it to ShareSDKUtils before showing the popup. Without one, it
 * broadcasts the bean and callback under the "uni_event" action, and a receiver handles the share.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.bean.UniShareBean;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;

import com.google.gson.Gson;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

import java.util.HashMap;

/**
 * <p>Description: 分享事件处理</p>
 */
public class EventShare extends BaseEvent {
    @Override
    public String eventHandle(Context context, WebView webView, Object data, DCUniMPJSCallback callback, String uniMPId, String uniMPParam) {
        Gson gson = new Gson();
        UniShareBean uniShareBean = gson.fromJson(data.toString(), UniShareBean.class);
        if (webView != null) {
            if (uniShareBean != null) {
                // The context is cast to Activity here, so this branch needs an activity context.
                ShareSDKUtils shareSDKUtils = new ShareSDKUtils((Activity) context, webView, uniShareBean.getTypes());
                HashMap hashMap = new HashMap<>();
                if (!TextUtils.isEmpty(uniShareBean.getShareUrl())) {
                    if (uniShareBean.getShareUrl().contains("articleId")) {
                        Uri uri = Uri.parse(uniShareBean.getShareUrl());
                        if (uri != null) {
                            if (uri.getQueryParameter("articleId") != null) {
                                hashMap.put("share_id", uri.getQueryParameter("articleId"));
                            }
                        }
                    }
                    hashMap.put("share_url", uniShareBean.getShareUrl());
                }
                // An explicit articleId in the bean overrides any share_id taken from the URL
                // query, e.g. a URL ending ?articleId=42 with articleId "7" leaves share_id "7".
                if (!TextUtils.isEmpty(uniShareBean.getArticleId())) {
                    hashMap.put("share_id", uniShareBean.getArticleId());
                }
                hashMap.put("share_title", uniShareBean.getTitle());
                hashMap.put("share_context", uniShareBean.getContent());
                shareSDKUtils.setHashMap(hashMap);
                shareSDKUtils.showPop();
            }
        } else {
            Intent intent = new Intent();
            intent.setAction("uni_event");
            intent.putExtra("uni_event_type", "share");
            intent.putExtra("uniShareBean", uniShareBean);
            // The JS callback is attached as an extra alongside the bean, so the broadcast
            // receiver gets both.
            intent.putExtra("call", callback);
            context.sendBroadcast(intent);
        }
        return null;
    }


}
