/*
 * Handles broadcasts by action. "uni_event" branches on the "uni_event_type" extra to open login,
 * a comment popup or a share popup, and "checkAudioFile" opens CheckAudioFileActivity with the
 * APPID extra. A missing or unmatched action does nothing. The comment and share branches cast the
 * context to Activity, so they need an Activity as the receiving context.
 */
package cn.lornelor.cloudnanyang.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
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

import io.dcloud.feature.unimp.DCUniMPJSCallback;

import java.util.HashMap;

/**
 * 热线模块接受器
 */
public class HotlineReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {


        Log.e("___UniEvent", "HotlineReceiver_event_" + intent);
        if (intent.getAction() != null) {
            switch (intent.getAction()) {
                case "uni_event":
                    // 收到事件
                    Log.e("___UniEvent", "HotlineReceiver_event_uni_event");
                    String eventType = intent.getStringExtra("uni_event_type");
                    // An extra rejected by MyStringUtils.isString is ignored; accepted but unknown
                    // types reach the default and are only logged.
                    if (MyStringUtils.isString(eventType)) {
                        switch (eventType) {
                            case "login":
                                AppHelper.jumpLogin(context);
                                break;
                            case "more_com":
                                UniComSubmitBean comSubmitBean = (UniComSubmitBean) intent.getSerializableExtra("uniComSubmitBean");
                                // The popup opens only when both the bean and its comment are
                                // present; otherwise the event is dropped without notice.
                                if (comSubmitBean != null && comSubmitBean.getComment() != null) {
                                    Log.e("翻译啊", GSON.toJson(comSubmitBean));
                                    Activity activity = (Activity) context;
                                    NewsItem newsItem = new NewsItem();
                                    newsItem.setId(comSubmitBean.getId());
                                    // The bean's one type id is mapped through
                                    // CommentSubmitActivity into channel id, article type and type
                                    // id, so the NewsItem and the CommentParam carry the same
                                    // channel.
                                    newsItem.setChannelId(CommentSubmitActivity.getChannelId(comSubmitBean.getTypeId()));
                                    newsItem.setTitle(comSubmitBean.getTitle());
                                    // 去评论
                                    CommentParam param = CommentSubmitActivity.initCommentParam(newsItem.getId(),
                                            newsItem.getTitle(),
                                            CommentSubmitActivity.getChannelId(comSubmitBean.getTypeId()),
                                            CommentSubmitActivity.getArticleType(comSubmitBean.getTypeId()),
                                            CommentSubmitActivity.getTypeId(comSubmitBean.getTypeId()));
                                    // The comment text goes as "EXTRA", the NewsItem as "EXTRA_1"
                                    // and the CommentParam as "comment_param_bean", with pictures
                                    // allowed and finish type 1.
                                    activity.startActivity(new Intent(activity, PopCommentActivity.class).
                                            putExtra("EXTRA_TYPE", 2).
                                            putExtra("EXTRA", comSubmitBean.getComment()).
                                            putExtra("EXTRA_1", newsItem).
                                            putExtra("can_add_pic", true).
                                            putExtra("PopCommentActivity_finishType", 1).
                                            putExtra("comment_param_bean", param));
                                    // Called right after startActivity so the slide-in applies to
                                    // this transition; 0 gives the current activity no exit
                                    // animation.
                                    activity.overridePendingTransition(R.anim.slide_bottom_in, 0);
                                }
                                break;
                            case "share":
                                UniShareBean shareBean = (UniShareBean) intent.getSerializableExtra("uniShareBean");
                                // The JS callback from the "call" extra is handed to ShareSDKUtils
                                // without a null check.
                                DCUniMPJSCallback call = (DCUniMPJSCallback) intent.getParcelableExtra("call");
                                if (shareBean != null) {
                                    ShareSDKUtils shareSDKUtils = new ShareSDKUtils((Activity) context, call, shareBean.getTypes());
                                    HashMap map = new HashMap();
                                    // share_status "104" goes with the hlid when isString accepts
                                    // it; otherwise "105" goes with lycId, which may be null.
                                    if (MyStringUtils.isString(shareBean.getHlid())) {
                                        map.put("share_status", "104");
                                        map.put("share_id", shareBean.getHlid());
                                    } else {
                                        map.put("share_status", "105");
                                        map.put("share_id", shareBean.getLycId());
                                    }
                                    map.put("share_url", shareBean.getShareUrl());
                                    map.put("share_title", shareBean.getTitle());
                                    map.put("share_origin", shareBean.getUserName());
                                    map.put("share_context", shareBean.getContent());
                                    // Written after the other entries so a non-empty articleId
                                    // replaces share_id, e.g. hlid "h1" and articleId "a9" give
                                    // share_id "a9" while share_status stays "104".
                                    if (!TextUtils.isEmpty(shareBean.getArticleId())){
                                        map.put("share_id",shareBean.getArticleId());
                                    }
                                    // The map is handed over before showPop is called.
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
                case "checkAudioFile":
                    String appId = intent.getStringExtra("APPID");
                    Intent intent1 = new Intent(context, CheckAudioFileActivity.class);
                    // APPID is forwarded as read and may be null.
                    intent1.putExtra("APPID", appId);
                    context.startActivity(intent1);
                    break;
            }
        }
    }

}
