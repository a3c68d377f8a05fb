/*
 * Holds one article record as plain fields behind getters and setters: its discussion area,
 * engagement counters, sharing, publishing and cover data. It is Serializable, so it can be stored
 * or passed with Java serialization. A few accessors add logic: the live-time getters turn null
 * into 0, getExtFieldsList creates its list on first use, getExtField searches that list by label,
 * and getDefaultCoverImg picks the first cover. Identity for equals and hashCode rests on
 * articleId alone. getNewsItem copies a subset of the fields, together with a DxhUserInfoBean,
 * into a new NewsItem.
 */
package cn.lornelor.cloudnanyang.bean;

import android.text.TextUtils;

import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 广电头条对应的数据实体类
 *
 */
public class DXHNewsItem implements Serializable {

    /**
     * 话语区id
     */
    private String dxquanId;

    /**
     * 话语区名称
     */
    private String dxquanName;

    /**
     * 是否关注话语区
     */
    private boolean followFlag;


    /**
     * 直播开始时间, 为空时返回0
     */
    private Long liveBeginTime;

    /**
     * 直播结束时间, 为空时返回0
     */
    private Long liveEndTime;

    public String getDxquanName() {
        return dxquanName;
    }

    public void setDxquanName(String dxquanName) {
        this.dxquanName = dxquanName;
    }

    public String getDxquanId() {
        return dxquanId;
    }

    public void setDxquanId(String dxquanId) {
        this.dxquanId = dxquanId;
    }

    public boolean isFollowFlag() {
        return followFlag;
    }

    public void setFollowFlag(boolean followFlag) {
        this.followFlag = followFlag;
    }

    /**
     * The field may be null when unset. The ternary unboxes it only after the null check and
     * returns 0 otherwise, so callers can compare times without a null test. Example: an item
     * whose begin time was never set reports 0.
     */
    public Long getLiveBeginTime() {
        return liveBeginTime != null ? liveBeginTime : 0;
    }

    public void setLiveBeginTime(Long liveBeginTime) {
        this.liveBeginTime = liveBeginTime;
    }

    /**
     * Same null-to-0 rule as the begin-time getter, applied to the end time.
     */
    public Long getLiveEndTime() {
        return liveEndTime != null ? liveEndTime : 0;
    }

    /**
     * Creates and stores an empty list on the first call, so the result is never null. Entries a
     * caller adds to it stay in this object and are found by later getExtField lookups.
     */
    public ArrayList<NewsItem.ExtFieldsListBean> getExtFieldsList() {
        if (extFieldsList == null) {
            extFieldsList = new ArrayList<>();
        }
        return extFieldsList;
    }

    /**
     * Null is accepted here: the next getExtFieldsList call then creates a fresh empty list, while
     * getExtField treats null as having no fields.
     */
    public void setExtFieldsList(ArrayList<NewsItem.ExtFieldsListBean> extFieldsList) {
        this.extFieldsList = extFieldsList;
    }

    /**
     * 自定义字段信息，根据label查找value
     */
    public String getExtField(String label) {
        // A null or empty label, or a list that was never set, skips the scan and ends with the
        // empty-string result.
        if (!TextUtils.isEmpty(label) && extFieldsList != null) {
            // Scans in list order and returns on the first label match, so with duplicate labels
            // only the earliest entry counts. Example: entries (a, x) and (a, y) looked up with
            // "a" give "x".
            for (NewsItem.ExtFieldsListBean item : extFieldsList) {
                if (label.equals(item.getLabel())) {
                    // A matched entry whose value is null also yields "", so the result cannot
                    // tell a missing label from an empty value.
                    return item.getFieldValue() == null ? "" : item.getFieldValue();
                }
            }
        }
        return "";
    }

    private String shareUrl;//分享地址
    private int disableShareFlag;//是否禁止分享

    private int publicFlag;//是否公开
    private int timingPublishFlag;//是否定时发布


    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getDisableShareFlag() {
        return disableShareFlag;
    }

    public void setDisableShareFlag(int disableShareFlag) {
        this.disableShareFlag = disableShareFlag;
    }

    public void setLiveEndTime(Long liveEndTime) {
        this.liveEndTime = liveEndTime;
    }

    /**
     * 自定义字段信息
     */
    private ArrayList<NewsItem.ExtFieldsListBean> extFieldsList;

    public int getCollectFlag() {
        return collectFlag;
    }

    public void setCollectFlag(int collectFlag) {
        this.collectFlag = collectFlag;
    }

    //收藏
    private int collectFlag;
    //点赞
    private int likeFlag;

    public int getLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(int likeFlag) {
        this.likeFlag = likeFlag;
    }


    private String createTime;
    //文章对应创建用户id
    private String createUser;
    //逻辑删除
    private String deleteFlag;
    //DXHn号id
    private String dxnumId;
    //DXHn号名称
    private String dxnumName;

    //浏览量
    private int viewCount;

    public String getVisitUrl() {
        return visitUrl;
    }

    public void setVisitUrl(String visitUrl) {
        this.visitUrl = visitUrl;
    }

    //访问地址
    private String visitUrl;

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }


    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    private int commentCount;
    private int collectCount;
    private int likesCount;//点赞次数
    private int shareCount;//分享次数

    public String getApprvType() {
        return apprvType;
    }

    public void setApprvType(String apprvType) {
        this.apprvType = apprvType;
    }

    public String getArticleApprvId() {
        return articleApprvId;
    }

    public void setArticleApprvId(String articleApprvId) {
        this.articleApprvId = articleApprvId;
    }

    private String apprvType;

    private String articleApprvId;

    public int getClickNum() {
        return clickNum;
    }

    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
    }

    //文章被点击次数
    private int clickNum;

    /**
     * 广电头条文章id
     */
    private String articleId;

    /**
     * 文章状态
     */
    private String articleStatus;


    /**
     * 文章类型
     */
    private String articleType;
    /**
     * 封面样式
     */
    private String coverType;

    /**
     * 更新广电头条文章时间
     */
    private String updateTime;

    /**
     * 发布广电头条文章时间
     */
    private String publishTime;

    /**
     * 标题
     */
    private String articleTitle;
    /**
     * 摘要
     */
    private String summary;
    /**
     * 文章内容
     */
    private String content;
    /**
     * 关键词
     */
    private String keywords;


    /**
     * 媒体地址
     */
    private String media;

    /**
     * 文章编号
     */
    private String seqNo;
    /**
     * 分享描述
     */
    private String shareDesc;
    private String shareImg;
    private String shareTitle;
    /**
     * 内容来源
     */
    private String sourceName;

    /**
     * 租户id
     */
    private String tenantId;

    /**
     * 是否置顶
     */
    private String topFlag;



    private int originalFlag;
    private int quoteModifyFlag;

    private String coverImages;

    /**
     * 封面列表
     */
    private ArrayList<NewsItem.CoverImagesListBean> coverImageList;

    /**
     * 第一张封面图地址，无封面时返回null
     */
    public String getDefaultCoverImg() {
        // Needs a list with at least one element; a null or empty list gives null. The URL
        // returned is whatever the first element holds, which may itself be null.
        if (coverImageList != null && !coverImageList.isEmpty()) {
            return coverImageList.get(0).getUrl();
        } else {
            return null;
        }
    }


    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getArticleAuthor() {
        return articleAuthor;
    }

    public void setArticleAuthor(String articleAuthor) {
        this.articleAuthor = articleAuthor;
    }

    public String getArticleContentId() {
        return articleContentId;
    }

    public void setArticleContentId(String articleContentId) {
        this.articleContentId = articleContentId;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getArticleStatus() {
        return articleStatus;
    }

    public void setArticleStatus(String articleStatus) {
        this.articleStatus = articleStatus;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getArticleType() {
        return articleType;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCoverImages() {
        return coverImages;
    }

    public void setCoverImages(String coverImages) {
        this.coverImages = coverImages;
    }

    public String getCoverType() {
        return coverType;
    }

    public void setCoverType(String coverType) {
        this.coverType = coverType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(String deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getDxnumId() {
        return dxnumId;
    }

    public void setDxnumId(String dxnumId) {
        this.dxnumId = dxnumId;
    }

    public String getDxnumName() {
        return dxnumName;
    }

    public void setDxnumName(String dxnumName) {
        this.dxnumName = dxnumName;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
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

    public int getPublicFlag() {
        return publicFlag;
    }

    public void setPublicFlag(int publicFlag) {
        this.publicFlag = publicFlag;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public int getQuoteModifyFlag() {
        return quoteModifyFlag;
    }

    public void setQuoteModifyFlag(int quoteModifyFlag) {
        this.quoteModifyFlag = quoteModifyFlag;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public int getTimingPublishFlag() {
        return timingPublishFlag;
    }

    public void setTimingPublishFlag(int timingPublishFlag) {
        this.timingPublishFlag = timingPublishFlag;
    }

    public String getTimingPublishTime() {
        return timingPublishTime;
    }

    public void setTimingPublishTime(String timingPublishTime) {
        this.timingPublishTime = timingPublishTime;
    }

    public String getTopFlag() {
        return topFlag;
    }

    public void setTopFlag(String topFlag) {
        this.topFlag = topFlag;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public ArrayList<NewsItem.CoverImagesListBean> getCoverImageList() {
        return coverImageList;
    }

    public void setCoverImageList(ArrayList<NewsItem.CoverImagesListBean> coverImageList) {
        this.coverImageList = coverImageList;
    }

    /**
     * appId : 应用id
     */
    private String appId;

    /**
     * articleAuthor : 文章作者
     */
    private String articleAuthor;

    /**
     * articleContentId : content_id
     */
    private String articleContentId;

    /**
     * 定时发布时间
     */
    private String timingPublishTime;

    /**
     * 更新用户
     */
    private String updateUser;

    /**
     * Two items are equal when their articleId strings are equal; every other field is ignored.
     * Any object that is not a DXHNewsItem, or an item whose articleId is unset, is not equal.
     */
    @Override
    public boolean equals(Object obj) {
        // The identity check makes an item equal to itself even when articleId is null, which the
        // articleId test below would otherwise reject.
        if (this == obj) return true;
        // instanceof rejects null and unrelated types, but accepts subclasses of this class.
        if (!(obj instanceof DXHNewsItem)) return false;

        DXHNewsItem that = (DXHNewsItem) obj;
        return articleId != null && articleId.equals(that.articleId);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: items with equal articleId get equal hashes. A null articleId
        // hashes to 0, and such an item is still equal only to itself.
        return articleId != null ? articleId.hashCode() : 0;
    }

    /**
     * Builds a new NewsItem on each call from this item's fields plus the given user bean. The
     * bean must be non-null, because it is dereferenced right away. The origin id, name and logo
     * come from the user bean, not from this item's own dxnum fields.
     */
    public NewsItem getNewsItem(DxhUserInfoBean dxhUserInfoBean) {
        NewsItem item = new NewsItem();
        // The app id and fixOn are fixed values, independent of this item's appId field.
        item.setAppId("1");
        item.setArticleType(getArticleType());
        item.setCoverType(getCoverType());
        item.setId(getArticleId());
        item.setTitle(getArticleTitle());
        item.setArticleOriginId(dxhUserInfoBean.getDxnumId());
        // The nickname fills both the origin code and the origin name.
        item.setArticleOriginCode(dxhUserInfoBean.getNickname());
        item.setArticleOriginLogo(dxhUserInfoBean.getIconUrl());
        item.setArticleOrigin(dxhUserInfoBean.getNickname());
        item.setFixOn(1);
        item.setVisitUrl(getVisitUrl());
        item.setPublishDate(getPublishTime());
        item.setCreateDate(getCreateTime());
        item.setArticleStatus(getArticleStatus());
        // The NewsItem click count comes from viewCount, not from this item's clickNum field.
        item.setClickNum(getViewCount());

        // Exactly one attachment is always added, marked "VIDEO" and pointing at media even when
        // media is null. The resulting attachment list therefore never is empty.
        ArrayList<NewsItem.ArticleAttachmentsListBean> articleAttachmentsList = new ArrayList<>();
        NewsItem.ArticleAttachmentsListBean itemBean = new NewsItem.ArticleAttachmentsListBean();
        itemBean.setUrl(getMedia());
        itemBean.setCategory("VIDEO");
        articleAttachmentsList.add(itemBean);

        // The list object held here is passed as is and may be null. Unless NewsItem copies it,
        // changes made through either object are visible in both.
        item.setCoverImagesList(getCoverImageList());
        item.setArticleAttachmentsList(articleAttachmentsList);
        return item;
    }
}
