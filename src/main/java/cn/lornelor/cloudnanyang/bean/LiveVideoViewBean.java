/*
 * Holds the playback state of one video view (flags, source path, placeholder, description and
 * position) and flattens it into an Android Parcel so the state can cross component boundaries.
 * writeToParcel and the Parcel constructor form a pair that must keep the same field order.
 * CREATOR hands that constructor to the platform when it rebuilds instances.
 */
package cn.lornelor.cloudnanyang.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 保存播放信息类
 */
public class LiveVideoViewBean implements Parcelable {
    //视频可能存在几种状态：非全屏视频/全屏视频/小窗口视频
    public boolean isLive;

    public boolean isHideTv;//文字描述是否隐藏（默认hideTv=false）,非全屏/全屏/小窗口三种状态持有的视图是唯一的，可通过修改是否隐藏文字描述

    public boolean isShowFloatWindow;//是否显示为悬浮窗播放（true表示为悬浮窗播放）,是针对全局视图而言，如果为true则在悬浮窗显示，否则在视图中
    public boolean isMuted;
    public boolean isShowSpeed;//是否显示速度和网络
    public boolean speed;//是否横向显示全屏（false表示竖向全屏，true表示横向全屏）横向肯定全屏显示

    public boolean isStart;
    public boolean isPause;
    public String originPath;
    public String placeholder;//当前播放区域的占位图
    public String display;//当前播放区域的描述

    public long currentPosition;//当前播放位置

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean goes out as one byte, 1 for true and 0 for false, and the constructor turns
        // any non-zero byte back into true. The write order here, not the declaration order, is
        // the wire format.
        dest.writeByte(this.isHideTv ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShowSpeed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShowFloatWindow ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isLive ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isMuted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.speed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isStart ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPause ? (byte) 1 : (byte) 0);
        // The strings follow the eight flag bytes; a null string survives the round trip because
        // Parcel records it as null.
        dest.writeString(this.originPath);
        dest.writeString(this.placeholder);
        dest.writeString(this.display);
        dest.writeLong(this.currentPosition);
    }

    public LiveVideoViewBean() {
    }

    /**
     * Must read exactly the sequence writeToParcel wrote: eight flag bytes, three strings, then
     * the long position. A field added to only one side, or at a different spot, shifts every
     * later read onto the wrong value.
     */
    protected LiveVideoViewBean(Parcel in) {
        this.isHideTv = in.readByte() != 0;
        this.isShowSpeed = in.readByte() != 0;
        this.isShowFloatWindow = in.readByte() != 0;
        this.isLive = in.readByte() != 0;
        this.isMuted = in.readByte() != 0;
        this.speed = in.readByte() != 0;
        this.isStart = in.readByte() != 0;
        this.isPause = in.readByte() != 0;
        this.originPath = in.readString();
        this.placeholder = in.readString();
        this.display = in.readString();
        this.currentPosition = in.readLong();
    }

    public static final Creator<LiveVideoViewBean> CREATOR = new Creator<LiveVideoViewBean>() {
        @Override
        public LiveVideoViewBean createFromParcel(Parcel source) {
            return new LiveVideoViewBean(source);
        }

        @Override
        public LiveVideoViewBean[] newArray(int size) {
            return new LiveVideoViewBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero tells the platform the parcel holds no file descriptors.
        return 0;
    }
}
