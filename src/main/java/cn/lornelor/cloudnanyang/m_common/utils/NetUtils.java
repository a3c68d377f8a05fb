/*
 * Groups connectivity checks on the active network with request builders for login, user info and
 * CMS content. All requests go through OkHttpUtils, and results reach the caller's callbacks.
 * Token requests pass through requestToken, which adds the password and a create flag to a copy of
 * the caller's parameters. CMS GETs go through cms, which prefixes the CMS base URL and adds the
 * bearer token and tenant header. Only syncUserInfo stores anything: it writes the fetched user to
 * SharePreferenceU.
 */
package cn.lornelor.cloudnanyang.m_common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.Login;
import cn.lornelor.cloudnanyang.model.mybeans.Result;
import cn.lornelor.cloudnanyang.model.mybeans.SearchTops;
import cn.lornelor.cloudnanyang.model.mybeans.User;
import cn.lornelor.cloudnanyang.model.mybeans.Weather;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.UrlList;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 网络状态，以及几个直接用 OkHttpUtils 发出的请求（取 token、文章详情、天气等）
 */
public class NetUtils {

    public interface OnResultListener {
        /**
         * Called only after a successful parse that has code 0.
         */
        void onDataFormatSuc(Result result);
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        // False when there is no active network or the connectivity service is unavailable.
        return info != null && info.isConnected();
    }

    /**
     * 当前用的是移动数据（流量）
     */
    public static boolean isFlow(Context context) {
        NetworkInfo info = activeNetwork(context);
        // True only for a connected mobile network; Wi-Fi and no network both return false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated as no network.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    // ---------------- 取 token（uaa-app/oauth/token）；结果由调用方保存（AppHelper.setLoginIn） ----------------

    /**
     * params 为 AppHelper.getLoginMapXxx 给出的授权参数；账号不存在时由服务端创建
     */
    public static void getToken(Map<String, String> params, String password, Login.LoginCallback callback) {
        // Both getToken overloads send create=true; the no-create and password variants below send
        // false and are otherwise the same request.
        requestToken(params, password, true, callback);
    }

    public static void getToken(String username, String password, Login.LoginCallback callback) {
        Map<String, String> params = new HashMap<>();
        // Besides the username, only the password and create flag added in requestToken are sent.
        params.put("username", username);
        requestToken(params, password, true, callback);
    }

    /**
     * 只登录已有账号，不创建新账号（没有 token 即为新用户）
     */
    public static void getTokenNoCreate(Map<String, String> params, String password, Login.LoginCallback callback) {
        requestToken(params, password, false, callback);
    }

    /**
     * 账号密码登录
     */
    public static void getTokenByPwd(Map<String, String> params, String password, Login.LoginCallback callback) {
        requestToken(params, password, false, callback);
    }

    private static void requestToken(Map<String, String> params, String password, boolean create, Login.LoginCallback callback) {
        // Copies the caller's map so adding password and create does not change it; any password
        // key already in params is overwritten.
        Map<String, String> form = new HashMap<>(params);
        form.put("password", password);
        // Sent as the text "true" or "false".
        form.put("create", String.valueOf(create));
        // Posts a form to the login base URL with the tenant header and no Authorization header.
        OkHttpUtils.post().url(BaseUrlList.LoginUrl + UrlList.USER_GET_TOKEN)
                .addHeader("tenant_id", Constant.ZuHu_ID)
                .params(form)
                .build()
                .execute(callback);
    }

    /**
     * 未登录时把微信账号绑定到手机号
     */
    public static void bindWechat(String mobile, String code, String openid, String accessToken, Login.LoginCallback callback) {
        // Sent with the tenant header only, without a bearer token.
        OkHttpUtils.post().url(BaseUrlList.UserUrl + UrlList.USER_BIND_WECHAT)
                .addHeader("tenant_id", Constant.ZuHu_ID)
                .addParams("mobile", mobile)
                .addParams("code", code)
                .addParams("openid", openid)
                .addParams("access_token", accessToken)
                .build()
                .execute(callback);
    }

    /**
     * 用当前 token 取用户信息，成功时保存并回调
     */
    public static void syncUserInfo(final OnResultListener listener) {
        // Without a login nothing is sent and the listener is never called.
        if (!AppHelper.isLogined()) {
            return;
        }
        // Authenticates with the stored bearer token.
        OkHttpUtils.get().url(BaseUrlList.UserUrl + UrlList.USER_GET_INFO_BY_TOKEN)
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network errors are only logged; the listener is not called.
                        LogUtils.e("syncUserInfo", String.valueOf(e));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        User user = GSON.toObject(response, User.class);
                        // A failed parse (null) or a non-zero code leaves the stored data and the
                        // listener untouched.
                        if (user != null && user.getCode() == 0) {
                            // The user is saved before the listener runs, so the listener can read
                            // the stored values.
                            SharePreferenceU.write(user);
                            if (listener != null) {
                                listener.onDataFormatSuc(user);
                            }
                        }
                    }
                });
    }

    // ---------------- 内容 ----------------

    public static void getArticleDetail(String articleId, ArticleDetail.ArticleDetailCallBack callBack) {
        // Always sends version v3 with the article id.
        GetBuilder request = cms(UrlList.CMS_DETAIL)
                .addParams("version", "v3")
                .addParams("articleId", articleId);
        // userId is added only for logged-in users; anonymous requests leave it out.
        if (AppHelper.isLogined()) {
            request.addParams("userId", SharePreferenceU.getUserId());
        }
        request.build().execute(callBack);
    }

    /**
     * 审核中的文章（预览接口）
     */
    public static void getArticleDetailSh(String articleId, ArticleDetail.ArticleDetailCallBack callBack) {
        // Uses the preview path with from=audit and no version or userId parameters.
        cms(UrlList.ARTICLEPREVIEW).addParams("articleId", articleId).addParams("from", "audit").build().execute(callBack);
    }

    /**
     * 景区直播的专题详情
     */
    public static void getSpecialArticleDetails(String articleId, ArticleDetail.ArticleDetailCallBack callBack) {
        cms(UrlList.CMS_GET_SPECIAL_LIST).addParams("articleId", articleId).build().execute(callBack);
    }

    public static void getWeather(String cityName, Weather.WeatherCallBack callBack) {
        cms(UrlList.CMS_WEATHER).addParams("cityName", cityName).build().execute(callBack);
    }

    public static void getSearchTop(SearchTops.SearchTopsCallBack callBack) {
        cms(UrlList.CMS_GET_TOP).build().execute(callBack);
    }

    /**
     * 按板块 id 取融合号分组
     */
    public static void getOriginDatas(String ids, StringCallback callback) {
        // Goes to the config base URL with only the tenant header, not through cms.
        OkHttpUtils.get().url(BaseUrlList.ConfigUrl + UrlList.FUSIONINFOCAIDS)
                .addHeader("tenant_id", Constant.ZuHu_ID)
                .addParams("ids", ids)
                .build()
                .execute(callback);
    }

    /**
     * 预约直播
     */
    public static void subscribeLive(String articleId, String title, String time, Result.ResultCallBack callBack) {
        // Sends the bearer token and tenant header; the three form fields go as given.
        OkHttpUtils.post().url(BaseUrlList.BaseTabUrl + UrlList.LIVE_SUBSRIBE)
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", Constant.ZuHu_ID)
                .addParams("articleId", articleId)
                .addParams("title", title)
                .addParams("time", time)
                .build()
                .execute(callBack);
    }

    private static GetBuilder cms(String path) {
        // Every CMS GET carries the bearer token read at call time and the tenant id; callers add
        // their own query parameters before build().
        return OkHttpUtils.get().url(BaseUrlList.CMSUrl + path)
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", Constant.ZuHu_ID);
    }
}
