package cn.lornelor.cloudnanyang.model.mybeans;

import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import com.zhy.http.okhttp.callback.Callback;
import okhttp3.Call;
import okhttp3.Response;

public class Result {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public static abstract class ResultCallBack extends Callback<Result> {
        @Override
        public Result parseNetworkResponse(Response response, int id) throws Exception {
            return GSON.toObject(response.body().string(), Result.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            LogUtils.e("ResultCallBack", e.toString());
        }
    }
}
