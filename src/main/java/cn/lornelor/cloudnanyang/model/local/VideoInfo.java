/*
 * Carries one video's source path, resume position, id and flags, including a playing flag that a
 * list can toggle per item. The fields are public and are also wrapped by getters and setters.
 * mediaType and isAntiStealLink have no accessor or constructor parameter, so they are set only by
 * direct field access or by unparceling. The Parcelable pair writes and reads six values in one
 * fixed order.
 */
package cn.lornelor.cloudnanyang.model.local;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 视频信息
 */
public class VideoInfo implements Parcelable {

    /**
     * 是否开始播放，供Recycler中控制
     */
    public boolean isPlaying;

    /**
     * 标示
     */
    public String id;

    /**
     * 视频源地址
     */
    public String originPath;

    /**
     * 当前观看位置
     */
    public long curPosition;

    /**
     * 视频类型
     */
    public int mediaType;
    /**
     * 是否为防盗源
     */
    public boolean isAntiStealLink;

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOriginPath() {
        return originPath;
    }

    public void setOriginPath(String originPath) {
        this.originPath = originPath;
    }

    public long getCurPosition() {
        return curPosition;
    }

    public void setCurPosition(long curPosition) {
        this.curPosition = curPosition;
    }

    public VideoInfo(String originPath, long curPosition) {
        this.originPath = originPath;
        this.curPosition = curPosition;
    }

    public VideoInfo(String originPath, long curPosition,boolean isPlaying) {
        this.originPath = originPath;
        this.curPosition = curPosition;
        this.isPlaying = isPlaying;
    }

    public VideoInfo(String originPath, long curPosition,String id) {
        this.originPath = originPath;
        this.curPosition = curPosition;
        this.id = id;
    }

    /**
     * Leaves both strings null, the position and mediaType at 0, and both flags false.
     */
    public VideoInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here (position, path, media type, anti-steal flag, id, playing flag) differs
        // from the field declaration order; only agreement with the Parcel constructor matters.
        dest.writeLong(this.curPosition);
        dest.writeString(this.originPath);
        dest.writeInt(this.mediaType);
        // Booleans travel as one byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.isAntiStealLink ? (byte) 1 : (byte) 0);
        dest.writeString(this.id);
        dest.writeByte(this.isPlaying ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads must follow writeToParcel slot for slot; reading the long position after the path
     * instead would misread both.
     */
    protected VideoInfo(Parcel in) {
        this.curPosition = in.readLong();
        this.originPath = in.readString();
        this.mediaType = in.readInt();
        this.isAntiStealLink = in.readByte() != 0;
        this.id = in.readString();
        this.isPlaying = in.readByte() != 0;
    }

    public static final Creator<VideoInfo> CREATOR = new Creator<VideoInfo>() {
        @Override
        public VideoInfo createFromParcel(Parcel source) {
            return new VideoInfo(source);
        }

        @Override
        public VideoInfo[] newArray(int size) {
            return new VideoInfo[size];
        }
    };
}
