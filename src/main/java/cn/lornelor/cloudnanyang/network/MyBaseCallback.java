/*
 * Turns Retrofit results into calls to the overridable onSuccess, onFail and onResponseFail hooks,
 * whose base versions do nothing. onResponse switches on the body's code: 0 goes to onSuccess; 610
 * clears login state and opens login without calling any hook; any other code calls
 * onResponseFail, then onFail with the body's message. A missing body logs the error body and
 * calls onFail. onFailure first treats a throwable whose text contains "401" as an expired login,
 * then maps the exception type to a short message for onFail.
 */
package cn.lornelor.cloudnanyang.network;

import android.content.Context;
import android.util.Log;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 封装  成功 onSuccess（T data） 失败 onFail（msg）
 */
public class MyBaseCallback<T extends BaseEntity> implements Callback<T> {
    /**
     * Only used here as the context handed to AppHelper.jumpLogin when the login has expired.
     */
    Context activity;
    private boolean isHideFailToast;

    public MyBaseCallback(Context activity, boolean isHideFailToast) {
        this.activity = activity;
        this.isHideFailToast = isHideFailToast;
    }

    public MyBaseCallback(Context activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // A null body (for example an HTTP error status) falls to the else branch, which reports
        // it through onFail.
        if (response != null && response.body() != null) {
            LogUtils.str("fjdksajlkdsa", response.body().toString());
            // The code comes from the BaseEntity body, so an HTTP 200 can still end in the failure
            // branch.
            int code = response.body().getCode();
            switch (code) {
                case 0:
                    //成功
                    LogUtils.str("成功", response.body().toString());
                    this.onSuccess((T) (response.body()));
                    break;
                // Neither onSuccess nor onFail runs for this code, so a caller that waits on those
                // hooks gets no callback.
                case 610:
                    // 登录状态失效
                    AppHelper.cleanLoginState();
                    AppHelper.jumpLogin(activity);
                    break;
                default:
                    // onResponseFail sees the whole response first, then onFail receives only the
                    // message text.
                    onResponseFail(response);
                    onFail(response.body().getMsg());
                    break;
            }
        } else {
            // 服务器出错
            try {
                // OkHttp's string() reads the error body to its end and closes it, so it can be
                // read only once.
                if (response.errorBody() != null) {
                    Log.e("Retrofit---服务器异常时的数据", response.errorBody().string());
                }
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("服务器异常时的数据", e.toString());
            }
            onFail("服务器出错");
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        String es = t.toString();
        LogUtils.i("fjdksajlkdsa", es);
        // This matches the text of t.toString(), so it catches any throwable whose class name or
        // message contains "401", such as one whose message carries the status 401.
        if (es.contains("401")) {
            AppHelper.cleanLoginState();
            AlertUtils.getsingleton().toast("登录信息过期，请重新登录");
            AppHelper.jumpLogin(activity);
            return;
        }
        //1 socket超时
        if (t instanceof SocketTimeoutException) {
            onFail("连接超时");
        }
        //2 未连接网络
        else if (t instanceof ConnectException) {
            onFail("网络未连接");
        }
        else if (t instanceof RuntimeException) {
            onFail("网络错误");
        } else if (t instanceof UnknownHostException) {
            onFail("网络未连接");
        } else if (t instanceof JsonSyntaxException) {
            onFail("数据异常");
        } else {
            onFail("未知异常");
        }
    }

    /**
     * 主要是 重写已经定义的 方法
     */
    public void onSuccess(T t) {
    }// 请求成功的回调

    public void onFail(String errorMsg) {
    }// 请求失败的回调

    public void onResponseFail(Response<T> response) {

    }
}
