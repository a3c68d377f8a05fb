/*
 * Mutable holder of the result code and the article id it refers to, filled through setters before
 * conversion. An unset code stays 0, which already reads as success.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.bean;

/** Result of a comment posted for an H5 page (code 0 = success, -1 = failure), sent back as JSON. */
public class EventCommentResultBean {
    private int code;
    private String articleId;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }
}
