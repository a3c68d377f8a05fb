/*
 * Immutable filter payload: a reset flag plus an optional begin date, end date and keywords, all
 * set through a constructor and read back through getters.
 */
package cn.lornelor.cloudnanyang.event;

/** Search filter for the track lists; reSet true clears the filter. */
public class TrackSearchEvent {
    private boolean reSet;
    private String beginDate;
    private String endDate;
    private String keywords;

    /**
     * Leaves beginDate, endDate and keywords null, so receivers get only the reset flag.
     */
    public TrackSearchEvent(boolean reSet) {
        this.reSet = reSet;
    }

    public TrackSearchEvent(boolean reSet, String beginDate, String endDate, String keywords) {
        this.reSet = reSet;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.keywords = keywords;
    }

    public boolean isReSet() {
        return reSet;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getKeywords() {
        return keywords;
    }
}
