/*
 * Collects the query for a comment list: which comment, page and limit as strings, and optional
 * appFusionId, typeId, dxhId and replyToCommentId. The three constructors fill different subsets,
 * and any field they skip stays null unless setDxhId or setReplyToCommentId fills it; none of the
 * fields has a getter here.
 */
package cn.lornelor.cloudnanyang.model.mybeans;

public class CommentListRequestBean {

    private String appFusionId;
    private String commentId;
    private String page;
    private String limit;
    private String typeId;
    private String dxhId;
    private String replyToCommentId;

    public CommentListRequestBean() {
    }

    public CommentListRequestBean(String commentId, String page, String limit) {
        this.commentId = commentId;
        this.page = page;
        this.limit = limit;
    }

    public CommentListRequestBean(String appFusionId, String commentId, String page, String limit, String typeId) {
        this.appFusionId = appFusionId;
        this.commentId = commentId;
        this.page = page;
        this.limit = limit;
        this.typeId = typeId;
    }

    public void setDxhId(String dxhId) {
        this.dxhId = dxhId;
    }

    public void setReplyToCommentId(String replyToCommentId) {
        this.replyToCommentId = replyToCommentId;
    }
}
