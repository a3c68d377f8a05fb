/*
 * Models one page of a paged article list. The outer class keeps the paging numbers counts,
 * itemsSize, page, pageSize and pages, a first flag and the list of ItemsBean rows. Each ItemsBean
 * keeps one article's data, almost all of it as strings, with nested parts typed by NewsItem,
 * ArticleDetail, SpecialDTOBean and LiveRelatedBean. Every method is a bare getter or setter, so
 * nothing is derived or checked here: the numbers, the flag and the list are only as consistent as
 * whatever fills them, and callers do their own paging sums.
 */
package cn.lornelor.cloudnanyang.bean;

import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.model.mybeans.SpecialDTOBean;

import java.util.List;

public class OwnOriginBean {

    /**
     * These paging ints default to 0 until set, and no setter ties them together. itemsSize need
     * not equal the size of items, and page may exceed pages. A caller testing for another page,
     * for example with page < pages, gets only what was stored; with both still at 0 that test is
     * false.
     */
    private int counts;
    private int itemsSize;
    private int page;
    private int pageSize;
    private int pages;
    private List<ItemsBean> items;
    /**
     * A plain boolean that reads false when never set; its accessor uses the isFirst form, not
     * getFirst.
     */
    private boolean first;

    public int getCounts() {
        return counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public int getItemsSize() {
        return itemsSize;
    }

    public void setItemsSize(int itemsSize) {
        this.itemsSize = itemsSize;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * Null until setItems is called. The getter hands back the stored list itself, not a copy, so
     * changes made to it through the getter show up in this bean.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * Stores the reference passed in, which may be null or still held by the caller; later changes
     * the caller makes to that list are seen through getItems.
     */
    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Static nested class, so an item can be created and used without any OwnOriginBean. Every
     * field starts null except publicFlag, which starts at 0.
     */
    public static class ItemsBean {

        /**
         * Counts such as this one are kept as strings, so any sum or comparison needs parsing
         * first, and the caller must handle a null or non-numeric value. For example, "12" + "3"
         * as strings gives "123" rather than 15.
         */
        private String actualClickNum;
        private String appId;
        private String apprvType;
        private String articleApprvId;
        private String articleAuthor;
        private String articleId;
        private String articleOperType;
        private String articleReporter;
        private String articleScore;
        /**
         * Status and flag values such as this one, deleteFlag, topFlag and originalFlag are
         * strings, so checks compare text. Calling equals on a constant, as in
         * CONST.equals(getTopFlag()), yields false for null instead of throwing.
         */
        private String articleStatus;
        private String articleTitle;
        private String articleType;
        private String backUrl;
        private String belongDeptId;
        private String belongDeptName;
        private String belongUserId;
        private String channelId;
        /**
         * Kept as one string beside the single channelId, and relatedIds is likewise one string;
         * splitting either into separate ids is left to the caller.
         */
        private String channelIds;
        private String channelName;
        private String clickNum;
        private String collectCount;
        /**
         * Spelled with an underscore, like lock_flag and preview_flag below. The accessors keep
         * that spelling, as getComment_count, so any code referring to it by name must match it
         * exactly.
         */
        private String comment_count;
        private String content;
        private String copyRight;
        private String coverType;
        /**
         * Reuses a nested type from NewsItem, as do livePreviewedDTO, skipRelatedDTO and several
         * of the lists below, so this item's shape follows any change to those types.
         */
        private NewsItem.VideoCover coverVideo;
        private String coverVideoTitle;
        /**
         * Times here, like publishTime, liveBeginTime and timingPublishTime, are plain strings
         * whose format is whatever was stored, so ordering them needs parsing. Comparing them as
         * strings matches time order only when every value shares one zero-padded format.
         */
        private String createTime;
        private String createUser;
        private String deleteFlag;
        private String disableShareFlag;
        private String interactFlag;
        private String keywords;
        /**
         * Link fields such as this one, backUrl, shareUrl, visitUrl and voiceUrl are stored as
         * given, with no check that they parse as addresses.
         */
        private String linkTo;
        private String liveBeginTime;
        private String liveEndTime;
        private String livePerson;
        private NewsItem.LivePreviewed livePreviewedDTO;
        /**
         * LiveRelatedBean is referenced without an import, so it resolves within this package.
         */
        private LiveRelatedBean liveRelatedDTO;
        private String lock_flag;
        private String media;
        private String mediaId;
        private String originalFlag;
        private String preview_flag;
        private String publishTime;
        private String referArticleId;
        private String referChannelId;
        private String referChannelName;
        private String referTitle;
        private String relatedIds;
        private String scoreInteriorFlag;
        private String sensitiveNum;
        private String seqNo;
        private String shareCount;
        private String shareDesc;
        private String shareImg;
        private String shareTitle;
        private String shareUrl;
        private NewsItem.SkipRelatedDTO skipRelatedDTO;
        private String sourceId;
        private String sourceName;
        /**
         * The only field typed by SpecialDTOBean. Like the other nested objects, it is null until
         * set, so chaining a call through it without a check throws NullPointerException when none
         * was stored.
         */
        private SpecialDTOBean specialDTO;
        private String subTitle;
        private String summary;
        private String tenantId;
        private String timingPublishFlag;
        private String timingPublishTime;
        private String topFlag;
        private String topicId;
        private String trailerDuration;
        private String trailerFlag;
        private String updateTime;
        private String updateUser;
        private String uvNum;
        /**
         * Taken from ArticleDetail rather than NewsItem; it is the only nested type here drawn
         * from that class.
         */
        private ArticleDetail.VideosDTO videosDTO;
        private String viewCount;
        private String visitUrl;
        private String voiceUrl;
        /**
         * The only int field in ItemsBean. Unlike the string flags around it, it reads 0 rather
         * than null when never set, so a stored 0 cannot be told apart from a missing value.
         */
        private int publicFlag;
        /**
         * These two lists hold whole NewsItem objects, whereas the three after them hold
         * NewsItem's nested bean types.
         */
        private List<NewsItem> atlasList;
        private List<NewsItem> channelIdExtFieldList;
        private List<NewsItem.CoverImagesListBean> coverImageList;
        private List<NewsItem.ExtFieldsListBean> extFieldsList;
        private List<NewsItem.StreamsBean> streamList;

        public int getPublicFlag() {
            return publicFlag;
        }

        /**
         * Accepts any int; no range is enforced.
         */
        public void setPublicFlag(int publicFlag) {
            this.publicFlag = publicFlag;
        }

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

        public String getActualClickNum() {
            return actualClickNum;
        }

        public void setActualClickNum(String actualClickNum) {
            this.actualClickNum = actualClickNum;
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

        public String getArticleId() {
            return articleId;
        }

        public void setArticleId(String articleId) {
            this.articleId = articleId;
        }

        public String getArticleOperType() {
            return articleOperType;
        }

        public void setArticleOperType(String articleOperType) {
            this.articleOperType = articleOperType;
        }

        public String getArticleReporter() {
            return articleReporter;
        }

        public void setArticleReporter(String articleReporter) {
            this.articleReporter = articleReporter;
        }

        public String getArticleScore() {
            return articleScore;
        }

        public void setArticleScore(String articleScore) {
            this.articleScore = articleScore;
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

        public String getBackUrl() {
            return backUrl;
        }

        public void setBackUrl(String backUrl) {
            this.backUrl = backUrl;
        }

        public String getBelongDeptId() {
            return belongDeptId;
        }

        public void setBelongDeptId(String belongDeptId) {
            this.belongDeptId = belongDeptId;
        }

        public String getBelongDeptName() {
            return belongDeptName;
        }

        public void setBelongDeptName(String belongDeptName) {
            this.belongDeptName = belongDeptName;
        }

        public String getBelongUserId() {
            return belongUserId;
        }

        public void setBelongUserId(String belongUserId) {
            this.belongUserId = belongUserId;
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public String getChannelIds() {
            return channelIds;
        }

        public void setChannelIds(String channelIds) {
            this.channelIds = channelIds;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getClickNum() {
            return clickNum;
        }

        public void setClickNum(String clickNum) {
            this.clickNum = clickNum;
        }

        public String getCollectCount() {
            return collectCount;
        }

        public void setCollectCount(String collectCount) {
            this.collectCount = collectCount;
        }

        public String getComment_count() {
            return comment_count;
        }

        public void setComment_count(String comment_count) {
            this.comment_count = comment_count;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCopyRight() {
            return copyRight;
        }

        public void setCopyRight(String copyRight) {
            this.copyRight = copyRight;
        }

        public String getCoverType() {
            return coverType;
        }

        public void setCoverType(String coverType) {
            this.coverType = coverType;
        }

        public NewsItem.VideoCover getCoverVideo() {
            return coverVideo;
        }

        public void setCoverVideo(NewsItem.VideoCover coverVideo) {
            this.coverVideo = coverVideo;
        }

        public String getCoverVideoTitle() {
            return coverVideoTitle;
        }

        public void setCoverVideoTitle(String coverVideoTitle) {
            this.coverVideoTitle = coverVideoTitle;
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

        public String getDisableShareFlag() {
            return disableShareFlag;
        }

        public void setDisableShareFlag(String disableShareFlag) {
            this.disableShareFlag = disableShareFlag;
        }

        public String getInteractFlag() {
            return interactFlag;
        }

        public void setInteractFlag(String interactFlag) {
            this.interactFlag = interactFlag;
        }

        public String getKeywords() {
            return keywords;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public String getLinkTo() {
            return linkTo;
        }

        public void setLinkTo(String linkTo) {
            this.linkTo = linkTo;
        }

        public String getLiveBeginTime() {
            return liveBeginTime;
        }

        public void setLiveBeginTime(String liveBeginTime) {
            this.liveBeginTime = liveBeginTime;
        }

        public String getLiveEndTime() {
            return liveEndTime;
        }

        public void setLiveEndTime(String liveEndTime) {
            this.liveEndTime = liveEndTime;
        }

        public String getLivePerson() {
            return livePerson;
        }

        public void setLivePerson(String livePerson) {
            this.livePerson = livePerson;
        }

        public NewsItem.LivePreviewed getLivePreviewedDTO() {
            return livePreviewedDTO;
        }

        public void setLivePreviewedDTO(NewsItem.LivePreviewed livePreviewedDTO) {
            this.livePreviewedDTO = livePreviewedDTO;
        }

        public LiveRelatedBean getLiveRelatedDTO() {
            return liveRelatedDTO;
        }

        public void setLiveRelatedDTO(LiveRelatedBean liveRelatedDTO) {
            this.liveRelatedDTO = liveRelatedDTO;
        }

        /**
         * Keeps the underscore spelling, as getLock_flag, the same way getComment_count and
         * getPreview_flag do.
         */
        public String getLock_flag() {
            return lock_flag;
        }

        public void setLock_flag(String lock_flag) {
            this.lock_flag = lock_flag;
        }

        public String getMedia() {
            return media;
        }

        public void setMedia(String media) {
            this.media = media;
        }

        public String getMediaId() {
            return mediaId;
        }

        public void setMediaId(String mediaId) {
            this.mediaId = mediaId;
        }

        public String getOriginalFlag() {
            return originalFlag;
        }

        public void setOriginalFlag(String originalFlag) {
            this.originalFlag = originalFlag;
        }

        public String getPreview_flag() {
            return preview_flag;
        }

        public void setPreview_flag(String preview_flag) {
            this.preview_flag = preview_flag;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public String getReferArticleId() {
            return referArticleId;
        }

        public void setReferArticleId(String referArticleId) {
            this.referArticleId = referArticleId;
        }

        public String getReferChannelId() {
            return referChannelId;
        }

        public void setReferChannelId(String referChannelId) {
            this.referChannelId = referChannelId;
        }

        public String getReferChannelName() {
            return referChannelName;
        }

        public void setReferChannelName(String referChannelName) {
            this.referChannelName = referChannelName;
        }

        public String getReferTitle() {
            return referTitle;
        }

        public void setReferTitle(String referTitle) {
            this.referTitle = referTitle;
        }

        public String getRelatedIds() {
            return relatedIds;
        }

        public void setRelatedIds(String relatedIds) {
            this.relatedIds = relatedIds;
        }

        public String getScoreInteriorFlag() {
            return scoreInteriorFlag;
        }

        public void setScoreInteriorFlag(String scoreInteriorFlag) {
            this.scoreInteriorFlag = scoreInteriorFlag;
        }

        public String getSensitiveNum() {
            return sensitiveNum;
        }

        public void setSensitiveNum(String sensitiveNum) {
            this.sensitiveNum = sensitiveNum;
        }

        public String getSeqNo() {
            return seqNo;
        }

        public void setSeqNo(String seqNo) {
            this.seqNo = seqNo;
        }

        public String getShareCount() {
            return shareCount;
        }

        public void setShareCount(String shareCount) {
            this.shareCount = shareCount;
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

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public NewsItem.SkipRelatedDTO getSkipRelatedDTO() {
            return skipRelatedDTO;
        }

        public void setSkipRelatedDTO(NewsItem.SkipRelatedDTO skipRelatedDTO) {
            this.skipRelatedDTO = skipRelatedDTO;
        }

        public String getSourceId() {
            return sourceId;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public String getSourceName() {
            return sourceName;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public SpecialDTOBean getSpecialDTO() {
            return specialDTO;
        }

        public void setSpecialDTO(SpecialDTOBean specialDTO) {
            this.specialDTO = specialDTO;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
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

        public String getTimingPublishFlag() {
            return timingPublishFlag;
        }

        public void setTimingPublishFlag(String timingPublishFlag) {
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

        public String getTopicId() {
            return topicId;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public String getTrailerDuration() {
            return trailerDuration;
        }

        public void setTrailerDuration(String trailerDuration) {
            this.trailerDuration = trailerDuration;
        }

        public String getTrailerFlag() {
            return trailerFlag;
        }

        public void setTrailerFlag(String trailerFlag) {
            this.trailerFlag = trailerFlag;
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

        public String getUvNum() {
            return uvNum;
        }

        public void setUvNum(String uvNum) {
            this.uvNum = uvNum;
        }

        public ArticleDetail.VideosDTO getVideosDTO() {
            return videosDTO;
        }

        public void setVideosDTO(ArticleDetail.VideosDTO videosDTO) {
            this.videosDTO = videosDTO;
        }

        public String getViewCount() {
            return viewCount;
        }

        public void setViewCount(String viewCount) {
            this.viewCount = viewCount;
        }

        public String getVisitUrl() {
            return visitUrl;
        }

        public void setVisitUrl(String visitUrl) {
            this.visitUrl = visitUrl;
        }

        public String getVoiceUrl() {
            return voiceUrl;
        }

        public void setVoiceUrl(String voiceUrl) {
            this.voiceUrl = voiceUrl;
        }

        /**
         * Returns the stored list itself, so adding to or removing from it changes this item;
         * every list getter below behaves the same way.
         */
        public List<NewsItem> getAtlasList() {
            return atlasList;
        }

        /**
         * Keeps the caller's list by reference; passing null makes getAtlasList return null.
         */
        public void setAtlasList(List<NewsItem> atlasList) {
            this.atlasList = atlasList;
        }

        public List<NewsItem> getChannelIdExtFieldList() {
            return channelIdExtFieldList;
        }

        public void setChannelIdExtFieldList(List<NewsItem> channelIdExtFieldList) {
            this.channelIdExtFieldList = channelIdExtFieldList;
        }

        public List<NewsItem.CoverImagesListBean> getCoverImageList() {
            return coverImageList;
        }

        public void setCoverImageList(List<NewsItem.CoverImagesListBean> coverImageList) {
            this.coverImageList = coverImageList;
        }

        public List<NewsItem.ExtFieldsListBean> getExtFieldsList() {
            return extFieldsList;
        }

        public void setExtFieldsList(List<NewsItem.ExtFieldsListBean> extFieldsList) {
            this.extFieldsList = extFieldsList;
        }

        public List<NewsItem.StreamsBean> getStreamList() {
            return streamList;
        }

        /**
         * Like the other list setters, it stores the reference with no copy and no null check.
         */
        public void setStreamList(List<NewsItem.StreamsBean> streamList) {
            this.streamList = streamList;
        }

    }
}
