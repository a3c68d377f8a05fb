/*
 * Fetches and checks account data over HTTP and reports through small callback interfaces.
 * getUserInfo loads the current user by token, stores it and converts it with convertData;
 * getUserInfoByDxhId looks up an account by its id; checkIsBan reads and stores the forbidden
 * flag; checkIsLogout asks the login API about a mobile number. Every request is asynchronous, so
 * results arrive only through the callbacks.
 */
package cn.lornelor.cloudnanyang.utils;

import android.content.Context;
import android.text.TextUtils;

import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.DxhUserInfoBean;
import cn.lornelor.cloudnanyang.bean.DxhUserInfoResultBean;
import cn.lornelor.cloudnanyang.bean.LogoutBean;
import cn.lornelor.cloudnanyang.bean.LogoutRequest;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.model.mybeans.User;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.MyStringUtils;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

public class UserInfoUtils {

    /**
     * Holds the last token given to getUserInfo, already carrying the Bearer prefix; within this
     * class it is written and read only by getUserInfo.
     */
    static String tokens;


    /**
     * The string is the serialized user result, and the list holds the same user in converted
     * form; for getUserInfoByDxhId the list can be null.
     */
    public interface OnGetUserInfoCallBack {
        void onError(String errMsg);

        void onResponse(String jsonObject, ArrayList<DxhUserInfoBean> resultBeans);
    }

    public interface OnGetBanCallBack {
        void onError(String errMsg);

        void onResponse(Boolean aBoolean);
    }

    public interface OnGetLogoutCallBack {
        void onError(String errMsg);

        void onResponse(BaseEntity<LogoutBean> response);
    }

    /**
     * The token gets a Bearer prefix when it lacks one, so both raw and prefixed tokens work (abc
     * becomes Bearer abc); a null token throws here instead of reaching onError.
     */
    public static void getUserInfo(String token, OnGetUserInfoCallBack callBack) {
        if (!token.startsWith("Bearer ")) {
            token = "Bearer " + token;
        }
        tokens = token;
        if (MyStringUtils.isString(tokens)) {
            OkHttpUtils
                    .get()
                    .url(BaseUrlList.UserUrl + "plugins_userc/user/getUserInfoByToken")
                    .addHeader("Authorization", token)
                    .build()
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            LogUtils.e("onError: ", e.getMessage());
                            if (callBack != null) {
                                callBack.onError(e.getMessage());
                            }
                        }

                        @Override
                        public void onResponse(String response, int id) {

                            try {
                                // An empty body calls neither onResponse nor onError. Otherwise
                                // the callback gets the result JSON and the converted list first,
                                // and the user is stored only after the callback returns; any
                                // parse or conversion failure goes to onError and stores nothing.
                                if (!TextUtils.isEmpty(response)) {
                                    User user = GSON.toObject(response, User.class);
                                    ArrayList<DxhUserInfoBean> dxhUserInfoBeans =
                                            convertData(user.getResult());
                                    callBack.onResponse(GSON.toJson(user.getResult()), dxhUserInfoBeans);
                                    if (user != null) {
                                        SharePreferenceU.write(user);
                                    }
                                }
                            } catch (Exception e) {
                                if (callBack != null) {
                                    callBack.onError(e.getMessage());
                                }
                            }
                        }
                    });
        } else {
            if (callBack != null) callBack.onError("token不存在");
        }
    }


    public static void getUserInfoByDxhId(final String dxhId, OnGetUserInfoCallBack callBack) {
        // With no stored token or an empty id, the method returns without calling the callback at
        // all.
        if (TextUtils.isEmpty(SharePreferenceU.getBearToken()) || TextUtils.isEmpty(dxhId)) {
            return;
        }
        OkHttpUtils
                .get()
                .url(BaseUrlList.DxNum + "dxnum/p/app/getByDxnumId")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addParams("dxnumId", dxhId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (callBack != null) {
                            callBack.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // Only transport failures reach onError. An empty body, an unparsable
                            // body or a null parse result all call onResponse with the raw text
                            // and a null list, so callers must handle a null list.
                            if (TextUtils.isEmpty(response)) {
                                if (callBack != null) {
                                    callBack.onResponse(response, null);
                                }
                                return;
                            }
                            DxhUserInfoResultBean dxhUserInfoResultBean =
                                    new Gson().fromJson(response, DxhUserInfoResultBean.class);
                            if (dxhUserInfoResultBean != null && callBack != null) {
                                callBack.onResponse(response,
                                        dxhUserInfoResultBean.getResult());
                            } else {
                                if (callBack != null) {
                                    callBack.onResponse(response, null);
                                }
                            }
                        } catch (Exception e) {
                            if (callBack != null) {
                                callBack.onResponse(response, null);
                            }
                        }
                    }
                });
    }

    public static void checkIsBan(String token, OnGetBanCallBack callBack) {
        // A null or empty token fails at once through onError; otherwise the Bearer prefix is
        // added in the same way as in getUserInfo.
        if (!TextUtils.isEmpty(token)) {
            if (!token.startsWith("Bearer ")) {
                token = "Bearer " + token;
            }
            OkHttpUtils.get()
                    .url(BaseUrlList.DxNum + "dxnum/app/forbidden/check/current/user")
                    .addHeader("Authorization", token)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (callBack != null) {
                                callBack.onError(e.getMessage());
                            }
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // The whole response is ignored when callBack is null, so the ban flag
                            // is stored only when a callback is supplied.
                            if (callBack != null) {
                                try {
                                    BaseEntity baseEntity = GSON.toObject(response, BaseEntity.class);
                                    // Success needs code 0 and a non-null result. The result is
                                    // cast to Boolean, so a result of another type throws and is
                                    // reported with the same generic error as any parse failure.
                                    if (baseEntity != null && baseEntity.getCode() == 0 && baseEntity.getResult() != null) {
                                        Boolean aBoolean = (Boolean) (baseEntity.getResult());
                                        // The flag is saved before the callback runs.
                                        SharePreferenceU.writeIsBanUser(aBoolean);
                                        callBack.onResponse(aBoolean);
                                    } else {
                                        callBack.onError("出错了~");
                                    }
                                } catch (Exception e) {
                                    callBack.onError("出错了~");
                                }
                            }
                        }
                    });
        } else {
            if (callBack != null) callBack.onError("token不存在!");
        }
    }

    /**
     * Sends the mobile number with a fixed source value to the login API as a queued request, and
     * the context goes to MyBaseCallback.
     */
    public static void checkIsLogout(Context context, String token, String mobile, OnGetLogoutCallBack callBack) {
        LogoutRequest request = new LogoutRequest();
        request.setMobile(mobile);
        request.setSource("ysny");
        SAASRetrofitFactory.createLoginApi()
                .checkLogout(request)
                .enqueue(
                        new MyBaseCallback<BaseEntity<LogoutBean>>(context) {
                            @Override
                            public void onSuccess(BaseEntity<LogoutBean> response) {
                                // The base class handling runs before the response is forwarded to
                                // the caller.
                                super.onSuccess(response);
                                if (callBack != null)
                                    callBack.onResponse(response);
                            }

                            @Override
                            public void onFail(String msg) {
                                if (callBack != null)
                                    callBack.onError(msg);
                            }
                        });
    }

    /**
     * Copies a user result into a single-item list, renaming several fields on the way: signature
     * becomes brief, icon becomes iconUrl, idCardNum becomes idNum and wxNickname becomes
     * nickname. A null result throws NullPointerException.
     */
    public static ArrayList<DxhUserInfoBean> convertData(User.ResultBean result) {
        DxhUserInfoBean dxhUserInfoBean = new DxhUserInfoBean();
        dxhUserInfoBean.setActualName(result.getActualName());
        dxhUserInfoBean.setBackgroundUrl(result.getBackgroundUrl());
        dxhUserInfoBean.setBirthday(result.getBirthday());
        dxhUserInfoBean.setBrief(result.getSignature());
        dxhUserInfoBean.setCity(result.getCity());
        dxhUserInfoBean.setDxnumId(result.getDxnumId());
        dxhUserInfoBean.setGender(result.getGender());
        dxhUserInfoBean.setIconUrl(result.getIcon());
        dxhUserInfoBean.setId(result.getId());
        dxhUserInfoBean.setIdNum(result.getIdCardNum());
        dxhUserInfoBean.setMobile(result.getMobile());
        dxhUserInfoBean.setNickname(result.getWxNickname());
        dxhUserInfoBean.setProvince(result.getProvince());
        ArrayList<DxhUserInfoBean> list = new ArrayList<>();
        list.add(dxhUserInfoBean);
        return list;
    }
}
