/*
 * Carries the fields of one article submission: title, summary, html content, labels, keywords,
 * media id, cover type with its cover list, and publishing flags and times. Only the default
 * constructor exists, so callers build it through setters, and unset fields stay null for strings
 * and 0 for numbers. Cover entries reuse NewsItem.CoverImagesListBean rather than a type of their
 * own.
 */
package cn.lornelor.cloudnanyang.bean.request;

import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;

import java.util.List;

/**
 * 新的综合界面发布接口
 */
public class PublishDxhRequest {
    private String articleLabel;//String    no  标签，标签之间用逗号隔开
    private String articleTitle;// String    yes 标题
    /**
     * Typed long, so an unset article type is 0, which is neither of the documented values 2 and
     * 3.
     */
    private long articleType;//    Long    yes 稿件类型  2 图文   3 视频
    private String content;//  String    yes 图文文章内容(带标签的html格式)
    /**
     * Read alongside coverImageList, which holds the cover objects themselves.
     */
    private long coverType;//   Long    yes 封面类型 1 单图、2 多图
    private long dxnumId;//     Long    yes  url
    private String dxquanId;//    String    yes url
    private long isDxquan;//    Long    yes 是否是多媒体 1 是，0 否
    private String media;//String    no  视频id
    /**
     * As an int it cannot be absent: an unset value is 0, not missing.
     */
    private int originalFlag; //选填;数字不传要忽略
    /**
     * 0 by default, so the article is not public unless this is set to 1.
     */
    private long publicFlag; //是否公开(非指定人可见)  0 否、1 是
    private String publishTime;// String    no  发布时间  (yyyy-MM-dd hh:mm:ss)
    private String summary;//  String    yes 摘要
    /**
     * 0 when unset, so timing is off and timingPublishTime can stay null.
     */
    private long timingPublishFlag;//   Long    no  定时发布标志  1时间发布
    private String timingPublishTime;//  String    no  定时发布时间(isTimingPublishFlag为1时，必填)  (yyyy-MM-dd hh:mm:ss)
    private String keywords;
    /**
     * Stored by reference: the setter keeps the caller's list and the getter returns it, so later
     * edits to that list show up here.
     */
    private List<NewsItem.CoverImagesListBean> coverImageList;//array<object>     yes 封面对象


    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getArticleLabel() {
        return articleLabel;
    }

    public void setArticleLabel(String articleLabel) {
        this.articleLabel = articleLabel;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public long getArticleType() {
        return articleType;
    }

    public void setArticleType(long articleType) {
        this.articleType = articleType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCoverType() {
        return coverType;
    }

    public void setCoverType(long coverType) {
        this.coverType = coverType;
    }

    public long getDxnumId() {
        return dxnumId;
    }

    public void setDxnumId(long dxnumId) {
        this.dxnumId = dxnumId;
    }

    public String getDxquanId() {
        return dxquanId;
    }

    public void setDxquanId(String dxquanId) {
        this.dxquanId = dxquanId;
    }

    public long getIsDxquan() {
        return isDxquan;
    }

    public void setIsDxquan(long isDxquan) {
        this.isDxquan = isDxquan;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public int getOriginalFlag() {
        return originalFlag;
    }

    public void setOriginalFlag(int originalFlag) {
        this.originalFlag = originalFlag;
    }

    public long getPublicFlag() {
        return publicFlag;
    }

    public void setPublicFlag(long publicFlag) {
        this.publicFlag = publicFlag;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public long getTimingPublishFlag() {
        return timingPublishFlag;
    }

    /**
     * Setting 1 here makes timingPublishTime required; this class does not enforce that pairing.
     */
    public void setTimingPublishFlag(long timingPublishFlag) {
        this.timingPublishFlag = timingPublishFlag;
    }

    public String getTimingPublishTime() {
        return timingPublishTime;
    }

    public void setTimingPublishTime(String timingPublishTime) {
        this.timingPublishTime = timingPublishTime;
    }

    public List<NewsItem.CoverImagesListBean> getCoverImageList() {
        return coverImageList;
    }

    public void setCoverImageList(List<NewsItem.CoverImagesListBean> coverImageList) {
        this.coverImageList = coverImageList;
    }
}
