/*
 * Carries a login-state string that can be passed between Android components as a Parcelable.
 * Building one through the public constructor with the value "yes" also starts an asynchronous
 * ban-days request, and its result is stored in msgBanBean on the object returned by
 * MyApp.getMyApp(), not on this event. Rebuilding from a Parcel goes through the protected
 * constructor, which only restores the string and sends no request.
 */
package cn.lornelor.cloudnanyang.model;

import android.os.Parcel;
import android.os.Parcelable;

import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.MsgBanBean;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventLogin implements Parcelable {

    private String isLogind;

    /**
     * @param isLogind "yes" 表示已登录，此时会拉取禁言信息
     */
    public EventLogin(String isLogind) {
        this.isLogind = isLogind;

        // The comparison is written on the literal, so a null isLogind skips the request instead
        // of throwing.
        if ("yes".equals(isLogind)) {
            SAASRetrofitFactory.createCmsApi().getBanDays().enqueue(new Callback<BaseEntity<MsgBanBean>>() {
                @Override
                public void onResponse(Call<BaseEntity<MsgBanBean>> call, Response<BaseEntity<MsgBanBean>> response) {

                    // A null body, or an error while reading it, is caught by the empty catch, and
                    // the stored ban info is left unchanged.
                    try {
                        BaseEntity<MsgBanBean> headerBean = response.body();

                        MyApp.getMyApp().msgBanBean = headerBean.getResult();

                    } catch (Exception e) {

                    }
                }

                // Network failures are ignored as well, so whatever ban info was stored earlier
                // stays in place.
                @Override
                public void onFailure(Call<BaseEntity<MsgBanBean>> call, Throwable t) {
                }
            });
        }
    }

    public String getIsLogind() {
        return isLogind;
    }

    public void setIsLogind(String isLogind) {
        this.isLogind = isLogind;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.isLogind);
    }

    /**
     * The field order here must match writeToParcel; at present only isLogind is written and read.
     */
    protected EventLogin(Parcel in) {
        this.isLogind = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel; newArray only allocates an empty
     * typed array.
     */
    public static final Creator<EventLogin> CREATOR = new Creator<EventLogin>() {
        @Override
        public EventLogin createFromParcel(Parcel source) {
            return new EventLogin(source);
        }

        @Override
        public EventLogin[] newArray(int size) {
            return new EventLogin[size];
        }
    };
}
