/*
 * Holds a token response (access and refresh tokens, type, expiry, scope, jti), error fields and a
 * login time. As a Parcelable it can pass between Android components, and writeToParcel and the
 * Parcel constructor must keep the same field order and types. isTokenExpired combines loginTime
 * with expires_in. LoginCallback turns an HTTP response body into a Login through GSON and logs
 * failures.
 */
package cn.lornelor.cloudnanyang.model.mybeans;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import com.zhy.http.okhttp.callback.Callback;
import okhttp3.Call;
import okhttp3.Response;

public class Login implements Parcelable {

    private int code;
    private String msg;
    private String error;
    private String error_description;
    private String access_token;
    private String token_type;
    private String refresh_token;
    private String expires_in;
    private String scope;
    private String jti;
    /**
     * Compared against System.currentTimeMillis in isTokenExpired, so it is expected in epoch
     * milliseconds.
     */
    private long loginTime;

    public Login() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: one int, nine strings, then one
     * long. A new field must go at the same position in both methods.
     */
    protected Login(Parcel in) {
        code = in.readInt();
        msg = in.readString();
        error = in.readString();
        error_description = in.readString();
        access_token = in.readString();
        token_type = in.readString();
        refresh_token = in.readString();
        expires_in = in.readString();
        scope = in.readString();
        jti = in.readString();
        loginTime = in.readLong();
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getError() {
        return error;
    }

    public String getError_description() {
        return error_description;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(String expires_in) {
        this.expires_in = expires_in;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getJti() {
        return jti;
    }

    public void setJti(String jti) {
        this.jti = jti;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are returned.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(msg);
        dest.writeString(error);
        dest.writeString(error_description);
        dest.writeString(access_token);
        dest.writeString(token_type);
        dest.writeString(refresh_token);
        dest.writeString(expires_in);
        dest.writeString(scope);
        dest.writeString(jti);
        dest.writeLong(loginTime);
    }

    /**
     * Android looks this field up by the name CREATOR to rebuild Login objects and arrays from a
     * Parcel.
     */
    public static final Creator<Login> CREATOR = new Creator<Login>() {
        @Override
        public Login createFromParcel(Parcel in) {
            return new Login(in);
        }

        @Override
        public Login[] newArray(int size) {
            return new Login[size];
        }
    };

    /** expires_in is in seconds from loginTime; without both the token counts as valid. */
    public boolean isTokenExpired() {
        if (loginTime <= 0 || TextUtils.isEmpty(expires_in)) {
            return false;
        }
        try {
            // Example: with expires_in "7200" and loginTime 1,000,000, the token expires once the
            // clock reaches 1,000,000 + 7,200,000 = 8,200,000 ms.
            return System.currentTimeMillis() - loginTime >= Long.parseLong(expires_in) * 1000L;
        } catch (NumberFormatException e) {
            // A non-numeric expires_in is treated like a missing one, so the token stays valid.
            return false;
        }
    }

    /**
     * Abstract, so callers supply the remaining handler for a parsed Login, while parsing and
     * error logging are shared here.
     */
    public static abstract class LoginCallback extends Callback<Login> {
        @Override
        public Login parseNetworkResponse(Response response, int id) throws Exception {
            // Reads the whole body as one string, which an OkHttp body allows only once, and maps
            // it onto Login through GSON.
            return GSON.toObject(response.body().string(), Login.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // Only logs the failure; a subclass gets no Login on error unless it overrides this.
            LogUtils.e("LoginCallback", e.toString());
        }
    }
}
