/*
 * Receives broadcasts keyed by action. "checkAudioFile" opens CheckAudioFileActivity, "uni_event"
 * dispatches on the "uni_event_type" extra to login, a comment popup or a share popup, and
 * "notify_player_screen_changed" forwards the player's full-screen flag to an IUniMP instance
 * cached by UniJumpUtil. The APPID extra is read once and serves both the audio-check and
 * full-screen branches. The comment and share branches cast the context to Activity. Two private
 * helpers run an Alipay or WeChat payment through EasyPay and report "1" or "0" to a JS callback.
 */
package cn.lornelor.cloudnanyang.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.CommentSubmitActivity;
import cn.lornelor.cloudnanyang.bean.UniComSubmitBean;
import cn.lornelor.cloudnanyang.bean.UniShareBean;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_disclosure.CheckAudioFileActivity;
import cn.lornelor.cloudnanyang.m_news.PopCommentActivity;
import cn.lornelor.cloudnanyang.model.mybeans.CommentParam;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.util.UniJumpUtil;

import com.xgr.alipay.alipay.AliPay;
import com.xgr.alipay.alipay.AlipayInfoImpli;
import com.xgr.easypay.EasyPay;
import com.xgr.easypay.callback.IPayCallback;
import com.xgr.wechatpay.wxpay.WXPay;
import com.xgr.wechatpay.wxpay.WXPayInfoImpli;

import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.unimp.DCUniMPJSCallback;

import java.util.HashMap;

import org.json.JSONObject;

public class HuaYuReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("___UniEvent", "HotlineReceiver_event_" + intent);
        String appId = intent.getStringExtra("APPID");
        // Declared outside the switch, but only assigned in the full-screen branch.
        IUniMP weixinUniMP;
        if (intent.getAction() != null) {
            switch (intent.getAction()) {
                case "checkAudioFile":
                    Intent intent1 = new Intent(context, CheckAudioFileActivity.class);
                    intent1.putExtra("APPID", appId);
                    context.startActivity(intent1);
                    break;
                case "uni_event":
                    // 收到事件
                    Log.e("___UniEvent", "HotlineReceiver_event_uni_event");
                    String eventType = intent.getStringExtra("uni_event_type");
                    // An extra rejected by MyStringUtils.isString is ignored; accepted but unknown
                    // types are only logged.
                    if (MyStringUtils.isString(eventType)) {
                        switch (eventType) {
                            case "login":
                                AppHelper.jumpLogin(context);
                                break;
                            case "more_com":
                                UniComSubmitBean comSubmitBean = (UniComSubmitBean) intent.getSerializableExtra("uniComSubmitBean");
                                // Both the bean and its comment must be present, or the event is
                                // dropped.
                                if (comSubmitBean != null && comSubmitBean.getComment() != null) {
                                    Log.e("翻译啊", GSON.toJson(comSubmitBean));
                                    Activity activity = (Activity) context;
                                    NewsItem newsItem = new NewsItem();
                                    newsItem.setId(comSubmitBean.getId());
                                    // The one type id is mapped into channel id, article type and
                                    // type id, so the NewsItem and the CommentParam agree on the
                                    // channel.
                                    newsItem.setChannelId(CommentSubmitActivity.getChannelId(comSubmitBean.getTypeId()));
                                    newsItem.setTitle(comSubmitBean.getTitle());
                                    // 去评论
                                    CommentParam param = CommentSubmitActivity.initCommentParam(newsItem.getId(),
                                            newsItem.getTitle(),
                                            CommentSubmitActivity.getChannelId(comSubmitBean.getTypeId()),
                                            CommentSubmitActivity.getArticleType(comSubmitBean.getTypeId()),
                                            CommentSubmitActivity.getTypeId(comSubmitBean.getTypeId()));
                                    // The comment text travels as "EXTRA", the NewsItem as
                                    // "EXTRA_1" and the CommentParam as "comment_param_bean".
                                    activity.startActivity(new Intent(activity, PopCommentActivity.class).
                                            putExtra("EXTRA_TYPE", 2).
                                            putExtra("EXTRA", comSubmitBean.getComment()).
                                            putExtra("EXTRA_1", newsItem).
                                            putExtra("can_add_pic", true).
                                            putExtra("PopCommentActivity_finishType", 1).
                                            putExtra("comment_param_bean", param));
                                    // Follows startActivity directly so the slide-in applies to
                                    // this transition.
                                    activity.overridePendingTransition(R.anim.slide_bottom_in, 0);
                                }
                                break;
                            case "share":
                                UniShareBean shareBean = (UniShareBean) intent.getSerializableExtra("uniShareBean");
                                // The callback from the "call" extra may be null and is passed on
                                // as is.
                                DCUniMPJSCallback call = (DCUniMPJSCallback) intent.getParcelableExtra("call");
                                if (shareBean != null) {
                                    ShareSDKUtils shareSDKUtils = new ShareSDKUtils((Activity) context, call, shareBean.getTypes());
                                    HashMap map = new HashMap();
                                    // share_url and any share_id taken from the URL are set only
                                    // for a non-empty URL; otherwise both are left out of the map.
                                    if (!TextUtils.isEmpty(shareBean.getShareUrl())) {
                                        // The substring test is only a filter; the id comes from
                                        // the parsed query, so a URL whose query holds
                                        // articleId=42 yields share_id "42", while a match
                                        // elsewhere in the text adds nothing.
                                        if (shareBean.getShareUrl().contains("articleId")) {
                                            Uri uri = Uri.parse(shareBean.getShareUrl());
                                            if (uri != null) {
                                                if (uri.getQueryParameter("articleId") != null) {
                                                    map.put("share_id", uri.getQueryParameter("articleId"));
                                                }
                                            }
                                        }
                                        map.put("share_url", shareBean.getShareUrl());
                                    }
                                    map.put("share_title", shareBean.getTitle());
                                    map.put("share_context", shareBean.getContent());
                                    // Runs last, so a non-empty articleId overrides any id taken
                                    // from the URL; this branch sets no share_status or
                                    // share_origin entry.
                                    if (!TextUtils.isEmpty(shareBean.getArticleId())) {
                                        map.put("share_id", shareBean.getArticleId());
                                    }
                                    shareSDKUtils.setHashMap(map);
                                    shareSDKUtils.showPop();
                                }
                                break;
                            default:
                                Log.e("___UniEvent", "HotlineReceiver_event_uni_event");
                                break;
                        }
                    }
                    break;
                case "notify_player_screen_changed":
                    //播放页面旋转了,把全屏状态发送给小程序

                    try {
                        // The 500 ms pause blocks the thread running onReceive before the flag is
                        // read and sent.
                        Thread.sleep(500);
                        // A missing extra is reported as not full screen.
                        boolean isFullScreen = intent.getBooleanExtra("player_is_fullscreen", false);
                        JSONObject object = new JSONObject();
                        object.put("isFullScreen", isFullScreen);
                        // An empty APPID falls back to a fixed app id for the cache lookup.
                        if (!TextUtils.isEmpty(appId)) {
                            weixinUniMP = UniJumpUtil.getUniMPCaches(appId);
                        } else {
                            weixinUniMP = UniJumpUtil.getUniMPCaches("__UNI__D2EF053");
                        }
                        // Nothing is sent when no instance is cached under that id.
                        if (weixinUniMP != null) {
                            weixinUniMP.sendUniMPEvent("message_player_is_fullscreen", object);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * Success sends "1"; failure and cancel both send "0", dropping the error code and message.
     * The callback must not be null.
     */
    private void alipay(Activity activity, AlipayInfoImpli info, DCUniMPJSCallback callback) {
        EasyPay.pay(new AliPay(), activity, info, new IPayCallback() {
            @Override
            public void success() {
                callback.invoke("1");
            }

            @Override
            public void failed(int error, String message) {
                callback.invoke("0");
            }

            @Override
            public void cancel() {
                callback.invoke("0");
            }
        });

    }

    private void wxpay(Activity activity, WXPayInfoImpli info, DCUniMPJSCallback callback) {
        // Same result mapping as alipay, using the shared WXPay instance from getInstance.
        EasyPay.pay(WXPay.getInstance(), activity, info, new IPayCallback() {
            @Override
            public void success() {
                callback.invoke("1");
            }

            @Override
            public void failed(int state, String msg) {
                callback.invoke("0");
            }

            @Override
            public void cancel() {
                callback.invoke("0");
            }
        });
    }

}
