/*
 * Carries the state of one video between Android components as a Parcelable: source path,
 * position, duration, media type, an anti-steal-link flag, an id and playing and mute flags. The
 * constructors fill different subsets and leave the rest at defaults, and the Parcel constructor
 * must read fields back in exactly the order writeToParcel wrote them.
 */
package cn.lornelor.cloudnanyang.widgets.player;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoInfo implements Parcelable  {
    public String originPath;
    public long curPosition;
    public long curDuration;   // 视频时长

    public long getCurDuration() {
        return curDuration;
    }

    public void setCurDuration(long curDuration) {
        this.curDuration = curDuration;
    }

    /**
     * No constructor here sets mediaType or isAntiStealLink; they travel through the parcel but
     * start as 0 and false.
     */
    public int mediaType;
    public boolean isAntiStealLink;
    public String id;
    public boolean isPlaying, isMute;

    public boolean isMute() {
        return isMute;
    }

    public void setMute(boolean mute) {
        isMute = mute;
    }

    public VideoInfo() {
    }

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

    public VideoInfo(String originPath, long curPosition, long duration, boolean isPlaying, boolean isMute) {
        this.originPath = originPath;
        this.curPosition = curPosition;
        this.curDuration = duration;
        this.isPlaying = isPlaying;
        this.isMute = isMute;
    }

    /**
     * Leaves curDuration at 0 and id null; the next two constructors also leave curDuration at 0,
     * and the last keeps both flags false.
     */
    public VideoInfo(String originPath, long curPosition, boolean isPlaying, boolean isMute) {
        this.originPath = originPath;
        this.curPosition = curPosition;
        this.isPlaying = isPlaying;
        this.isMute = isMute;
    }

    public VideoInfo(String originPath, long curPosition, String id, boolean isPlaying, boolean isMute) {
        this.originPath = originPath;
        this.curPosition = curPosition;
        this.id = id;
        this.isPlaying = isPlaying;
        this.isMute = isMute;
    }

    public VideoInfo(String originPath, long curPosition, String id) {
        this.originPath = originPath;
        this.curPosition = curPosition;
        this.id = id;
    }


    /**
     * Returns 0 because the parcel holds only primitives and strings, no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here, position, duration, path, media type, anti-steal flag, id, playing, mute,
     * is the order the Parcel constructor reads; adding or moving a field means changing both in
     * step, or every later read shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.curPosition);
        dest.writeLong(this.curDuration);
        dest.writeString(this.originPath);
        dest.writeInt(this.mediaType);
        // Booleans go out as one byte, 1 or 0, and are read back as true for any nonzero byte.
        dest.writeByte(this.isAntiStealLink ? (byte) 1 : (byte) 0);
        dest.writeString(this.id);
        dest.writeByte(this.isPlaying ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isMute ? (byte) 1 : (byte) 0);
    }


    protected VideoInfo(Parcel in) {
        this.curPosition = in.readLong();
        this.curDuration = in.readLong();
        this.originPath = in.readString();
        this.mediaType = in.readInt();
        this.isAntiStealLink = in.readByte() != 0;
        this.id = in.readString();
        this.isPlaying = in.readByte() != 0;
        this.isMute = in.readByte() != 0;
    }


    /**
     * Parcelable requires this static field; the system calls createFromParcel to rebuild an
     * instance and newArray to allocate typed arrays.
     */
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
