/*
 * Holds one comment's id, its user's id, its text and a long play moment, all read through getters
 * only.
 */
package cn.lornelor.cloudnanyang.bean;

public class DanMuBean {

    private String commentId;
    private String commentUserId;
    private String content;
    private long playMoment;

    public String getCommentId() {
        return commentId;
    }

    public String getCommentUserId() {
        return commentUserId;
    }

    public String getContent() {
        return content;
    }

    public long getPlayMoment() {
        return playMoment;
    }
}
