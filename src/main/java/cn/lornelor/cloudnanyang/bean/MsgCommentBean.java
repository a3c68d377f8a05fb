/*
 * Extends MsgPriseColBean with the comment id, upper comment content, comment type, commenting
 * user id, parent comment id and a praise value.
 */
package cn.lornelor.cloudnanyang.bean;

/** A comment message: the fields of a praise message plus the comment's own. */
public class MsgCommentBean extends MsgPriseColBean {

    private String commentId;
    private String upperCommentConent;
    private String commentType;
    private String commentUserId;
    private String parentCommentId;
    private String praise;

    public String getCommentId() {
        return commentId;
    }

    public String getUpperCommentConent() {
        return upperCommentConent;
    }

    public String getCommentType() {
        return commentType;
    }

    public String getCommentUserId() {
        return commentUserId;
    }

    public String getParentCommentId() {
        return parentCommentId;
    }

    public String getPraise() {
        return praise;
    }

    /**
     * praise is the only field of the subclass that can be set, and it is a String rather than a
     * count.
     */
    public void setPraise(String praise) {
        this.praise = praise;
    }
}
