/*
 * Carries a comment count, num, for the article named by articleId.
 */
package cn.lornelor.cloudnanyang.event;

public class CommentAllNumEvent {
    public int num;
    public String articleId;
    public CommentAllNumEvent(int num, String articleId) {
        this.num = num;
        this.articleId = articleId;
    }
}
