/*
 * Models a logout request record (ids, phone number, source, audit times, a deleted marker, the
 * related User and Login objects and a list of DxhUserInfoBean entries) and moves it through
 * Android Parcels. writeToParcel defines the field sequence. Both the protected constructor used
 * by CREATOR and readFromParcel read that same sequence back; readFromParcel fills an existing
 * instance in place. All three must change together, because a field added to only one of them
 * makes every later read land on the wrong value.
 */
package cn.lornelor.cloudnanyang.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.lornelor.cloudnanyang.model.mybeans.Login;
import cn.lornelor.cloudnanyang.model.mybeans.User;

import java.util.ArrayList;

/**
 * 注销请求bean
 */
public class LogoutBean implements Parcelable{

    private String createTime;
    private String createUser;
    private int deleted;
    /**
     * Kept as an ArrayList because Parcel's createTypedArrayList rebuilds the list as that type on
     * read.
     */
    private ArrayList<DxhUserInfoBean> dxhUserInfoBeans;
    private Login login;
    private String logoutId;
    private String mobile;
    private String source;
    private String updateTime;
    private String updateUser;
    private User user;
    private String userId;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getLogoutId() {
        return logoutId;
    }

    public void setLogoutId(String logoutId) {
        this.logoutId = logoutId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Login getLogin() {
        return login;
    }

    public void setLogin(Login login) {
        this.login = login;
    }

    public ArrayList<DxhUserInfoBean> getDxhUserInfoBeans() {
        return dxhUserInfoBeans;
    }

    public void setDxhUserInfoBeans(ArrayList<DxhUserInfoBean> dxhUserInfoBeans) {
        this.dxhUserInfoBeans = dxhUserInfoBeans;
    }

    public LogoutBean() {
    }

    /**
     * The order is eight strings, the deleted int, user, login, then the typed list. This groups
     * the audit fields first, which differs from the declaration order; only this sequence matters
     * to the readers.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createTime);
        dest.writeString(this.createUser);
        dest.writeString(this.updateTime);
        dest.writeString(this.updateUser);
        dest.writeString(this.logoutId);
        dest.writeString(this.userId);
        dest.writeString(this.mobile);
        dest.writeString(this.source);
        dest.writeInt(this.deleted);
        // writeParcelable records the object's class name so the reader can find its CREATOR. A
        // null user or login is written as a null marker and read back as null.
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.login, flags);
        // writeTypedList stores each element through its own writeToParcel. A null list is written
        // as a -1 length and comes back as null rather than as an empty list.
        dest.writeTypedList(this.dxhUserInfoBeans);
    }

    /**
     * Overwrites every field of this instance from the parcel, whereas the constructor creates a
     * new one. The parcel must be positioned at the start of a record written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.createTime = source.readString();
        this.createUser = source.readString();
        this.updateTime = source.readString();
        this.updateUser = source.readString();
        this.logoutId = source.readString();
        this.userId = source.readString();
        this.mobile = source.readString();
        this.source = source.readString();
        this.deleted = source.readInt();
        // The class loaders of User and Login are passed so the stored class names can be resolved
        // back to those types.
        this.user = source.readParcelable(User.class.getClassLoader());
        this.login = source.readParcelable(Login.class.getClassLoader());
        this.dxhUserInfoBeans = source.createTypedArrayList(DxhUserInfoBean.CREATOR);
    }

    protected LogoutBean(Parcel in) {
        this.createTime = in.readString();
        this.createUser = in.readString();
        this.updateTime = in.readString();
        this.updateUser = in.readString();
        this.logoutId = in.readString();
        this.userId = in.readString();
        this.mobile = in.readString();
        this.source = in.readString();
        this.deleted = in.readInt();
        this.user = in.readParcelable(User.class.getClassLoader());
        this.login = in.readParcelable(Login.class.getClassLoader());
        this.dxhUserInfoBeans = in.createTypedArrayList(DxhUserInfoBean.CREATOR);
    }

    public static final Creator<LogoutBean> CREATOR = new Creator<LogoutBean>() {
        @Override
        public LogoutBean createFromParcel(Parcel source) {
            return new LogoutBean(source);
        }

        @Override
        public LogoutBean[] newArray(int size) {
            return new LogoutBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
