/*
 * Sends follow and unfollow, like and unlike, and favorite and unfavorite requests for the
 * logged-in user, and flips the selected state of the tapped views when the server answers with
 * code 0. The many solveDxhGz overloads fill in defaults or read fields from a NewsItem, build a
 * remark map and pass it to the map-based solveGz. That method posts JSON to the behaviour
 * service, and the first view's current selected state picks the cancel or the operation endpoint.
 * solveDz and solveSc post form parameters to the interaction service instead. Results go to an
 * optional ResultCallBack, and an error text holding 401 or a response code of 610 clears the
 * login state and opens the login screen.
 */
package cn.lornelor.cloudnanyang.m_common;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.bean.DxhUserInfoBean;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.lornelor.cloudnanyang.widgets.useraction.GzStateInterface;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONObject;

/**
 * Static helpers with no fields of their own; the only shared state they touch is what
 * SharePreferenceU stores and the Constant.gzStates cache.
 */
public class UserActionUtils {
    /**
     * 关注店小号
     *
     * @param activity
     * @param gzType
     * @param newsItem
     */
    public static void solveDxhGz(Context activity, GzStateInterface gzType, NewsItem newsItem,ResultCallBack resultCallBack) {
        // An appId of "1" passes subTypeCode "1", which later sends type C, a shop; any other
        // appId, null included, passes "0". "1".equals keeps a null appId from throwing.
        if ("1".equals(newsItem.getAppId())) {
            //内容中店铺
            solveDxhGz(activity, newsItem, "1", newsItem.getArticleOriginId(), newsItem.getArticleOriginLogo(), newsItem.getArticleOriginCode(), resultCallBack, gzType);
        } else {
            // Differs from the branch above only in the code string, so both cases send the same
            // id, logo and code fields from the item.
            solveDxhGz(activity, newsItem, "0", newsItem.getArticleOriginId(), newsItem.getArticleOriginLogo(), newsItem.getArticleOriginCode(),resultCallBack, gzType);
        }
    }

    /**
     * 关注店小号
     *
     * @param gzType
     * @param newsItem
     */
    public static void solveDxhGz(Context activity, NewsItem newsItem, GzStateInterface... gzType) {
        // Forwards with a null callback, and the varargs views go on as one array so every one of
        // them is updated on success.
        solveDxhGz(activity, newsItem,null, gzType);
    }

    /**
     * 关注店小号
     *
     * @param activity
     * @param newsItem
     * @param resultCallBack
     * @param gzType
     */
    public static void solveDxhGz(Context activity, NewsItem newsItem,ResultCallBack resultCallBack, GzStateInterface... gzType) {
        // Picks the same code as the single-view overload above, but keeps every view passed so
        // all of them flip together.
        if ("1".equals(newsItem.getAppId())) {
            //内容中店铺
            solveDxhGz(activity, newsItem, "1", newsItem.getArticleOriginId(), newsItem.getArticleOriginLogo(), newsItem.getArticleOriginCode(),resultCallBack, gzType);
        } else {

            solveDxhGz(activity, newsItem, "0", newsItem.getArticleOriginId(), newsItem.getArticleOriginLogo(), newsItem.getArticleOriginCode(),resultCallBack, gzType);
        }

    }
    /**
     * 关注店小号
     * @param activity
     * @param subTypeCode appid
     * @param id
     * @param icon
     * @param name
     * @param resultCallBack
     * @param gzType
     */
    public static void solveDxhGz(Context activity, String subTypeCode, String id, String icon, String name,ResultCallBack resultCallBack, GzStateInterface... gzType){
        // Forwards with an empty dxhId, which only reaches setSelected on the views after the
        // server answers.
        solveDxhGz(activity,subTypeCode,id,icon,name,"",resultCallBack,gzType);
    }

    /**
     * 关注店小号
     * @param activity
     * @param subTypeCode appid
     * @param newsItem
     * @param id
     * @param icon
     * @param name
     * @param resultCallBack
     * @param gzType
     */
    public static void solveDxhGz(Context activity, NewsItem newsItem,String subTypeCode, String id, String icon, String name,ResultCallBack resultCallBack, GzStateInterface... gzType){
        // Same as the overload above, but keeps the NewsItem so its requestId and spm can be sent.
        solveDxhGz(activity, newsItem, subTypeCode, id, icon, name, "", resultCallBack,gzType);
    }
    /**
     * 关注店小号
     * @param activity
     * @param subTypeCode appid
     * @param id
     * @param icon
     * @param name
     * @param dxhId
     * @param resultCallBack
     * @param gzType
     */
    public static void solveDxhGz(Context activity, String subTypeCode, String id, String icon, String name,String dxhId,ResultCallBack resultCallBack, GzStateInterface... gzType){
        // A null NewsItem means the requestId and spm step below is skipped.
        solveDxhGz(activity,null, subTypeCode, id, icon, name,dxhId,resultCallBack, gzType);
    }

    /**
     * 关注店小号
     * @param activity
     * @param newsItem
     * @param subTypeCode appid
     * @param id
     * @param icon
     * @param name
     * @param dxhId
     * @param resultCallBack
     * @param gzTypes
     */
    public static void solveDxhGz(Context activity, NewsItem newsItem, String subTypeCode, String id, String icon, String name,String dxhId,ResultCallBack resultCallBack, GzStateInterface... gzTypes) {
        // This map becomes the remark that solveGz serialises with GSON into the objectInfo string
        // of the request body.
        Map<String, String> param = new HashMap<>();
        // Code "1" is sent as type C with no further checks, and it keeps applicationId "1" and
        // isDXH "Y" in solveGz.
        if("1".equals(subTypeCode)){
            param.put("type", "C");//C 店铺 B 店小号
        }else {
            // For any other code the request goes ahead only if view 0 is already selected, so
            // this is an unfollow, or a name is given; otherwise it stops after a toast and the
            // callback is never called. gzTypes[0] is read, so at least one view must be passed,
            // or an ArrayIndexOutOfBoundsException is thrown.
            if(gzTypes[0].isSelected()||
                    !TextUtils.isEmpty(name)){
                param.put("type", "B");//C 店铺 B 店小号
                // Any code other than "1", null included, becomes "0", so solveGz sends
                // applicationId "0" and no isDXH.
                subTypeCode = "0";
            }else {
                AlertUtils.getsingleton().toast("数据不完整");
                return;
            }
        }
        param.put("typeId", "1");
        param.put("icon", icon);
        param.put("name", name);
        // The follower's own profile is added only when stored info exists; without it the remark
        // carries only the target's fields.
        if(SharePreferenceU.getDxhInfo()!=null){
            DxhUserInfoBean dxhUserInfoBean = SharePreferenceU.getDxhInfo();
            param.put("fansIcon", dxhUserInfoBean.getIconUrl());
            param.put("fansName", dxhUserInfoBean.getNickname());
            param.put("fansDxnumId", dxhUserInfoBean.getDxnumId());
            param.put("fansBrief", dxhUserInfoBean.getBrief());
            param.put("fansAppId", "1");
        }
        // requestId and spm are copied only when spm passes MyStringUtils.isString; solveGz reads
        // them back from this map and also puts them at the top level of the body.
        if (newsItem!=null&&MyStringUtils.isString(newsItem.getSpm())) {
            param.put("requestId", newsItem.getRequestId());
            param.put("spm", newsItem.getSpm());
        }
        // loveType "DXH" becomes objectType and makes solveGz leave out businessId and tenantId.
        // The empty icon name is never used, because the remark map here is not null.
        solveGz(activity, subTypeCode, "DXH", param, id, "", "",dxhId,resultCallBack,gzTypes);
    }
    /**
     * 关注
     *
     * @param activity
     * @param gzType
     * @param fansId
     * @param remark
     * @param icon
     * @param action
     */
    public static void solveGz(Activity activity, GzStateInterface gzType, String fansId, String remark, String icon,ResultCallBack action) {
        // Only reorders the arguments; the single view becomes view 0 of the varargs overload.
        solveGz(activity, fansId, remark, icon, action,gzType);
    }

    /**
     * 关注
     *
     * @param activity
     * @param fansId
     * @param remark
     * @param icon
     * @param resultCallBack
     * @param gzType
     */
    public static void solveGz(final Activity activity, String fansId, String remark, String icon ,final ResultCallBack resultCallBack, final GzStateInterface... gzType) {
        //判断是否已经登录
        if (AppHelper.isLogined()) {
            // The remark is wrapped as a small JSON string holding typeId "1" and
            // dictDetailRemark, and that string is nested as the objectInfo value.
            Map<String, String> param = new HashMap<>();
            param.put("typeId", "1");
            param.put("dictDetailRemark", remark);
            String remarks = GSON.toJson(param);
            final String action;
            Map<String, String> paramsmap = new HashMap<>();
            // View 0 decides the direction: selected means already followed, so the cancel
            // endpoint is called; otherwise the operation endpoint.
            if (gzType[0].isSelected()) {
                action = BaseUrlList.BehaviorUrl + "ny-bridge/cancel";
            } else {
                action = BaseUrlList.BehaviorUrl + "ny-bridge/operation";
            }
            paramsmap.put("objectId", fansId);
            paramsmap.put("objectInfo", remarks);
            paramsmap.put("objectType", "LY");
            paramsmap.put("operationType", "GZ");
            JSONObject jsonObject = new JSONObject(paramsmap);
            String json = jsonObject.toString();
            Log.e("关注", json);
            // Posts the JSON as the raw body with the stored bearer token as the Authorization
            // header, as it is stored, and tenant_id 151 as a header.
            OkHttpUtils.postString()
                    .url(action)
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(json)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // The callback runs first with isAddGz set to the unchanged state of
                            // view 0, then the 401 check below runs.
                            if (resultCallBack != null) resultCallBack.onResult(false,gzType[0].isSelected());
                            String mess = e.toString();
                            Log.e("错误", mess);
                            // A 401 is found only as a substring of the exception text; any other
                            // failure shows the exception message.
                            if (mess.contains("401")) {
                                AlertUtils.getsingleton().toastCenter("登录信息过期，请重新登录");
                                AppHelper.cleanLoginState();
                                AppHelper.jumpLogin(activity);
                            } else {
                                AlertUtils.getsingleton().toast(e.getMessage());
                            }

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                LogUtils.e("返回", response);
                                JSONObject jsonObject = new JSONObject(response);
                                int code = jsonObject.getInt("code");
                                // On code 0 every view is set to the opposite of view 0's old
                                // state, so the callback then reports the new state. Example: view
                                // 0 selected, cancel called, all views set to false,
                                // onResult(true, false).
                                if (code == 0) {
                                    if (gzType[0].isSelected()) {
                                        for (GzStateInterface gzStateInterface : gzType) {
                                            gzStateInterface.setSelected(false,false);
                                        }
                                    } else {
                                        for (GzStateInterface gzStateInterface : gzType) {
                                            gzStateInterface.setSelected(true,false);
                                        }
                                    }
                                    if(resultCallBack!=null)resultCallBack.onResult(true,gzType[0].isSelected());
                                } else if (code == 610) {
                                    AlertUtils.getsingleton().toast("登录信息过期，请重新登录");
                                    AppHelper.cleanLoginState();
                                    AppHelper.jumpLogin(activity);
                                } else {
                                    // Any other code toasts a failure message by direction and
                                    // leaves the views unchanged.
                                    if (gzType[0].isSelected()) {
                                        AlertUtils.getsingleton().toast("取消关注失败");
                                    } else {
                                        AlertUtils.getsingleton().toast("关注失败");
                                    }

                                    if(resultCallBack!=null)resultCallBack.onResult(false,gzType[0].isSelected());
                                }
                            } catch (Exception e) {
                                // A body that is not JSON or has no code field is treated like a
                                // refused change: failure callback and toast.
                                if(resultCallBack!=null)resultCallBack.onResult(false,gzType[0].isSelected());
                                if (gzType[0].isSelected()) {
                                    AlertUtils.getsingleton().toast("取消关注失败");
                                } else {
                                    AlertUtils.getsingleton().toast("关注失败");
                                }
                            }
                        }
                    });
        } else {
            AppHelper.jumpLogin(activity);
        }

    }

    /**
     * 关注
     * @param activity
     * @param subTypeCode  appid
     * @param loveType
     * @param remark
     * @param fansId
     * @param iconName
     * @param name
     * @param dxhId
     * @param resultCallBack
     * @param gzType
     */
    public static void solveGz(Context activity, String subTypeCode, String loveType, Map<String, String> remark, String fansId, String iconName, String name,String dxhId,ResultCallBack resultCallBack, GzStateInterface... gzType) {
        if(AppHelper.isLogined()){
            final String action;
            // The self check applies only to a follow (view 0 not selected) of an id equal to the
            // stored dxh id; unfollowing that id is not blocked.
            if(!gzType[0].isSelected()&&!TextUtils.isEmpty(fansId)&&fansId.equals(SharePreferenceU.getDxhId())){
                AlertUtils.getsingleton().toast("暂不能关注自己");
                return;
            }
            String remarks;
            // A given remark map is serialised as it is; with none, a map holding only
            // dictDetailRemark set to iconName is used.
            if (remark != null) {
                remarks = GSON.toJson(remark);
            } else {
                Map<String, String> param = new HashMap<>();
                param.put("dictDetailRemark", iconName);
                remarks = GSON.toJson(param);
            }
            Map<String, String> paramsmap = new HashMap<>();
            // spm and its requestId are lifted from the remark map to the top level of the body
            // only when spm passes MyStringUtils.isString.
            if (remark!=null&&MyStringUtils.isString(remark.get("spm"))) {
                paramsmap.put("requestId", remark.get("requestId"));
                paramsmap.put("spm", remark.get("spm"));
            }
            if (gzType[0].isSelected()) {
                action = BaseUrlList.BehaviorUrl + "ny-bridge/cancel";
            } else {
                action = BaseUrlList.BehaviorUrl + "ny-bridge/operation";
            }
            // A null fansId leaves objectId out of the body, and the cache update below then uses
            // a null key.
            if (fansId!=null) {
                paramsmap.put("objectId", fansId);
            }
            paramsmap.put("objectInfo", remarks);
            // A null or empty loveType is sent as objectType LY.
            if(!TextUtils.isEmpty(loveType)) {
                paramsmap.put("objectType", loveType);
            }else {
                paramsmap.put("objectType", "LY");
            }
            // Every loveType except "DXH", null included, adds businessId and tenantId to the
            // body; the DXH path from solveDxhGz sends neither.
            if(!"DXH".equals(loveType)) {
                paramsmap.put("businessId", "YSNYAPP_LY");
                paramsmap.put("tenantId", "151");
            }
            // applicationId is sent only for a non-empty code, and "1" also adds isDXH Y. Example:
            // a content shop gives applicationId 1, isDXH Y, objectType DXH.
            if(!TextUtils.isEmpty(subTypeCode)) {
                paramsmap.put("applicationId", subTypeCode);
                if("1".equals(subTypeCode)) {
                    paramsmap.put("isDXH", "Y");
                }
            }
            paramsmap.put("operationType", "GZ");
            JSONObject jsonObject = new JSONObject(paramsmap);
            String json = jsonObject.toString();
            Log.e("关注", json);
            OkHttpUtils.postString()
                    .url(action)
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(json)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Unlike the other follow method, an error without 401 shows no toast
                            // here; only the callback reports it.
                            if(resultCallBack!=null) resultCallBack.onResult(false,gzType[0].isSelected());
                            String mess = e.toString();
                            Log.e("错误", mess);
                            if(mess.contains("401")){
                                AlertUtils.getsingleton().toastCenter("登录信息过期，请重新登录");
                                AppHelper.cleanLoginState();
                                AppHelper.jumpLogin(activity);
                            }
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                LogUtils.e("返回", response);
                                JSONObject jsonObject = new JSONObject(response);
                                int code = jsonObject.getInt("code");
                                if (code == 0) {
                                    // The shared follow-state cache, keyed by fansId, is updated
                                    // only when it exists and view 0 is a GzLayout. It stores the
                                    // opposite of view 0's current state, so it must run before
                                    // the views flip.
                                    if(Constant.gzStates!=null&&gzType[0] instanceof GzLayout){
                                        if(((GzLayout)gzType[0]).isSelected()){
                                            Constant.gzStates.put(fansId,false);
                                        }else {
                                            Constant.gzStates.put(fansId,true);
                                        }
                                    }
                                    // Each view is flipped with dxhId passed along; the callback
                                    // below reads view 0 after the flip.
                                    if (gzType[0].isSelected()) {
                                        for (GzStateInterface gzStateInterface : gzType) {
                                            gzStateInterface.setSelected(false,dxhId,false);

                                        }
                                    } else {
                                        for (GzStateInterface gzStateInterface : gzType) {
                                            gzStateInterface.setSelected(true,dxhId,false);

                                        }
                                    }
                                    // Two callbacks in a row: the boolean pair overload, which by
                                    // default forwards to onResult(boolean), and then the int
                                    // overload with the new state and 1.
                                    if(resultCallBack != null) {
                                       resultCallBack.onResult(true,gzType[0].isSelected());
                                       resultCallBack.onResult(gzType[0].isSelected(),1);
                                    }

                                } else if (code == 610) {
                                    // As in the other follow method, a 610 calls no callback.
                                    AlertUtils.getsingleton().toast("登录信息过期，请重新登录");
                                    AppHelper.cleanLoginState();
                                    AppHelper.jumpLogin(activity);
                                } else {
                                    // The server refused the change, so every view is set back to
                                    // view 0's state, which is still the one before the tap.
                                    if (gzType[0].isSelected()) {
                                        for (GzStateInterface gzStateInterface : gzType) {
                                            gzStateInterface.setSelected(true,dxhId,false);
                                        }
                                    } else {
                                        for (GzStateInterface gzStateInterface : gzType) {
                                            gzStateInterface.setSelected(false,dxhId,false);
                                        }
                                    }
                                    if(resultCallBack!=null) resultCallBack.onResult(false,gzType[0].isSelected());
                                }
                            } catch (Exception e) {
                                // Likewise for an answer that cannot be read: the views keep the
                                // state view 0 shows.
                                if (gzType[0].isSelected()) {
                                    for (GzStateInterface gzStateInterface : gzType) {
                                        gzStateInterface.setSelected(true,dxhId,false);
                                    }
                                } else {
                                    for (GzStateInterface gzStateInterface : gzType) {
                                        gzStateInterface.setSelected(false,dxhId,false);
                                    }
                                }

                                if (resultCallBack!=null) resultCallBack.onResult(false,gzType[0].isSelected());
                            }
                        }
                    });
        }else {
            AppHelper.jumpLogin(activity);
        }

    }

    /**
     * 点赞
     *
     * @param activity
     * @param likeView
     * @param id
     * @param remark
     * @param iconType  不能为空
     * @param resultCallBack
     */
    public static void solveDz(Activity activity, View likeView, String id, String remark, String iconType,ResultCallBack resultCallBack) {

        // Only a logged-in user sends a request; see the else branch for the logged-out case.
        if (AppHelper.isLogined()) {
            Map<String, String> param = new HashMap<>();
            // Sent as form parameters, not JSON; iconType becomes objectType, and the userId comes
            // from stored preferences.
            param.put("businessId", "YSNYAPP_WZ");
            param.put("objectId", id);
            param.put("objectInfo", remark);
            param.put("objectType", iconType);
            param.put("operationType", "DZ");

            param.put("userId", SharePreferenceU.getUserId());
            final String action;
            // The view's selected state picks the endpoint: selected means already liked, so the
            // withdrawal endpoint is called.
            if (likeView.isSelected()) {
                action = Constant.BASE_HUDONG + "/TB/user/withdrawal ";//取消点赞接口
            } else {
                action = Constant.BASE_HUDONG + "/TB/user/operation";//点赞接口
            }
            // Authorization is built as Bearer plus the stored access token, a different token
            // getter from the follow methods.
            OkHttpUtils.post()
                    .url(action)
                    .addHeader("Authorization", "Bearer " + SharePreferenceU.getAccess_token())
                    .params(param)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            String mess = e.toString();
                            Log.e("错误", mess);
                            // The callback reports failure with the view's unchanged state before
                            // the 401 check.
                            if (resultCallBack != null) {
                                resultCallBack.onResult(false,likeView.isSelected());
                            }
                            if(mess.contains("401")){
                                AlertUtils.getsingleton().toastCenter("登录信息过期，请重新登录");
                                AppHelper.cleanLoginState();
                                AppHelper.jumpLogin(activity);
                            }
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                LogUtils.e("返回", action + response);
                                JSONObject jsonObject = new JSONObject(response);
                                int code = jsonObject.getInt("code");
                                // Code 0 flips the view, and the callback then reports the new
                                // liked state.
                                if (code == 0) {
                                    if (likeView.isSelected()) {
                                        likeView.setSelected(false);//取消点赞成功
                                    } else {
                                        likeView.setSelected(true);
                                    }

                                    if (resultCallBack != null) {
                                        resultCallBack.onResult(true,likeView.isSelected());
                                    }
                                } else if (code == 610) {
                                    AlertUtils.getsingleton().toast("登录信息过期，请重新登录");
                                    AppHelper.cleanLoginState();
                                    AppHelper.jumpLogin(activity);
                                }

                            } catch (Exception e) {
                                if (resultCallBack != null) {
                                    resultCallBack.onResult(true,likeView.isSelected());
                                }
                            }
                        }
                    });
        } else {
            // When logged out, the view is only toggled on screen: no request, no callback and no
            // login screen.
            likeView.setSelected(!likeView.isSelected());
        }
    }

    /**
     * @param id
     * @param remarkk
     * @param remarks
     * @param image
     */
    public static void solveSc(String id, final String remarkk, final String remarks, final ImageView image) {
        // Forwards with a null callback.
        solveSc(id,remarkk,remarks,image,null);
    }

    /**
     *
     * @param id
     * @param remarkk
     * @param remarks
     * @param image
     * @param resultCallBack
     */
    public static void solveSc(String id, final String remarkk, final String remarks, final ImageView image, ResultCallBack resultCallBack) {
        // Login redirects here use the image's own context, since no Activity is passed in.
        if (AppHelper.isLogined()) {
            Map<String, String> param = new HashMap<>();
            // businessId is YSNYAPP_SP; remarkk becomes objectInfo and remarks becomes objectType.
            param.put("businessId", "YSNYAPP_SP");
            param.put("objectId", id);
            param.put("objectInfo", remarkk);
            param.put("objectType", remarks);
            param.put("operationType", "SC");
            param.put("userId", SharePreferenceU.getUserId());

            String url;
            // The image's selected state picks the endpoint: selected means already saved, so the
            // withdrawal endpoint is called.
            if (image.isSelected()) {
                url = Constant.BASE_HUDONG + "/TB/user/withdrawal ";//取消收藏接口
            } else {
                url = Constant.BASE_HUDONG + "/TB/user/operation";//收藏接口
            }
            OkHttpUtils.post()
                    .url(url)
                    .addHeader("Authorization", "Bearer " + SharePreferenceU.getAccess_token())
                    .params(param)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Only the single-argument onResult is used here, so the callback
                            // never gets the new state and has to read the image.
                            if(resultCallBack!=null){
                                resultCallBack.onResult(false);
                            }
                            String mess = e.toString();
                            Log.e("错误", mess);
                            // A 401 in the error text forces a new login; any other error is
                            // reported as a network problem.
                            if (mess.contains("401")) {
                                AlertUtils.getsingleton().toastCenter("登录信息过期，请重新登录");
                                AppHelper.cleanLoginState();
                                AppHelper.jumpLogin(image.getContext());
                            } else {
                                AlertUtils.getsingleton().toast("收藏失败，请检查网络");
                            }
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                LogUtils.e("返回", response);
                                JSONObject jsonObject = new JSONObject(response);
                                int code = jsonObject.getInt("code");
                                // Code 0 toasts by direction and then flips the image, so the
                                // toast reflects the change just made.
                                if (code == 0) {
                                    if (image.isSelected()) {
                                        AlertUtils.getsingleton().toast("取消收藏");
                                        image.setSelected(false);
                                    } else {
                                        AlertUtils.getsingleton().toast("收藏成功");
                                        image.setSelected(true);
                                    }
                                    if(resultCallBack!=null){
                                        resultCallBack.onResult(true);
                                    }
                                } else if (code == 610) {
                                    // Unlike the follow and like methods, a 610 here also reports
                                    // failure to the callback.
                                    AlertUtils.getsingleton().toast("登录信息过期，请重新登录");
                                    AppHelper.cleanLoginState();
                                    AppHelper.jumpLogin(image.getContext());
                                    if(resultCallBack!=null){
                                        resultCallBack.onResult(false);
                                    }
                                } else {
                                    AlertUtils.getsingleton().toast("收藏失败");
                                    if(resultCallBack!=null){
                                        resultCallBack.onResult(false);
                                    }
                                }

                            } catch (Exception e) {
                                // A body that cannot be parsed is reported as a failure and a
                                // toast.
                                if(resultCallBack!=null){
                                    resultCallBack.onResult(false);
                                }
                                AlertUtils.getsingleton().toast("收藏失败");
                            }
                        }
                    });
        } else {
            // When logged out no request is sent and no callback is called; the user is sent to
            // the login screen.
            AppHelper.jumpLogin(image.getContext());
        }
    }
    /**
     * Abstract, yet with no abstract methods: callers override only the overloads they need, and
     * the rest do nothing.
     */
    public abstract static class ResultCallBack{
        public void onResult(boolean isSuccessful){

        }
        /**
         * Forwards to the single-argument form, so a caller that overrides only onResult(boolean)
         * also gets the results of both follow methods.
         */
        public void onResult(boolean isSuccessful,boolean isAddGz){
            onResult(isSuccessful);
        }

        /**
         * Called only after a successful request in the map-based solveGz, with 1 as the count; it
         * does nothing unless overridden.
         */
        public void onResult(boolean isSuccessful,int currentCount){

        }
    }
}
