/*
 * Gathers everything about one comment being posted: the target article (id, title, type, typeId,
 * module id), the text and optional picture, comment type and audit flag, the commenting user (id,
 * nickname, icon, source, tenant), and reply details when it answers another comment. It
 * implements Serializable, so a filled instance can be written out and read back whole. Several
 * fields, among them appFusionId, isDXH, commentUserId, nickName, icon, source, tenantId,
 * allowRepeat, playMoment and dxhMsgType, have setters but no getter in this class.
 */
package cn.lornelor.cloudnanyang.model.mybeans;

import java.io.Serializable;

public class CommentParam implements Serializable {

    private String articleId;
    private String articleTitle;
    private String articleType;
    /**
     * A primitive long, unlike the string articleId, so an unset typeId reads as 0.
     */
    private long typeId;
    private String moudleId;
    private String appFusionId;
    private String isDXH;
    private String comment;
    private String picUrl;
    /**
     * commentType, commentAuditFlag and source are ints that read 0 until set.
     */
    private int commentType;
    private int commentAuditFlag;
    private String commentUserId;
    private String nickName;
    private String icon;
    private int source;
    private String tenantId;
    /**
     * The four reply fields are independent strings; this class does not check that they are set
     * together, so a partly filled reply can be built.
     */
    private String parentCommentId;
    private String replyToComment;
    private String replyToUserId;
    private String replyToUserNickname;
    /**
     * publishFirst and dxhMsg are primitive booleans that default to false.
     */
    private boolean publishFirst;
    /**
     * allowRepeat and playMoment are wrappers, so each can stay null, which is distinct from false
     * or 0.
     */
    private Boolean allowRepeat;
    private Long playMoment;
    private boolean dxhMsg;
    /**
     * A free string; nothing here ties it to dxhMsg being true.
     */
    private String dxhMsgType;

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getArticleType() {
        return articleType;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    public long getTypeId() {
        return typeId;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    public String getMoudleId() {
        return moudleId;
    }

    public void setMoudleId(String moudleId) {
        this.moudleId = moudleId;
    }

    public void setAppFusionId(String appFusionId) {
        this.appFusionId = appFusionId;
    }

    public void setIsDXH(String isDXH) {
        this.isDXH = isDXH;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getCommentType() {
        return commentType;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public int getCommentAuditFlag() {
        return commentAuditFlag;
    }

    public void setCommentAuditFlag(int commentAuditFlag) {
        this.commentAuditFlag = commentAuditFlag;
    }

    public void setCommentUserId(String commentUserId) {
        this.commentUserId = commentUserId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getParentCommentId() {
        return parentCommentId;
    }

    public void setParentCommentId(String parentCommentId) {
        this.parentCommentId = parentCommentId;
    }

    public String getReplyToComment() {
        return replyToComment;
    }

    public void setReplyToComment(String replyToComment) {
        this.replyToComment = replyToComment;
    }

    public String getReplyToUserId() {
        return replyToUserId;
    }

    public void setReplyToUserId(String replyToUserId) {
        this.replyToUserId = replyToUserId;
    }

    public String getReplyToUserNickname() {
        return replyToUserNickname;
    }

    public void setReplyToUserNickname(String replyToUserNickname) {
        this.replyToUserNickname = replyToUserNickname;
    }

    public boolean isPublishFirst() {
        return publishFirst;
    }

    public void setPublishFirst(boolean publishFirst) {
        this.publishFirst = publishFirst;
    }

    public void setAllowRepeat(Boolean allowRepeat) {
        this.allowRepeat = allowRepeat;
    }

    public void setPlayMoment(Long playMoment) {
        this.playMoment = playMoment;
    }

    public boolean isDxhMsg() {
        return dxhMsg;
    }

    public void setDxhMsg(boolean dxhMsg) {
        this.dxhMsg = dxhMsg;
    }

    public void setDxhMsgType(String dxhMsgType) {
        this.dxhMsgType = dxhMsgType;
    }
}
