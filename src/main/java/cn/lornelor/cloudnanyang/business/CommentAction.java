/*
 * Sends a user's comment on an article, hotline post, forum or other item to the comment service
 * and reports the outcome. Every comment* entry point picks an article id and a type string and
 * funnels into the 13-argument commentGen. That method checks the input and login, shows a loading
 * dialog and hands off to comment, which builds a CommentParam, serializes it to JSON and posts it
 * with OkHttpUtils. The success callback dismisses the dialog and passes the body to
 * doReplyResponse, while transport errors go to doError. The fixon field is set by the
 * commentDetail entry points just before commentGen and is read while handling type "1".
 */
package cn.lornelor.cloudnanyang.business;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.IDDEBUGList;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.CommentResult;
import cn.lornelor.cloudnanyang.bean.LiveRelatedBean;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.model.mybeans.CommentParam;
import cn.lornelor.cloudnanyang.model.mybeans.CommentsNew;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("ALL")
public class CommentAction {
    /**
     * Optional callback; every notification checks it for null, so leaving it unset only skips the
     * notifications.
     */
    private onCommentChangeListener onCommentChangeListener;

    public void setOnCommentChangeListener(CommentAction.onCommentChangeListener onCommentChangeListener) {
        this.onCommentChangeListener = onCommentChangeListener;
    }

    /**
     * An item with a QFID uses it as the article id, otherwise its plain id; fixon is copied from
     * the item before commentGen reads it. Posts as type "7" with time -2, so no play moment is
     * sent, and a nonzero item audit flag marks the comment as needing review.
     */
    public CommentAction commentDetailShortPlay(Context context, NewsItem newsItem, EditText mEt_content) {
        String articleId = "";
        if (TextUtils.isEmpty(newsItem.getQFID())) {
            articleId = newsItem.getId();
        } else {
            articleId = newsItem.getQFID();
        }
        fixon = newsItem.getFixOn();
        commentGen(context, newsItem.getAppId(), articleId, newsItem.getTitle(),
                newsItem.getChannelId(), mEt_content, COMMENT_TYPE_7,
                newsItem.getCommentAuditFlag() == 0 ? false : true, null,newsItem.getLiveRelated(),newsItem,-2);

        return this;
    }

    /**
     * Same id and fixon handling as commentDetailShortPlay, but posted as type "1"; time -2 means
     * no play moment and the generic success text.
     */
    public CommentAction commentDetail(Context context, NewsItem newsItem, EditText mEt_content) {
        String articleId = "";
        if (TextUtils.isEmpty(newsItem.getQFID())) {
            articleId = newsItem.getId();
        } else {
            articleId = newsItem.getQFID();
        }
        fixon = newsItem.getFixOn();
        commentGen(context, newsItem.getAppId(), articleId, newsItem.getTitle(),
                newsItem.getChannelId(), mEt_content, COMMENT_TYPE_1,
                newsItem.getCommentAuditFlag() == 0 ? false : true, null,newsItem.getLiveRelated(),newsItem,-2);

        return this;
    }

    /**
     * Item fixOn value captured by the commentDetail entry points; only case "1" of comment reads
     * it. It stays set between calls on the same instance.
     */
    private int fixon = 0;

    /**
     * 设置评论视频的播放进度
     */
    public CommentAction commentDetail(Context context, NewsItem newsItem, EditText mEt_content, long time) {
        // time is the video play position; any value above -2 is stored as playMoment and switches
        // doReplyResponse to the review-aware success toasts.
        String articleId = "";
        if (TextUtils.isEmpty(newsItem.getQFID())) {
            articleId = newsItem.getId();
        } else {
            articleId = newsItem.getQFID();
        }
        fixon = newsItem.getFixOn();
        commentGen(context, newsItem.getAppId(), articleId, newsItem.getTitle(),
                newsItem.getChannelId(), mEt_content, COMMENT_TYPE_1,
                newsItem.getCommentAuditFlag() == 0 ? false : true, null,newsItem.getLiveRelated(),newsItem, time);

        return this;
    }

    /**
     * The caller supplies both the type string and requestTypeId; for a type string outside "1" to
     * "7" the default switch branch uses requestTypeId as typeId only when it is positive. appId
     * is empty and no item or live data is passed, so neither the 动向号 branch nor the rootin check
     * applies.
     */
    public CommentAction commentOther(Context context, String commentType, long requestTypeId, String articleId,
                                      String title, String moduleId, EditText mEt_content) {
        commentGen(context, "", articleId, title,
                moduleId, mEt_content, commentType, false, null,null,null, -2,requestTypeId);
        return this;
    }

    /**
     * Type "3" comment; case "3" fixes publishFirst to false whatever audit flag is passed.
     */
    public CommentAction commentPk(Context context, String articleId, String title,
                                   String moduleId, EditText mEt_content) {
        commentGen(context, "", articleId, title,
                moduleId, mEt_content, COMMENT_TYPE_3, false, null,null,null, -2);

        return this;
    }

    /**
     * forumUrl fills the title slot and forumTitle the module slot of commentGen, so the service
     * receives them as articleTitle and moudleId. Posts as type "5".
     */
    public CommentAction commentLycForum(Context context, String forumId, String forumUrl, String forumTitle, EditText mEt_content) {
        commentGen(context, "", forumId, forumUrl,
                forumTitle, mEt_content, CommentAction.COMMENT_TYPE_5, false, null,null,null,-2);
        return this;

    }

    /**
     * Type "6" comment with the same slot mapping as commentLycForum.
     */
    public CommentAction commentZbhnForum(Context context, String forumId, String forumUrl, String forumTitle, EditText mEt_content) {
        commentGen(context, "", forumId, forumUrl,
                forumTitle, mEt_content, CommentAction.COMMENT_TYPE_6, false, null,null,null,-2);
        return this;
    }

    /**
     * Posts as type "6" with the same slot mapping, exactly as commentZbhnForum does.
     */
    public CommentAction commentHdwForum(Context context, String forumId, String forumUrl, String forumTitle, EditText mEt_content) {
        commentGen(context, "", forumId, forumUrl,
                forumTitle, mEt_content, CommentAction.COMMENT_TYPE_6, false, null,null,null,-2);
        return this;
    }

    /**
     * The reply-to user id is passed in the module slot, but case "2" sets no module id, so it is
     * not sent from there. This is the only comment* entry point that passes a picture URL.
     */
    public CommentAction commentHotLine(Context context, CommentParam parameter, EditText mEt_content) {
        commentGen(context, "", parameter.getArticleId(), parameter.getArticleTitle(),
                parameter.getReplyToUserId(), mEt_content, CommentAction.COMMENT_TYPE_2,
                false, parameter.getPicUrl(),null,null,-2);

        return this;
    }


    public void commentGen(Context context,
                    String appId,
                    String articleId,
                    String articleTitle,
                    String moudleId,
                    EditText editText,
                    String commentType,
                    boolean commentAuditFlag,
                    String picUrl,
                    LiveRelatedBean liveRelated,
                    NewsItem item,
                    long time) {
        // Fills requestTypeId with -1, so the default switch branch in comment leaves typeId
        // unset.
        commentGen(context,
                appId,
                articleId,
                articleTitle,
                moudleId,
                editText,
                commentType,
                commentAuditFlag,
                picUrl,
                liveRelated,
                item,
                time,
                -1);
    }

    public void commentGen(Context context,
                    String appId,
                    String articleId,
                    String articleTitle,
                    String moudleId,
                    EditText editText,
                    String commentType,
                    boolean commentAuditFlag,
                    String picUrl,
                    LiveRelatedBean liveRelated,
                    NewsItem item,
                    long time,
                    long requestTypeId) {
        // Empty input stops here with a toast, before login is checked and before any dialog
        // exists.
        if (TextUtils.isEmpty(editText.getText())) {
            AlertUtils.getsingleton().toast("请输入评论");
            return;
        }

        // Not logged in: opens login and sends nothing; the typed text stays in the field.
        if (!AppHelper.isLogined()) {
            AppHelper.jumpLogin(context);
            return;
        }
        // From here the dialog belongs to the request callbacks; both the success callback and
        // doError dismiss it.
        LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
        // Text and the field's tag are read at this point, and the tag decides whether the comment
        // is a reply.
        comment(context,
                appId,
                articleId,
                articleTitle,
                moudleId,
                editText,
                editText.getText().toString(),
                editText.getTag(),
                commentType,
                commentAuditFlag,
                picUrl,
                liveRelated,
                item,
                time,
                loadingDialog,
                requestTypeId);
    }

    private void comment(Context context,
                 String appId,
                 String articleId,
                 String articleTitle,
                 String moudleId,
                 EditText editText,
                 String comment,
                 Object tag,
                 String commentType,
                 boolean commentAuditFlag,
                 String picUrl,
                 LiveRelatedBean liveRelated,
                 NewsItem item,
                 long time,
                 LoadingDialog loadingDialog,
                 long requestTypeId) {

        // A RecordsBean tag makes this a reply to that comment; a SubCommentBean tag replies under
        // its base comment and targets its author. Each cast is tried in turn and a mismatch is
        // swallowed, so a null tag or any other type gives a top-level comment.
        CommentParam commentNews = new CommentParam();
        if (tag != null) {
            try {
                CommentsNew.ResultBean.RecordsBean bean = (CommentsNew.ResultBean.RecordsBean) tag;
                commentNews.setParentCommentId(bean.getCommentId());
            } catch (ClassCastException e) {

            }
            try {
                CommentsNew.ResultBean.RecordsBean.SubCommentBean subCommentBean = (CommentsNew.ResultBean.RecordsBean.SubCommentBean) tag;
                commentNews.setParentCommentId(subCommentBean.getBaseCommentId());
                commentNews.setReplyToUserId(subCommentBean.getCommentUserId());
            } catch (ClassCastException e) {

            }

        }
        //评论的文章不加RX了，直接传截取后ID
        if (articleId.startsWith("RX")) {
            // Example: "RX1024" is sent as "1024"; finalArticleId below keeps the stripped value
            // for the points calls.
            articleId = articleId.substring(2);
        }
        commentNews.setArticleId(articleId);
        commentNews.setArticleTitle(articleTitle);
        commentNews.setComment(comment);
        // User id, nickname and icon come from shared preferences; nickname and icon are read with
        // an empty default.
        commentNews.setCommentUserId(SharePreferenceU.getUserId());
        commentNews.setSource(3);
        commentNews.setTenantId("151");
        commentNews.setNickName(SharePreferenceU.read("USER_NICKNAME", ""));
        commentNews.setIcon(SharePreferenceU.read("USER_ICON", ""));


        commentNews.setPicUrl(picUrl);
        // -2 is the no-position sentinel; any value above it, including -1, is sent as playMoment.
        if (time > -2) {
            commentNews.setPlayMoment(time);
        }
        // Captured for the callback, which needs an effectively final copy of the stripped id.
        final String finalArticleId = articleId;
        // The type string picks typeId, whether the comment publishes before review, the module id
        // and the fusion id; the appId check below can still overwrite the fusion id.
        switch (commentType) {
            case "1": {
                commentNews.setTypeId(1);//固定为1

                // A set audit flag means review first, so publishFirst is its inverse.
                commentNews.setPublishFirst(!commentAuditFlag);

                commentNews.setMoudleId(moudleId);
                // The fixed fusion id is applied when fixon is 0, when fixon is 1 and the item's
                // appId is neither "0" nor "1", or when either refer id is present. Example: fixon
                // 1, appId "0" and no refer ids leave it unset here. item is read whenever fixon
                // is not 0, so it must be non-null then.
                if (fixon == 0 || (fixon==1 && !TextUtils.equals("0",item.getAppId()) && !TextUtils.equals("1",item.getAppId()))||
                        MyStringUtils.isString(item.getReferArticleId())||MyStringUtils.isString(item.getReferChannelId())) {
                    commentNews.setAppFusionId("1424643717856694273");
                }
            }
            break;
            case "2": {
                // Typeless of module: case "2" sets no module id and never publishes before
                // review.
                commentNews.setTypeId(IDDEBUGList.CommentTypeId.reXian);
                commentNews.setPublishFirst(false);//固定为未审核通过，不通过审核
                commentNews.setAppFusionId("1424643717856694273");
            }
            break;
            case "3": {
                commentNews.setTypeId(IDDEBUGList.CommentTypeId.paiKe);
                commentNews.setPublishFirst(false);//固定为未审核通过，不通过审核

                commentNews.setMoudleId(moudleId);
                commentNews.setAppFusionId("1424643717856694273");
            }
            break;
            case "4": {
                commentNews.setTypeId(1);
                commentNews.setPublishFirst(!commentAuditFlag);
                commentNews.setMoudleId(moudleId);
                commentNews.setAppFusionId("1424643717856694273");
            }
            break;
            case "5": {
                commentNews.setTypeId(IDDEBUGList.CommentTypeId.liYuanLunTan);
                commentNews.setPublishFirst(false);//固定为未审核通过，不通过审核
                commentNews.setMoudleId(moudleId);
                commentNews.setAppFusionId("1424643717856694273");
            }
            break;
            case "6": {
                commentNews.setTypeId(IDDEBUGList.CommentTypeId.ZBHNlT);
                commentNews.setPublishFirst(false);//固定为未审核通过，不通过审核
                commentNews.setMoudleId(moudleId);
                commentNews.setAppFusionId("1424643717856694273");

            }
            break;
            case "7": {
                commentNews.setTypeId(IDDEBUGList.CommentTypeId.WDJ);

                commentNews.setPublishFirst(!commentAuditFlag);

                // Type "7" always sends module id "0", ignoring the moudleId argument.
                commentNews.setMoudleId("0");
                commentNews.setAppFusionId("1424643717856694273");
            }
            break;
            default:
                // Unknown type strings get typeId, module and fusion id only for a positive
                // requestTypeId; -1 from the 12-argument commentGen leaves them unset.
                if(requestTypeId>0){
                    commentNews.setTypeId(requestTypeId);
                    commentNews.setPublishFirst(false);
                    commentNews.setMoudleId(moudleId);
                    commentNews.setAppFusionId("1424643717856694273");
                }
                break;

        }
        // appId "1" overrides whatever fusion id the switch chose, flagging the comment Y with
        // fusion id "1". Otherwise an item whose rootin is "yxw" gets the fixed fusion id.
        if ("1".equals(appId)){
            //动向号的标识
            commentNews.setIsDXH("Y");
            //动向号ID
            commentNews.setAppFusionId("1");
        }else {
            if(item!=null && item.getRootin()!=null && !TextUtils.isEmpty(item.getRootin()) && TextUtils.equals(item.getRootin(),"yxw")){
                commentNews.setAppFusionId("1424643717856694273");
            }
        }

        // With live data, liveCommentType "1" sends commentType 1 and anything else 2, and repeats
        // are allowed only for repeat flag "1". Without live data commentType is 2 and allowRepeat
        // is left unset.
        if(liveRelated!=null){
            if("1".equals(liveRelated.getLiveCommentType())){
                commentNews.setCommentType(1);
            }else{
                commentNews.setCommentType(2);
            }
            if("1".equals(liveRelated.getLiveCommentRepeatFlag())){//true允许重复
                commentNews.setAllowRepeat(true);
            }else{
                commentNews.setAllowRepeat(false);
            }
        }else{
            commentNews.setCommentType(2);
        }
        // Serialized with Gson, then reparsed so repetitionInterval can be added to the body
        // outside CommentParam.
        String result = GSON.toJson(commentNews);
        JSONObject json=null;
        try {
            json=new JSONObject(result);
            if(liveRelated!=null){
                json.put("repetitionInterval",liveRelated.getLiveCommentInterval());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("结果",result);
        // Posts the JSON to ny-bridge/save-comment on the behavior base URL with the bearer token
        // and tenant 151 headers; results arrive through the callback below.
        OkHttpUtils
                .postString()
                .url(BaseUrlList.BehaviorUrl + "ny-bridge/save-comment")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .mediaType(MediaType.parse("application/json"))
                .content(json.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        Log.e("结果1",e.toString());
                        // Transport and HTTP failures go to doError, which dismisses the dialog
                        // and notifies the listener.
                        doError(context, loadingDialog, call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("获得1",response);
                        loadingDialog.dismiss();
                        KeyBoardUtils.hideKeyBoard(editText);
                        // audited is false here, so the success texts allow that the comment may
                        // still await review.
                        doReplyResponse(false,context, editText, response, time, commentAuditFlag, commentNews, finalArticleId);
                    }
                });
    }


    /**
     * Dismisses the dialog and notifies the listener with the raw call and error. An error text
     * containing "401" is treated as an expired login: the saved login is cleared and the login
     * screen opened.
     */
    private void doError(Context context,
                         LoadingDialog loadingDialog,
                         okhttp3.Call call,
                         Exception e,
                         int id) {
        String errorMsg = e.toString();
        loadingDialog.dismiss();
        if (onCommentChangeListener != null) {
            onCommentChangeListener.onFail(call, e, id);
        }
        if (errorMsg.contains("401")) {
            AlertUtils.getsingleton().toast("登录信息过期，请重新登录");
            AppHelper.cleanLoginState();
            AppHelper.jumpLogin(context);
        }
    }



    private void checkUnaudited(Context context,
                                LoadingDialog loadingDialog,
                                EditText editText,
                                String response,
                                long time,
                                boolean commentAuditFlag,
                                CommentParam commentNews,
                                String finalArticleId,
                                String moudleId,
                                String commentType) {
        Map<String,String> parms=new HashMap<>();
        parms.put("moduleId",moudleId);
        parms.put("typeId",commentType);
        SAASRetrofitFactory.createBehaviorApi().checkUnAudited(parms).enqueue(new MyBaseCallback<BaseEntity<Boolean>>(context) {
            @Override
            public void onSuccess(BaseEntity<Boolean> booleanBaseEntity) {
                super.onSuccess(booleanBaseEntity);
                loadingDialog.dismiss();
                KeyBoardUtils.hideKeyBoard(editText);
                if(booleanBaseEntity!=null && booleanBaseEntity.getCode()==0 && booleanBaseEntity.getResult()){
                    doReplyResponse(true,context, editText, response, time, commentAuditFlag, commentNews, finalArticleId);
                }else{
                    doReplyResponse(false,context, editText, response, time, commentAuditFlag, commentNews, finalArticleId);
                }
            }

            @Override
            public void onFail(String errorMsg) {
                loadingDialog.dismiss();
                KeyBoardUtils.hideKeyBoard(editText);
                doReplyResponse(false,context, editText, response, time, commentAuditFlag, commentNews, finalArticleId);
            }
        });

    }

    /**
     * code 0 is success, 610 an expired login, and other codes show the server message or a
     * generic failure; each failure branch notifies the listener with a null call and id -1. A
     * body that fails to parse is only logged, so neither a toast nor the listener fires.
     */
    private void doReplyResponse( boolean audited,Context context,
                                  EditText editText,
                                  String response,
                                  long time,
                                  boolean commentAuditFlag,
                                  CommentParam commentNews,
                                  String finalArticleId) {
        try {
            CommentResult commentResult = GSON.toObject(response, CommentResult.class);
            if (commentResult.getCode() == 0) {
                // Play-position comments (time above -2) that need review show the wait-for-review
                // text unless audited is true. Without a position, audited false shows the
                // commitok string resource.
                if (time > -2) {
                    if (commentAuditFlag) {
                        AlertUtils.getsingleton().makeText(context, audited?"发送成功":"发送成功,请等待审核", Toast.LENGTH_SHORT).show();
                    } else {
                        AlertUtils.getsingleton().makeText(context, "发送成功", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    AlertUtils.getsingleton().makeText(context, audited?"发送成功":context.getResources().getString(R.string.commitok), Toast.LENGTH_SHORT).show();
                }

                if (onCommentChangeListener != null) {
                    onCommentChangeListener.onSuccess(commentResult.getResult());
                }
                // The input is cleared only on success, so failed text stays for a retry.
                editText.setText("");
                // Comments longer than five characters earn points: published-first ones call
                // comment, others commentRemind. Example: "great!" (6) qualifies, "hello" (5) does
                // not.
                if (commentNews.getComment().length() > 5) {
                    if (commentNews.isPublishFirst()) {
                        new AddIntegrationAction().comment(context, finalArticleId);
                    } else {
                        new AddIntegrationAction().commentRemind(context, finalArticleId);
                    }
                }

            } else if (commentResult.getCode() == 610) {
                // 610 is the service's expired-login code: login is cleared and reopened before
                // the listener hears of the failure.
                AlertUtils.getsingleton().toast("登录信息过期，请重新登录");
                AppHelper.cleanLoginState();
                AppHelper.jumpLogin(context);
                if (onCommentChangeListener != null) {
                    onCommentChangeListener.onFail(null, null, -1);
                }
            } else if (!TextUtils.isEmpty(commentResult.getMsg())) {
                AlertUtils.getsingleton().makeText(context, commentResult.getMsg(), Toast.LENGTH_SHORT).show();
                if (onCommentChangeListener != null) {
                    onCommentChangeListener.onFail(null, new Exception(commentResult.getMsg()), -1);
                }

            } else {
                AlertUtils.getsingleton().makeText(context, "提交失败1", Toast.LENGTH_SHORT).show();
                if (onCommentChangeListener != null) {
                    onCommentChangeListener.onFail(null, new Exception("提交失败1"), -1);
                }
            }
        } catch (Exception e) {
            LogUtils.e("提交结果", "66" + e.toString());
        }
    }


    /**
     * onSuccess gets the result field of a code-0 response. onFail gets the OkHttp call and
     * exception from doError, or a null call with id -1 from doReplyResponse, where the 610 case
     * also passes a null exception.
     */
    public interface onCommentChangeListener {
        void onSuccess(String response);

        void onFail(okhttp3.Call call, Exception e, int id);
    }

    /**
     * Type strings matched by the switch in comment.
     */
    public static String COMMENT_TYPE_1 = "1";
    public static String COMMENT_TYPE_2 = "2";
    public static String COMMENT_TYPE_3 = "3";
    public static String COMMENT_TYPE_4 = "4";
    public static String COMMENT_TYPE_5 = "5";
    public static String COMMENT_TYPE_6 = "6";

    public static String COMMENT_TYPE_7 = "7";
}
