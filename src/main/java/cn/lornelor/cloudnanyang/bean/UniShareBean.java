/*
 * Serializable share payload. It holds item ids in several forms (articleId, hlid, lycId), the
 * title, content and URL to share, a user name, and nested ShareBean types.
 */
package cn.lornelor.cloudnanyang.bean;

import cn.lornelor.cloudnanyang.activity.ShareBean;

import java.io.Serializable;
import java.util.List;

public class UniShareBean implements Serializable {

    private String articleId;
    private String hlid;
    private String lycId;
    private String title;
    private String content;
    private String shareUrl;
    private String userName;
    /**
     * A nested list: the outer list holds groups and each inner list holds the ShareBean entries
     * of one group. Either level may be null if it was not supplied.
     */
    private List<List<ShareBean>> types;

    public String getArticleId() {
        return articleId;
    }

    public String getHlid() {
        return hlid;
    }

    public String getLycId() {
        return lycId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getUserName() {
        return userName;
    }

    public List<List<ShareBean>> getTypes() {
        return types;
    }
}
