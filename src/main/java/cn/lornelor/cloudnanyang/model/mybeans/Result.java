/*
 * Base reply with an integer code and a message, plus an abstract HTTP callback that turns a
 * response body into a Result and logs failures.
 */
package cn.lornelor.cloudnanyang.model.mybeans;

import android.os.Parcel;
import android.os.Parcelable;

import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import com.zhy.http.okhttp.callback.Callback;
import okhttp3.Call;
import okhttp3.Response;

/**
 * Parcelable because ArticleDetail goes into fragment arguments with putParcelable("EXTRA_1").
 */
public class Result implements Parcelable {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes code before msg, so whatever reads this parcel back must read an int and then a
        // string, in that order.
        dest.writeInt(code);
        dest.writeString(msg);
    }

    public static abstract class ResultCallBack extends Callback<Result> {
        @Override
        public Result parseNetworkResponse(Response response, int id) throws Exception {
            // Reads the whole body as text, which consumes it, and hands it to GSON.toObject; the
            // object returned here is what the subclass's onResponse receives.
            return GSON.toObject(response.body().string(), Result.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // Failures are only logged under this tag, so subclasses that must react to errors
            // override onError.
            LogUtils.e("ResultCallBack", e.toString());
        }
    }
}
