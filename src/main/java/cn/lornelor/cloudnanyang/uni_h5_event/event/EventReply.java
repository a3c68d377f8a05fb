/*
 * Opens the comment editor to reply to a comment passed from the page. The parameter is parsed as
 * UniComSubmitRootBean, and its hlInfo supplies the comment, sub-comment, id and title. A
 * logged-out user only sees a "未登录" tip.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.activity.CommentSubmitActivity;
import cn.lornelor.cloudnanyang.bean.UniComSubmitBean;
import cn.lornelor.cloudnanyang.bean.UniComSubmitRootBean;
import cn.lornelor.cloudnanyang.pysh.GSON;

import com.google.gson.Gson;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

/**
 * 回复
 */
public class EventReply extends BaseEvent {

    @Override
    public String eventHandle(Context mContext, WebView webView, Object param, DCUniMPJSCallback uniCallBack, String eventName, String h5CallBackName) {
        Log.e("数据啊4", GSON.toJson(param));
        UniComSubmitRootBean bean = new Gson().fromJson(param.toString(), UniComSubmitRootBean.class);
        UniComSubmitBean hlInfo = bean.getHlInfo();
        // Without hlInfo nothing happens and no tip is shown.
        if (hlInfo == null) return null;
        if (!AppHelper.isLogined()) {
            showTip(mContext, "未登录");
        } else {
            Log.e("数据啊3", GSON.toJson(hlInfo));
            mContext.startActivity(new Intent(mContext, CommentSubmitActivity.class)
                            .putExtra("can_add_pic", true)  // 新增照片
                            .putExtra("reply_content", hlInfo.getComment())  // 回复评论
                            .putExtra("reply_content2", hlInfo.getSubComment())  // 回复的子评论
                            .putExtra("comment_param_bean", CommentSubmitActivity.initCommentParam(hlInfo.getId(), hlInfo.getTitle(), "1364496290951598080", "2"))// 评论相关参数,包括id,标题,频道id,articleType
            );
        }
        return null;
    }
}
