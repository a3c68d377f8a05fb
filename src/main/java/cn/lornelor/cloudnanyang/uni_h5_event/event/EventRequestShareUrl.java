/*
 * Shares a news item described by a ShareObj from the page. Inside a WebView page it fills a key
 * map (share_url, share_title, share_context and others) and shows a ShareSDKUtils popup on the
 * current Activity. Otherwise it opens EventRequestShareUrlActivity, passing uniCallBack when one
 * exists.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.bean.ShareObj;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.uni_h5_event.activity.EventRequestShareUrlActivity;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

import java.util.HashMap;

/**
 * 新闻分享
 * */
public class EventRequestShareUrl extends BaseEvent {
    /**
     * Created on the first WebView share and reused by later calls on the same instance, so the
     * activity, WebView and share types given the first time stay in use.
     */
    private ShareSDKUtils shareSDKUtils;
    /**
     * The same map object is handed to shareSDKUtils once, when it is created, and is then cleared
     * and refilled on every share.
     */
    private HashMap<String, String> shareInfoMap = new HashMap<>();
    @Override
    public String eventHandle(Context mContext, WebView webView, Object param, DCUniMPJSCallback uniCallBack, String eventName, String h5CallBackName) {
        if (param == null) {
            return null;
        }
        ShareObj shareObj = GSON.toObject(param.toString(), ShareObj.class);
        if (shareObj != null) {
            if (webView != null) {
                //在h5页面
                if (mContext instanceof Activity) {
                    Activity activity = (Activity) mContext;
                    showShare(activity, webView, shareObj);
                }
            } else {
                if (uniCallBack != null) {
                    EventRequestShareUrlActivity.jumpPage(mContext, shareObj, uniCallBack);
                } else {
                    EventRequestShareUrlActivity.jumpPage(mContext, shareObj);
                }
            }
        }

        return null;
    }

    private void showShare(Activity activity, WebView webView, ShareObj shareObj) {
        if (shareSDKUtils == null) {
            shareSDKUtils = new ShareSDKUtils(activity, webView, shareObj.getTypes());
            shareSDKUtils.setHashMap(shareInfoMap);
        }

        // Optional keys are put only when non-empty, so without this clear an image url from an
        // earlier share would remain when the new share has none.
        shareInfoMap.clear();

        if (!TextUtils.isEmpty(shareObj.getShareUrl())) {
            shareInfoMap.put("share_url", shareObj.getShareUrl());
        }
        if (!TextUtils.isEmpty(shareObj.getTitle())) {
            shareInfoMap.put("share_title", shareObj.getTitle());
        }
        if (!TextUtils.isEmpty(shareObj.getImage())) {
            shareInfoMap.put("share_imageurl", shareObj.getImage());
        }
        if (!TextUtils.isEmpty(shareObj.getSummary())) {
            shareInfoMap.put("share_context", shareObj.getSummary());
        } else {
            // share_context is always set; an empty summary falls back to "南阳新闻".
            shareInfoMap.put("share_context", "南阳新闻");
        }
        if (!TextUtils.isEmpty(shareObj.getArticleId())) {
            shareInfoMap.put("share_id", shareObj.getArticleId());
        }
        if (!TextUtils.isEmpty(shareObj.getIsShowCusImg())) {
            shareInfoMap.put("share_is_show_cus_image", shareObj.getIsShowCusImg());
        }
        shareSDKUtils.showPop();
        // Both dismiss and cancel end in shareSDKUtils.dismiss(), and both listeners are attached
        // again on every share.
        shareSDKUtils.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (shareSDKUtils != null) {
                    shareSDKUtils.dismiss();
                }
            }
        });
        shareSDKUtils.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (shareSDKUtils != null) {
                    shareSDKUtils.dismiss();
                }
            }
        });
    }
}
