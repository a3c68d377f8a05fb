/*
 * Serializable and without setters, so the bean can be passed between components and only read
 * through its getters.
 */
package cn.lornelor.cloudnanyang.bean;

import cn.lornelor.cloudnanyang.model.mybeans.CommentsNew;

import java.io.Serializable;

/** A page's comment or reply command: the article, and the comment (and reply) it answers, which the comment screens take as they are. */
public class UniComSubmitBean implements Serializable {

    private String id;
    private String title;
    private String typeId;
    /**
     * The comment being answered. subComment is set in addition when the target is a reply inside
     * this comment.
     */
    private CommentsNew.ResultBean.RecordsBean comment;
    /**
     * Typed as the nested SubCommentBean of CommentsNew, so any change to that type changes what
     * this bean can carry.
     */
    private CommentsNew.ResultBean.RecordsBean.SubCommentBean subComment;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeId() {
        return typeId;
    }

    public CommentsNew.ResultBean.RecordsBean getComment() {
        return comment;
    }

    public CommentsNew.ResultBean.RecordsBean.SubCommentBean getSubComment() {
        return subComment;
    }
}
