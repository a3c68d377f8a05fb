/*
 * Carries the string parameters of a share or jump target plus one boolean flag, and passes them
 * between Android components as a Parcelable. writeToParcel writes the thirteen strings and then
 * the flag as one byte, and the Parcel constructor reads them back from the same positions.
 * CREATOR is the entry point Android uses to call that constructor. No method checks which fields
 * are set, so any of them can be null, and a null String comes back as null after the round trip.
 */
package cn.lornelor.cloudnanyang.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareJumpBean implements Parcelable {

    private String msgType;
    private String id;
    private String userId;
    private String redirectPath;
    private String sid;
    private String videosId;
    private String videoId;
    private String relateId;
    private String dxh;
    private String domain;
    private String yxw;
    private String dxhType;
    private String playletVideoId;

    /**
     * Declared last and parcelled last; it is false on a bean built with the no-arg constructor
     * until setJumpApp changes it.
     */
    private boolean isJumpApp;   //跳转标志位

    public String getDxhType() {
        return dxhType;
    }

    public void setDxhType(String dxhType) {
        this.dxhType = dxhType;
    }

    public String getPlayletVideoId() {
        return playletVideoId;
    }

    public void setPlayletVideoId(String playletVideoId) {
        this.playletVideoId = playletVideoId;
    }

    public String getYxw() {
        return yxw;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setYxw(String yxw) {
        this.yxw = yxw;
    }

    public String getDxh() {
        return dxh;
    }

    public void setDxh(String dxh) {
        this.dxh = dxh;
    }


    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRedirectPath() {
        return redirectPath;
    }

    public void setRedirectPath(String redirectPath) {
        this.redirectPath = redirectPath;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getVideosId() {
        return videosId;
    }

    public void setVideosId(String videosId) {
        this.videosId = videosId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }


    public String getRelateId() {
        return relateId;
    }

    public void setRelateId(String relateId) {
        this.relateId = relateId;
    }

    public boolean isJumpApp() {
        return isJumpApp;
    }

    public void setJumpApp(boolean jumpApp) {
        isJumpApp = jumpApp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel format, and the constructor must read the same thirteen
        // strings in this sequence. Swapping videosId and videoId on one side only would quietly
        // exchange their values, because both are Strings and nothing fails.
        dest.writeString(this.msgType);
        dest.writeString(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.redirectPath);
        dest.writeString(this.sid);
        dest.writeString(this.videosId);
        dest.writeString(this.videoId);
        dest.writeString(this.relateId);
        dest.writeString(this.dxh);
        dest.writeString(this.domain);
        dest.writeString(this.yxw);
        dest.writeString(this.dxhType);
        dest.writeString(this.playletVideoId);
        // Written as byte 1 or 0, and read back as true for any nonzero byte.
        dest.writeByte(this.isJumpApp ? (byte) 1 : (byte) 0);
    }

    public ShareJumpBean() {
    }

    protected ShareJumpBean(Parcel in) {
        this.msgType = in.readString();
        this.id = in.readString();
        this.userId = in.readString();
        this.redirectPath = in.readString();
        this.sid = in.readString();
        this.videosId = in.readString();
        this.videoId = in.readString();
        this.relateId = in.readString();
        this.dxh = in.readString();
        this.domain = in.readString();
        this.yxw = in.readString();
        this.dxhType = in.readString();
        this.playletVideoId = in.readString();
        this.isJumpApp = in.readByte() != 0;
    }

    /**
     * Creator resolves to Parcelable.Creator because the class implements Parcelable; newArray
     * lets arrays of this type be read from a Parcel.
     */
    public static final Creator<ShareJumpBean> CREATOR = new Creator<ShareJumpBean>() {
        @Override
        public ShareJumpBean createFromParcel(Parcel source) {
            return new ShareJumpBean(source);
        }

        @Override
        public ShareJumpBean[] newArray(int size) {
            return new ShareJumpBean[size];
        }
    };
}
