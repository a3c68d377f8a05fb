/*
 * Holds five integer counters for fans, follows, likes, publications and views, all read-only; an
 * absent value stays 0, the int default.
 */
package cn.lornelor.cloudnanyang.bean;

public class DxhSummaryBean {

    private int fansCount;
    private int followCount;
    private int likesCount;
    private int publishCount;
    private int viewCount;

    public int getFansCount() {
        return fansCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public int getPublishCount() {
        return publishCount;
    }

    public int getViewCount() {
        return viewCount;
    }
}
