package cn.lornelor.cloudnanyang.utils;

/**
 * Media type ids, numbered 1 to 6 and unique across the group.
 */
public abstract class ConstantIjkStatic {

    /**
     * bookerId  听书
     */
    public static final int BOOKER = 1;
    /**
     * radioId  广播
     */
    public static final int RADIO = 2;
    /**
     * videoId   视频
     */
    public static final int VIDEO = 3;
    /**
     * liveId   直播
     */
    public static final int LIVE = 4;
    /**
     * tvId  电视直播
     */
    public static final int TV = 5;
    /**
     * 纯音乐
     */
    public static final int VOICE = 6;

}
