/*
 * System message with type, title, content, url, a linked article id and title, cover images, and
 * create and read times, all read-only except readFlog.
 */
package cn.lornelor.cloudnanyang.bean;

import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;

import java.util.List;

public class MsgSystemBean {

    private String type;
    private String title;
    private String content;
    private String url;
    private String articleId;
    private String articleTitle;
    /**
     * coverImageList uses NewsItem.CoverImagesListBean, the same entry type as in MsgPriseColBean.
     */
    private List<NewsItem.CoverImagesListBean> coverImageList;
    private String createTime;
    private String readTime;
    private boolean readFlog;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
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
     * Setting readFlog changes only the flag; readTime and the other fields keep their values.
     */
    public void setReadFlog(boolean readFlog) {
        this.readFlog = readFlog;
    }
}
