/*
 * Author reply request holding the reply text with the manuscript id and submission id it belongs
 * to, filled through setters.
 */
package cn.lornelor.cloudnanyang.bean.request;

public class UserReplyCmediaRequest {

    /**
     * Cmedia 投稿id  hl_id
     * 文章 id ：cmediaId
     * authorReplyContent 回复内容
     */

    private String authorReplyContent;
    private String cmediaId;//稿件id
    private String hlId;//投稿id

    /**
     * All three fields start null; only the default constructor exists, so each must be set before
     * use.
     */
    public String getAuthorReplyContent() {
        return authorReplyContent;
    }

    public void setAuthorReplyContent(String authorReplyContent) {
        this.authorReplyContent = authorReplyContent;
    }

    public String getCmediaId() {
        return cmediaId;
    }

    public void setCmediaId(String cmediaId) {
        this.cmediaId = cmediaId;
    }

    public String getHlId() {
        return hlId;
    }

    public void setHlId(String hlId) {
        this.hlId = hlId;
    }
}
