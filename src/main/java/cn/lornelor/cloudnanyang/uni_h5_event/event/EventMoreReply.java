/*
 * Opens the "more replies" comment view for a comment sent from the page, after mapping the JSON
 * parameter to UniComSubmitBean. With a WebView, the handler itself builds a NewsItem and a
 * CommentParam from the bean and starts PopCommentActivity with a slide-up animation. Without a
 * WebView, it broadcasts the bean under the "uni_event" action with type "more_com" for a receiver
 * to act on. It always returns null.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.CommentSubmitActivity;
import cn.lornelor.cloudnanyang.bean.UniComSubmitBean;
import cn.lornelor.cloudnanyang.m_news.PopCommentActivity;
import cn.lornelor.cloudnanyang.model.mybeans.CommentParam;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.pysh.GSON;

import com.google.gson.Gson;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

/**
 * 更多回复
 * */
public class EventMoreReply extends BaseEvent {
    @Override
    public String eventHandle(Context mContext, WebView webView, Object param, DCUniMPJSCallback uniCallBack, String eventName, String h5CallBackName) {
        if (param == null) {
            return null;
        }
        UniComSubmitBean uniComSubmitBean = new Gson().fromJson(param.toString(), UniComSubmitBean.class);
        if (webView != null) {
            //在h5页面
            if (uniComSubmitBean != null && uniComSubmitBean.getComment() != null) {
                Log.e("数据啊2", GSON.toJson(uniComSubmitBean));
                Activity activity = (Activity) mContext;
                NewsItem item = new NewsItem();
                item.setId(uniComSubmitBean.getId());
                // CommentSubmitActivity helpers convert the bean's typeId three ways: into a
                // channel id, an article type and a type id. Together with the news id and title,
                // these fill the CommentParam handed to the popup.
                String channelId = CommentSubmitActivity.getChannelId(uniComSubmitBean.getTypeId());
                item.setChannelId(channelId);
                String title = uniComSubmitBean.getTitle();
                item.setTitle(title);
                CommentParam commentParam = CommentSubmitActivity.initCommentParam(item.getId(), item.getTitle(), CommentSubmitActivity.getChannelId(uniComSubmitBean.getTypeId()), CommentSubmitActivity.getArticleType(uniComSubmitBean.getTypeId()), CommentSubmitActivity.getTypeId(uniComSubmitBean.getTypeId()));
                activity.startActivity(new Intent(activity, PopCommentActivity.class)
                        .putExtra("EXTRA_TYPE", 2)
                        .putExtra("EXTRA", uniComSubmitBean.getComment())
                        .putExtra("EXTRA_1", item)
                        .putExtra("can_add_pic", true)
                        .putExtra("PopCommentActivity_finishType", 1)
                        .putExtra("comment_param_bean", commentParam));
                // This must follow startActivity so the new screen slides in from the bottom; the
                // 0 gives the current screen no exit animation.
                activity.overridePendingTransition(R.anim.slide_bottom_in, 0);
            }
        } else {
            Log.e("数据啊1", GSON.toJson(uniComSubmitBean));
            Intent intent = new Intent();
            intent.setAction("uni_event");
            intent.putExtra("uni_event_type", "more_com");
            // The whole bean goes into the intent. The receiver tells this event apart from others
            // on "uni_event" by the "uni_event_type" extra.
            intent.putExtra("uniComSubmitBean", uniComSubmitBean);
            mContext.sendBroadcast(intent);
        }
        return null;
    }
}
