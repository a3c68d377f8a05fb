/*
 * Opens the comment composer for an article named by the page. The content gives article id,
 * title, channel id and type id, which CommentSubmitActivity.initCommentParam packs into the
 * "comment_param_bean" extra, with "can_add_pic" set to true. Null content or a null parse returns
 * early.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.activity.CommentSubmitActivity;
import cn.lornelor.cloudnanyang.uni_h5_event.bean.EventCommentBean;

import com.google.gson.Gson;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

/**
 * 快捷评论
 */
public class EventComment extends BaseEvent {

    @Override
    public String eventHandle(Context context, WebView webView, Object content, DCUniMPJSCallback uniCallBack, String appId, String h5CallBackName) {
        if(content == null){
            return null;
        }
        EventCommentBean eventCommentBean = new Gson().fromJson(content.toString(), EventCommentBean.class);
        if(eventCommentBean == null){
            return null;
        }
        // AppHelper.isLogined gates the screen: a logged-out user only sees a tip, and every path
        // returns null, so the page gets no reply either way.
        if (AppHelper.isLogined()) {
            context.startActivity(new Intent(context, CommentSubmitActivity.class)
                    .putExtra("can_add_pic", true)
                    .putExtra("comment_param_bean", CommentSubmitActivity.initCommentParam(eventCommentBean.getArticleId(),
                            eventCommentBean.getTitle(),
                            eventCommentBean.getChannelId(),
                            eventCommentBean.getTypeId())));
        } else {
            showTip(context, "未登录");
        }
        return null;
    }
}
