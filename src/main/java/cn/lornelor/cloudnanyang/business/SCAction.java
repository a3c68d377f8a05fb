/*
 * Adds or removes a favourite for news articles, party-building items, disclosure posts or any
 * typed object by posting JSON to the behavior service. Each public favouriting method fills a map
 * of request fields, and most of them also attach an applicationId through solveAppId before
 * handing off to solveGz. solveGz checks login, shows a loading dialog, chooses the cancel or
 * operation endpoint from isSc and sends the request. The outcome is reported three ways: an
 * ActionBean posted on EventBus, the listener held in the shared field, and toasts gated by
 * isShowToast.
 */
package cn.lornelor.cloudnanyang.business;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.bean.ActionBean;
import cn.lornelor.cloudnanyang.bean.DisclosureBean;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.model.mybeans.MyCollections;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONObject;

//详情收藏

public class SCAction {
    /**
     * Callback contract: onSuccess gets the raw response body only when the server code is 0.
     * onFail gets the real call and exception on transport errors, and a null call with a built
     * Exception for non-zero codes or unreadable responses.
     */
    public interface onSCChangeListener {
        void onSuccess(String json);

        void onFail(Call call, Exception e, int id);
    }

    /**
     * One listener per instance, shared by every request this object sends. The callbacks read it
     * when the response arrives, so setting it after the call but before completion still gets
     * notified.
     */
    private onSCChangeListener onSCChangeListener;

    public void setOnSCChangeListener(SCAction.onSCChangeListener onSCChangeListener) {
        this.onSCChangeListener = onSCChangeListener;
    }

    //收藏文章
    public SCAction SCWz(Context context, NewsItem newsItem, boolean isSc) {
        // Shorthand that always allows toasts; SCDj below does the same.
        return SCWz(context, newsItem, isSc, true);
    }

    //收藏党建
    public SCAction SCDj(Context context, String requestId, boolean isSc) {
        return SCDj(context, requestId, isSc, true);
    }


    //收藏文章
    public SCAction SCWz(Context context, NewsItem newsItem, boolean isSc, boolean isShowToast) {
        HashMap<String, String> parms = new HashMap<>();
        parms.put("objectId", newsItem.getId());
        // objectInfo is serialized to a JSON string first, so it travels as a string value inside
        // the outer JSON body.
        parms.put("objectInfo", GSON.toJson(new MyCollections.ObjectInfo(newsItem)));
        // requestId is sent only when spm passes MyStringUtils.isString; requestId itself is not
        // checked.
        if (MyStringUtils.isString(newsItem.getSpm())) {
            parms.put("requestId", newsItem.getRequestId());
            parms.put("spm", newsItem.getSpm());
        }
        // Must run before solveGz, because solveGz copies parms and later additions would not be
        // sent.
        solveAppId(parms,newsItem);
        solveGz(context, parms, newsItem.getId(), isSc, "WZ", isShowToast);
        return this;
    }

    //收藏党建
    public SCAction SCDj(Context context, String requestId, boolean isSc, boolean isShowToast) {
        HashMap<String, String> parms = new HashMap<>();
        parms.put("objectId", requestId);
        // A null item makes solveAppId use the default applicationId.
        solveAppId(parms,null);
        // Type "WDJ" also makes solveGz skip the points award after a successful add.
        solveGz(context, parms, requestId, isSc, "WDJ", isShowToast);
        return this;
    }

    //收藏拍客
    public SCAction SCPK(Context context, DisclosureBean disclosureBean,String type, boolean isSc) {
        HashMap<String, String> parms = new HashMap<>();
        // No solveAppId call here, so no applicationId is sent, and the object type is whatever
        // the caller passes.
        parms.put("objectId", disclosureBean.getId());
        HashMap<String, String> objectInfo = new HashMap<>();
        objectInfo.put("id", disclosureBean.getId());
        objectInfo.put("title", disclosureBean.getBreakingName());
        objectInfo.put("publishDate", disclosureBean.getCreateTime());
        // origin is always sent as an empty string for disclosure posts.
        objectInfo.put("origin", "");
        parms.put("objectInfo", GSON.toJson(objectInfo));
        solveGz(context, parms, disclosureBean.getId(), isSc, type, true);
        return this;
    }

    //按指定类型收藏
    public SCAction SC(Context context, String id, String objectInfo, String type, boolean isSc,NewsItem newsItem) {
        HashMap<String, String> parms = new HashMap<>();
        parms.put("objectId", id);
        parms.put("objectInfo", objectInfo);
        // newsItem may be null here, which falls back to the default applicationId.
        solveAppId(parms,newsItem);
        solveGz(context, parms, id, isSc, type, true);
        return this;
    }

    //收藏d+h
    public SCAction SCDxhWz(Context context, String id, String objectInfo, boolean isSc) {
        HashMap<String, String> parms = new HashMap<>();
        parms.put("objectId", id);
        parms.put("objectInfo", objectInfo);
        // Same pair of values that solveAppId sets for items whose appId is "1".
        parms.put("isDXH","Y");
        parms.put("applicationId", "1");
        solveGz(context, parms, id, isSc, "WZ", true);
        return this;
    }

    /**
     * Shared request path. It ignores objId for the request body and uses it only for the points
     * award.
     */
    private void solveGz(Context context, HashMap<String, String> parms, String objId, boolean isSc, String type, boolean isShowToast) {
        // When logged out it opens login and returns before the dialog, the request or any
        // listener callback.
        if (!AppHelper.isLogined()) {
            AppHelper.jumpLogin(context);
            return;
        }
        // 已收藏则取消，否则添加收藏
        String url = "";
        // isSc describes the current state: true means the item is already a favourite, so the
        // cancel endpoint is used.
        if (isSc) {
            url = BaseUrlList.BehaviorUrl +"ny-bridge/cancel";
        } else {
            url = BaseUrlList.BehaviorUrl + "ny-bridge/operation";
        }

        LoadingDialog mLoadingDialog=new LoadingDialog(context);
        mLoadingDialog.show();

        // Copying into a new map adds objectType, operationType and userId without touching the
        // caller's map. onResponse later reads objectId from that caller's map.
        HashMap<String, Object> myparms = new HashMap<>(parms);
        myparms.put("objectType", type);
        myparms.put("operationType", "SC");
        myparms.put("userId", SharePreferenceU.getUserId());


        // JSONObject turns the map into a flat object; every value put here is a string.
        String json = new JSONObject(myparms).toString();
        Log.e("翻译", json);
        OkHttpUtils.postString()
                .url(url)
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(new StringCallback() {

                             @Override
                             public void onError(Call call, Exception e, int id) {
                                 // The dialog is dismissed before anything else, so it closes even
                                 // if the listener throws.
                                 mLoadingDialog.dismiss();
                                 if (onSCChangeListener != null) {
                                     onSCChangeListener.onFail(call, e, id);
                                 }
                                 String s = e.toString();
                                 Log.e("错误", s);
                                 // A 401 is detected only by the exception text. Login state is
                                 // cleared and login opened whether or not toasts are shown.
                                 if (s.contains("401")) {
                                     if (isShowToast) {
                                         AlertUtils.getsingleton().toastCenter("登录信息过期，请重新登录");
                                     }
                                     AppHelper.cleanLoginState();
                                     AppHelper.jumpLogin(context);
                                 } else {
                                     if (isShowToast) {
                                         AlertUtils.getsingleton().toastCenter("未知错误");
                                     }
                                 }
                             }

                             @Override
                             public void onResponse(String response, int id) {
                                 Log.e("真的返回", "666" + response);
                                 try {
                                     mLoadingDialog.dismiss();
                                     LogUtils.e("返回", response);
                                     // A missing or non-integer "code" makes getInt throw, which
                                     // lands in the catch below.
                                     JSONObject jsonObject = new JSONObject(response);
                                     int code = jsonObject.getInt("code");
                                     if (code == 0) {
                                         ActionBean actionBean = new ActionBean();
                                         actionBean.setType(2);
                                         // select is the new state: isSc false means an add on the
                                         // operation endpoint, so select becomes true.
                                         actionBean.setSelect(!isSc);
                                         // If the caller passed a null id, the event is posted
                                         // without an id.
                                         if (parms.get("objectId") != null) {
                                             actionBean.setId(parms.get("objectId"));
                                         }
                                         EventBus.getDefault().post(actionBean);
                                         if (onSCChangeListener != null) {
                                             onSCChangeListener.onSuccess(response);
                                         }
                                         //添加积分接口
                                         if (!isSc && !"WDJ".equals(type)) {
                                             // Points are awarded only for adds of types other
                                             // than "WDJ", so favouriting through SCDj never
                                             // awards points.
                                             new AddIntegrationAction().sc(context, objId);
                                         }
                                     } else {
                                         // Code -5 differs from other failures only in the
                                         // exception message; the toast below is the same either
                                         // way.
                                         if (code == -5) {
                                             if (onSCChangeListener != null) {
                                                 onSCChangeListener.onFail(null, new Exception("重复操作"), id);
                                             }
                                         } else {
                                             if (onSCChangeListener != null) {
                                                 onSCChangeListener.onFail(null, new Exception("操作失败"), id);
                                             }

                                         }
                                         if (isShowToast) {
                                             AlertUtils.getsingleton().toast("操作失败");
                                         }
                                     }
                                 } catch (Exception e) {
                                     // Also reached if a listener's onSuccess throws, so that
                                     // listener then gets onFail for the same response.
                                     if (onSCChangeListener != null) {
                                         onSCChangeListener.onFail(null, e, id);
                                     }
                                     if (isShowToast) {
                                         AlertUtils.getsingleton().toast("返回数据有误");
                                     }
                                 }

                             }
                         }

                );


    }

    /**
     * Chooses applicationId: appId "1" adds isDXH "Y" with applicationId "1". Otherwise rootin
     * "yxw" selects one fixed id, and any other rootin, or a null item, selects the default id.
     */
    private void solveAppId(HashMap<String,String> parms,NewsItem newsItem){
        if(newsItem != null) {
            if ("1".equals(newsItem.getAppId())) {
                parms.put("isDXH", "Y");
                parms.put("applicationId", "1");
            } else {
                // isEmpty guards the equals call, so a null rootin takes the default branch.
                if (!TextUtils.isEmpty(newsItem.getRootin()) && newsItem.getRootin().equals("yxw")) {
                    parms.put("applicationId", "1427918398613422082");
                }else{
                    parms.put("applicationId", "1424643717856694273");
                }
            }
        }else{
            parms.put("applicationId", "1424643717856694273");
        }
    }
}
