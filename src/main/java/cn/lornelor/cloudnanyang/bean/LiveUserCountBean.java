/*
 * Carries the historical and current viewer counts of one live stream, keyed by its id. All three
 * values are Strings, so any arithmetic or comparison needs parsing by the caller, and fields that
 * were never set read as null.
 */
package cn.lornelor.cloudnanyang.bean;

public class LiveUserCountBean {
    /**
     * 历史观看人数
     */
    private String cumulativeUserNum;
    /**
     * 直播id
     */
    private String liveId;
    /**
     * 当前观看人数
     */
    private String onlineUserNum;

    public String getCumulativeUserNum() {
        return cumulativeUserNum;
    }

    public void setCumulativeUserNum(String cumulativeUserNum) {
        this.cumulativeUserNum = cumulativeUserNum;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getOnlineUserNum() {
        return onlineUserNum;
    }

    public void setOnlineUserNum(String onlineUserNum) {
        this.onlineUserNum = onlineUserNum;
    }
}
