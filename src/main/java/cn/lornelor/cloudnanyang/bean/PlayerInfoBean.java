/*
 * Holds what a player entry needs: a main stream address, three more address strings, a click
 * count, and a live state with a separate text tag. Each is reached through a plain getter and
 * setter that neither checks nor converts.
 */
package cn.lornelor.cloudnanyang.bean;

/**
 * 播放列表bean
 */
public class PlayerInfoBean {
    /**
     * Named values for liveState, matching the note on that field. setLiveState stores any int
     * without checking it against these, and an unset state reads 0, the same as
     * LIVE_STATE_FORESHOW.
     */
    public static final int LIVE_STATE_FORESHOW = 0;
    public static final int LIVE_STATE_LIVING = 1;
    public static final int LIVE_STATE_REPLAY = 2;
    public static final int LIVE_STATE_UNKNOW = 3;

    private String streamAddress;

    /**
     * Each address is a separate string with no fallback between them; a getter returns null for
     * any one never set.
     */
    private String adr_original;

    private String adr_1080;

    private String adr_720;

    private int clickNum;

    private int liveState;// 0尚未开始 1正在直播 2可以回放 3信息缺失

    /**
     * Set apart from liveState; changing one never updates the other.
     */
    private String liveStateTag;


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
