package cn.lornelor.cloudnanyang.bean;

import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;

import java.util.List;

public class MsgCommentBean {

    private String type;
    private String articleId;
    private String articleTitle;
    private List<NewsItem.CoverImagesListBean> coverImageList;
    private String commentId;
    private String commentConent;
    private String upperCommentConent;
    private String commentType;
    private String commentUserId;
    private String parentCommentId;
    private String dxnumId;
    private String nickname;
    private String iconUrl;
    private int identifyFlag;
    private String praise;
    private String createTime;
    private String readTime;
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

    public String getCommentId() {
        return commentId;
    }

    public String getCommentConent() {
        return commentConent;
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

    public String getPraise() {
        return praise;
    }

    public void setPraise(String praise) {
        this.praise = praise;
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

    public void setReadFlog(boolean readFlog) {
        this.readFlog = readFlog;
    }
}
