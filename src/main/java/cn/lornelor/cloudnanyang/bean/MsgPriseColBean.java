/*
 * Base message type extended by MsgCommentBean, holding the article id, its title and cover
 * images, comment content, the sending user's id, nickname, icon and identifyFlag, and create and
 * read times.
 */
package cn.lornelor.cloudnanyang.bean;

import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;

import java.util.List;

public class MsgPriseColBean {

    private String type;
    private String articleId;
    private String articleTitle;
    /**
     * Cover images reuse NewsItem.CoverImagesListBean, so they have the same shape as the cover
     * entries of a NewsItem.
     */
    private List<NewsItem.CoverImagesListBean> coverImageList;
    private String commentConent;
    private String dxnumId;
    private String nickname;
    private String iconUrl;
    private int identifyFlag;
    private String createTime;
    private String readTime;
    /**
     * readFlog is the only field with a setter; all other values stay as they were filled in.
     */
    private boolean readFlog;

    public String getType() {
        return type;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public List<NewsItem.CoverImagesListBean> getCoverImageList() {
        return coverImageList;
    }

    public String getCommentConent() {
        return commentConent;
    }

    public String getDxnumId() {
        return dxnumId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getIdentifyFlag() {
        return identifyFlag;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getReadTime() {
        return readTime;
    }

    public boolean isReadFlog() {
        return readFlog;
    }

    /**
     * Changing readFlog does not touch readTime.
     */
    public void setReadFlog(boolean readFlog) {
        this.readFlog = readFlog;
    }
}
