/*
 * Sends a follow or unfollow request for one object and updates a GzLayout to match the result.
 * The layout's current state picks the endpoint, and on a response code of 0 the same state is
 * flipped. Two variants exist. The first calls the BehaviorUrl endpoints and can report the
 * outcome through a ResultCallBack. The second calls the BASE_HUDONG endpoints and sets a second
 * layout to the same new state. In both, a missing login, an error whose text contains 401, or
 * response code 610 clears the login state where needed and opens the login screen instead.
 */
package cn.lornelor.cloudnanyang.m_common;

import android.app.Activity;
import android.util.Log;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

/***
 * 关注的工具类
 */

public class GzUtils {

    /**
     * 处理点击关注或者取消关注的按钮，更改状态
     * gzLayout：正在操作的视图
     * businessId：关注对象的id
     * type：关注对象的类型说明
     */
    public static void solveGz(Activity activity, GzLayout gzLayout, String businessId, String type, String tenantId) {
        // Delegates with a null callback, so the only feedback is the toast and the layout change.
        solveGz(activity, gzLayout, businessId, type, tenantId, null);


    }

    /***
     * 处理关注的方法
     * resultCallBack为回调 可空
     */
    public static void solveGz(final Activity activity, final GzLayout gzLayout, String businessId, String type, String tenantId, final ResultCallBack resultCallBack) {
        // When not logged in, no request is sent and the user goes straight to login (see the else
        // branch).
        if (AppHelper.isLogined()) {
            String url;
            Map<String, String> map = new HashMap<>();
            map.put("dictDetailRemark", type);
            // objectInfo carries this one-entry map serialized by GSON, so the request holds only
            // the dictDetailRemark value taken from type.
            final String complain_id = GSON.toJson(map);
            // The state shown before the request decides the endpoint: already followed sends
            // cancel, otherwise operation.
            if (gzLayout.isGzState()) {
                //取消关注
                url = BaseUrlList.BehaviorUrl + "ny-bridge/cancel";
            } else {
                //关注
                url = BaseUrlList.BehaviorUrl + "ny-bridge/operation";
            }

            // Form POST with a bearer token read from preferences. objectType and operationType
            // are fixed, so only objectId and objectInfo change between calls.
            OkHttpUtils.post()
                    .url(url)
                    .addHeader("Authorization", "Bearer " + SharePreferenceU.getAccess_token())
                    .addParams("commentVersion", "v2")
                    .addParams("objectId", businessId)
                    .addParams("objectInfo", complain_id)
                    .addParams("objectType", "LY")
                    .addParams("operationType", "GZ")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A 401 is found by searching the exception's text, not by reading a
                            // status code. Any other error shows the exception message, and
                            // resultCallBack is not called on this path.
                            String error = e.toString();
                            Log.e("错误", error);
                            if (error.contains("401")) {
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
                                // The body must be JSON with an integer code. A non-JSON body or a
                                // missing code throws, and the catch below treats that like a
                                // failed request.
                                JSONObject result = new JSONObject(response);
                                int code = result.getInt("code");
                                // The callback runs before the layout is flipped, so a callback
                                // that reads gzLayout still sees the old state.
                                if (code == 0) {
                                    if (resultCallBack != null) {
                                        resultCallBack.onResult(true);
                                    }
                                    // The state is read again at response time and inverted, so a
                                    // success turns followed into not followed and the reverse.
                                    if (gzLayout.isGzState()) {
                                        gzLayout.setGzState(false, false);
                                    } else {
                                        gzLayout.setGzState(true, false);
                                    }
                                } else if (code == 610) {
                                    //token过期
                                    AlertUtils.getsingleton().toast("登录信息过期，请重新登录");
                                    AppHelper.cleanLoginState();
                                    AppHelper.jumpLogin(activity);
                                } else {
                                    // For any other code the callback gets false and the layout
                                    // stays as it was. The toast wording follows the unchanged
                                    // state, so a failed unfollow says so.
                                    if (resultCallBack != null) {
                                        resultCallBack.onResult(false);
                                    }
                                    if (gzLayout.isGzState()) {
                                        AlertUtils.getsingleton().toast("取消关注失败");
                                    } else {
                                        AlertUtils.getsingleton().toast("关注失败");
                                    }
                                }
                            } catch (Exception e) {
                                // Parse failures follow the same path as a non-zero code: false to
                                // the callback and a toast chosen by the current state.
                                if (resultCallBack != null) {
                                    resultCallBack.onResult(false);
                                }
                                if (gzLayout.isGzState()) {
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

    /***
     * 处理关注的方法
     */
    public static void solveGz(final Activity activity, final GzLayout gzLayout,
                               final GzLayout otherGzLayout,
                               String businessId, String type, String tenantId) {
        // Same flow as the variant above, but against BASE_HUDONG /TB/user endpoints. It adds
        // fixed businessId and tenantId values plus the stored user id, and it takes no callback.
        if (AppHelper.isLogined()) {
            String url;
            Map<String, String> map = new HashMap<>();
            map.put("dictDetailRemark", type);
            final String complain_id = GSON.toJson(map);
            // Only gzLayout's state chooses withdrawal or operation; otherGzLayout is never read.
            if (gzLayout.isGzState()) {
                //取消关注
                url = Constant.BASE_HUDONG + "/TB/user/withdrawal";
            } else {
                //关注
                url = Constant.BASE_HUDONG + "/TB/user/operation";
            }

            OkHttpUtils.post()
                    .url(url)
                    .addHeader("Authorization", "Bearer " + SharePreferenceU.getAccess_token())
                    .addParams("businessId", "YSNYAPP_LY")
                    .addParams("tenantId", "151")
                    .addParams("commentVersion", "v2")
                    .addParams("objectId", businessId)
                    .addParams("objectInfo", complain_id)
                    .addParams("objectType", "LY")
                    .addParams("operationType", "GZ")
                    .addParams("userId", SharePreferenceU.getUserId())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            String error = e.toString();
                            Log.e("错误", error);
                            // Non-401 transport errors show a fixed message here rather than the
                            // exception text.
                            if (error.contains("401")) {
                                AlertUtils.getsingleton().toastCenter("登录信息过期，请重新登录");
                                AppHelper.cleanLoginState();
                                AppHelper.jumpLogin(activity);
                            } else {
                                AlertUtils.getsingleton().toast("收藏失败");
                            }

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                LogUtils.e("返回", response);
                                JSONObject result = new JSONObject(response);
                                int code = result.getInt("code");
                                if (code == 0) {
                                    // Both layouts get the value derived from gzLayout. This makes
                                    // them match even if otherGzLayout showed a different state
                                    // before.
                                    if (gzLayout.isGzState()) {
                                        gzLayout.setGzState(false, false);
                                        otherGzLayout.setGzState(false, false);
                                    } else {
                                        gzLayout.setGzState(true, false);
                                        otherGzLayout.setGzState(true, false);
                                    }
                                } else if (code == 610) {
                                    //token过期
                                    AlertUtils.getsingleton().toast("登录信息过期，请重新登录");
                                    AppHelper.cleanLoginState();
                                    AppHelper.jumpLogin(activity);
                                } else {
                                    // Failures leave both layouts unchanged and show the same
                                    // message whatever the prior state was.
                                    AlertUtils.getsingleton().toast("关注失败");
                                }
                            } catch (Exception e) {
                                AlertUtils.getsingleton().toast("关注失败");
                            }
                        }
                    });
        } else {
            AppHelper.jumpLogin(activity);
        }
    }

    /***
     * 处理关注的回调
     */
    public interface ResultCallBack {
        /**
         * Receives true on code 0, and false on any other code or an unreadable body. It is not
         * called for code 610, transport errors, or when the user is not logged in.
         */
        void onResult(boolean isSuccess);
    }
}
