/*
 * Holds the details of one live stream: its stream address, three quality addresses, a numeric
 * live state, a state tag string and a view count. The fields are plain storage, reached only
 * through getters and setters that do no checking.
 */
package com.example.videoview;

public class PlayerInfoBean {
    /**
     * These are the values meant for liveState: preview, live, replay and unknown. The setter
     * checks nothing, so any int can be stored.
     */
    public static final int LIVE_STATE_FORESHOW = 0;//直播预告
    public static final int LIVE_STATE_LIVING = 1;//正在直播
    public static final int LIVE_STATE_REPLAY = 2;//回放
    public static final int LIVE_STATE_UNKNOW = 3;//未知
    /**
     * streamAddress         流码
     * liveState             直播状态 0:直播预告  1：正在直播 2：回放  3：未知
     * adr_original          流地址原画
     * adr_1080
     * adr_720
     * clickNum              观看数量
     */
    private String streamAddress;//流地址
    private int liveState;//0:预告 1：直播中  2：回放
    /**
     * This is a separate string from liveState, and nothing here keeps the two in step.
     */
    private String liveStateTag;//直播状态 0:直播预告  1：正在直播 2：回放  3：未知
    private String adr_original;
    private String adr_1080;
    private String adr_720;
    /**
     * The view count has a getter and a setter like the other fields.
     */
    private int clickNum;//观看数量

    public String getLiveStateTag() {
        return liveStateTag;
    }

    public void setLiveStateTag(String liveStateTag) {
        this.liveStateTag = liveStateTag;
    }

    public int getLiveState() {
        return liveState;
    }

    public void setLiveState(int liveState) {
        this.liveState = liveState;
    }

    public int getClickNum() {
        return clickNum;
    }

    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
    }

    public String getAdr_original() {
        return adr_original;
    }

    public void setAdr_original(String adr_original) {
        this.adr_original = adr_original;
    }

    public String getAdr_1080() {
        return adr_1080;
    }

    public void setAdr_1080(String adr_1080) {
        this.adr_1080 = adr_1080;
    }

    public String getAdr_720() {
        return adr_720;
    }

    public void setAdr_720(String adr_720) {
        this.adr_720 = adr_720;
    }

    public String getStreamAddress() {
        return streamAddress;
    }

    public void setStreamAddress(String streamAddress) {
        this.streamAddress = streamAddress;
    }
}
