/*
 * Request pairing an article id with one of the event codes listed in the field comment; both
 * fields are public and also have getters and setters.
 */
package cn.lornelor.cloudnanyang.bean.request;

public class IntegrationAddRequest {

    /**
     * {"articleId":"16130"、"eventCode":"that_hw_lw_fx"}
     */


    /**
     * 文章id
     */
    public String articleId;

    /**
     * that_hw_lw_dz 分享点赞
     * that_hw_ydwz  阅读文章数
     * that_hw_lw_gz 关注
     * that_hw_lw_sc 收藏
     * that_hw_lw_fx 分享
     */

    public String eventCode;

    /**
     * With no default constructor, every instance must be given both values up front.
     */
    public IntegrationAddRequest(String articleId, String eventCode) {
        this.articleId = articleId;
        this.eventCode = eventCode;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }
}
