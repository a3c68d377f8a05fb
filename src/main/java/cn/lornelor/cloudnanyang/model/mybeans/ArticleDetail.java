/*
 * Models the server's article-detail response and turns a raw HTTP body into it.
 * ArticleDetailCallBack reads the body, logs the request URL with the body, and parses it into an
 * ArticleDetail whose result field holds a ResultBean with the article's text, media lists,
 * live-stream data and sharing options. On any read or parse failure the callback returns null.
 * Within ResultBean, setHuDongFlag is the one setter that derives other state: it switches on up
 * to five ban booleans from a code string and never switches any off. addLabel and getExtField
 * share extFieldsList as an ordered list of label/value pairs. VideosDTO nests ListBean and
 * VideoAlbumDTOBean, and each of these can build itself from a JSON string with a fresh Gson.
 */
package cn.lornelor.cloudnanyang.model.mybeans;

import android.text.TextUtils;

import cn.lornelor.cloudnanyang.bean.LiveRelatedBean;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Response envelope that extends Result and carries one payload. result stays null when the parsed
 * data has no matching object, so callers must null-check getResult() before reading any article
 * field.
 */
public class ArticleDetail extends Result {

    /**
     * Payload of the response; the accessors below neither copy nor validate it.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Flat bean holding one article's fields, with nested media, video and live data. Because it
     * implements Serializable, Java serialization of an instance fails at runtime if any non-null
     * field holds an object whose type does not implement Serializable.
     */
    public static class ResultBean implements Serializable {
        private String articleId;
        private String articleCode;
        private String channelId;
        private String channelCode;
        private String extractCode;
        private String articleType;
        private String articleStatus;
        private String seqNo;
        private String articleTitle;
        private String contentTitle;
        private String contentBody;
        private String filePath;
        private String titleStyle;
        private String articleShowStyle;
        private String articleAuthor;
        private String articleOrigin;
        private String seoKeywords;
        private String seoDescription;
        private String refersId;
        private String linkTo;
        private String relatedIds;
        /**
         * Like every list field in this bean, this may be null when the data leaves it out;
         * nothing here swaps a missing list for an empty one.
         */
        private ArrayList<NewsItem.TagIdsListBean> tagIds;
        private String topFlag;
        private String hiddenFlag;
        private int interactFlag;
        private int clickNum;
        private int actualClickNum;
        private String statusTime;
        private String publishTime;
        private String originalPublishTime;
        private String createTime;
        private String clientLicenseId;
        private String channelName;
        private String visitUrl;
        private String articleOriginId;
        private String articleOriginCode;
        private String articleOriginLogo;
        private int support;
        private int collection;
        private int attention;
        /**
         * The list getters return this bean's own list reference rather than a copy, so a caller
         * that adds to or removes from a returned list changes the bean's state.
         */
        private ArrayList<NewsItem.ArticleAttachmentsListBean> articleAttachmentsList;
        private ArrayList<NewsItem.ContentImagesListBean> contentImagesList;
        private ArrayList<NewsItem.ContentVideosListBean> contentVideosList;
        private ArrayList<NewsItem.CoverImagesListBean> coverImagesList;
        private ArrayList<NewsItem.ExtFieldsListBean> extFieldsList;
        private ArrayList<NewsItem.TagListBean> tagList;
        /**
         * Related articles are typed as full NewsItem objects, not as ResultBean, so they carry
         * NewsItem's fields rather than this detail model's fields.
         */
        private ArrayList<NewsItem> relatedList;
        private ArrayList<NewsItem.StreamsBean> streams;

        /**
         * The string livePreviewed and the object livePreviewedDto are stored independently; no
         * code here derives one from the other or keeps them in step.
         */
        private String livePreviewed;
        private NewsItem.LivePreviewed livePreviewedDto;
        private String shareUrl;
        private String shareImg;
        private String shareTitle;
        private String shareDesc;
        /**
         * Boxed so that a missing value stays null; unboxing getCopyRight() into an int when it is
         * null throws NullPointerException.
         */
        private Integer copyRight;
        private int praiseNumber;
        private int supportShowFlag;
        private int commentAuditFlag;
        /**
         * Boxed Long for the same reason: when absent these are null, not 0, so comparing them as
         * primitives needs a null check first.
         */
        private Long liveBeginTime;
        private Long liveEndTime;
        private int fixOn;
        private String voteDebateType;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;

        }

        /**
         * Stored separately from contentBody and contentTitle; nothing in this bean copies or
         * merges one into another.
         */
        private String content;

        private String appId;

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getRealArticleId() {
            return realArticleId;
        }

        public void setRealArticleId(String realArticleId) {
            this.realArticleId = realArticleId;
        }

        /**
         * Kept apart from articleId; no accessor falls back from one to the other, so callers must
         * pick the one they need.
         */
        private String realArticleId;

        public boolean isBanShare() {
            return banShare;
        }

        public void setBanShare(boolean banShare) {
            this.banShare = banShare;
        }

        public boolean isBanPlq() {
            return banPlq;
        }

        public void setBanPlq(boolean banPlq) {
            this.banPlq = banPlq;
        }

        public boolean isBanPlk() {
            return banPlk;
        }

        public void setBanPlk(boolean banPlk) {
            this.banPlk = banPlk;
        }

        public boolean isBanSc() {
            return banSc;
        }

        public void setBanSc(boolean banSc) {
            this.banSc = banSc;
        }

        public boolean isBanDz() {
            return banDz;
        }

        public void setBanDz(boolean banDz) {
            this.banDz = banDz;
        }

        /**
         * All five default to false. setHuDongFlag can only switch them to true, so a second call
         * with different codes adds bans without clearing earlier ones; only the individual
         * setters above can turn a flag back off.
         */
        private boolean  banShare;
        private boolean  banPlq;
        private boolean  banPlk;
        private boolean  banSc;
        private boolean  banDz;

        public String getHuDongFlag() {
            return huDongFlag;
        }

        // Each code "1".."5" (single or comma-separated) turns on the matching ban flag
        public void setHuDongFlag(String huDongFlag) {

            // Comma branch: for example "1,3" splits into ["1", "3"], which turns on banShare and
            // banPlk. Items are not trimmed, so "1, 3" yields " 3", which matches no case, and
            // only banShare is set.
            if (!TextUtils.isEmpty(huDongFlag) && huDongFlag.contains(",") ) {
                String[] arr = huDongFlag.split(",");
                List<String> list = new ArrayList<>();
                // For input such as "," or ",,", String.split drops the trailing empty strings and
                // returns an empty array, so the list stays empty and no flag changes.
                // Collections.addAll copies the pieces in their original order.
                if (arr.length > 0) Collections.addAll(list, arr);
                for (int i=0; i<list.size(); i++) {
                    // A String switch compares with equals, so codes must match exactly: "01" or
                    // "6" fall through every case and are silently ignored. split never yields
                    // null elements, so this switch cannot receive null.
                    switch (list.get(i)) {
                        case "1":
                            banShare = true;
                            break;
                        case "2":
                            banPlq = true;
                            break;
                        case "3":
                            banPlk = true;
                            break;
                        case "4":
                            banSc = true;
                            break;
                        case "5":
                            banDz = true;
                            break;
                    }
                }
            } else {
                // The isEmpty guard matters because a switch on a null String throws
                // NullPointerException. A value with no comma must be exactly one code: "3" sets
                // banPlk, while "12" matches nothing and sets no flag.
                if (!TextUtils.isEmpty(huDongFlag)) {
                    switch (huDongFlag) {
                        case "1":
                            banShare = true;
                            break;
                        case "2":
                            banPlq = true;
                            break;
                        case "3":
                            banPlk = true;
                            break;
                        case "4":
                            banSc = true;
                            break;
                        case "5":
                            banDz = true;
                            break;
                    }
                }
            }

            // The raw string is stored after the flags are applied, even when it held only unknown
            // codes, null or an empty string, so getHuDongFlag returns exactly what was passed in.
            this.huDongFlag = huDongFlag;
        }

        /**
         * Raw code string whose parsed meaning lives in the five ban booleans. If an object is
         * filled by direct field reflection, which is how plain Gson works, this setter does not
         * run and the booleans reflect only their own keys in the data.
         */
        private String huDongFlag;

        public int getPraiseNumber() {
            return praiseNumber;
        }

        public void setPraiseNumber(int praiseNumber) {
            this.praiseNumber = praiseNumber;
        }

        public int getSupportShowFlag() {
            return supportShowFlag;
        }

        public void setSupportShowFlag(int supportShowFlag) {
            this.supportShowFlag = supportShowFlag;
        }

        public Integer getCopyRight() {
            return copyRight;
        }

        public void setCopyRight(Integer copyRight) {
            this.copyRight = copyRight;
        }

        public String getShareDesc() {
            return shareDesc;
        }

        public void setShareDesc(String shareDesc) {
            this.shareDesc = shareDesc;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        /**
         * Held independently of banShare; no code here derives one from the other, so the two can
         * disagree.
         */
        private int disableShareFlag;
        public int getDisableShareFlag() {
            return disableShareFlag;
        }

        public void setDisableShareFlag(int disableShareFlag) {
            this.disableShareFlag = disableShareFlag;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getShareImg() {
            return shareImg;
        }

        public void setShareImg(String shareImg) {
            this.shareImg = shareImg;
        }

        /**
         * Related live data. It stays null when absent, and its type defines its own contents.
         */
        private LiveRelatedBean liveRelated;

        public LiveRelatedBean getLiveRelated() {
            return liveRelated;
        }

        public void setLiveRelated(LiveRelatedBean liveRelated) {
            this.liveRelated = liveRelated;
        }

        /**
         * Holds the nested video album data described by VideosDTO below. It is null when the data
         * omits it, and then getVideosDTO().getList() would throw NullPointerException.
         */
        private VideosDTO videosDTO;

        public VideosDTO getVideosDTO() {
            return videosDTO;
        }

        public void setVideosDTO(VideosDTO videosDTO) {
            this.videosDTO = videosDTO;
        }

        public String getLivePreviewed() {
            return livePreviewed;
        }

        public void setLivePreviewed(String livePreviewed) {
            this.livePreviewed = livePreviewed;
        }

        public NewsItem.LivePreviewed getLivePreviewedDto() {
            return livePreviewedDto;
        }

        public void setLivePreviewedDto(NewsItem.LivePreviewed livePreviewedDto) {
            this.livePreviewedDto = livePreviewedDto;
        }

        public String getVoteDebateType() {
            return voteDebateType;
        }

        public void setVoteDebateType(String voteDebateType) {
            this.voteDebateType = voteDebateType;
        }

		/**
		 * Returns the boxed value unchanged, so it may be null; callers comparing times must check
		 * for null before unboxing.
		 */
		public Long getLiveBeginTime() {
            return liveBeginTime;
        }

        public void setLiveBeginTime(Long liveBeginTime) {
            this.liveBeginTime = liveBeginTime;
        }

        public Long getLiveEndTime() {
            return liveEndTime;
        }

        public void setLiveEndTime(Long liveEndTime) {
            this.liveEndTime = liveEndTime;
        }

        public int getFixOn() {
            return fixOn;
        }

        public void setFixOn(int fixOn) {
            this.fixOn = fixOn;
        }

        public ArrayList<NewsItem.StreamsBean> getStreams() {
            return streams;
        }

        public void setStreams(ArrayList<NewsItem.StreamsBean> streams) {
            this.streams = streams;
        }

        /**
         * These four fields arrive with the rest of the payload, and each accessor below passes
         * its value through unchanged.
         */
        private int liveReserveStatus;

        private String summary;

        private String parentChannelId;

        private int identifyFlag;

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public int getLiveReserveStatus() {
            return liveReserveStatus;
        }

        public void setLiveReserveStatus(int liveReserveStatus) {
            this.liveReserveStatus = liveReserveStatus;
        }

        public String getParentChannelId() {
            return parentChannelId;
        }

        public void setParentChannelId(String parentChannelId) {
            this.parentChannelId = parentChannelId;
        }

        public int getIdentifyFlag() {
            return identifyFlag;
        }

        public void setIdentifyFlag(int identifyFlag) {
            this.identifyFlag = identifyFlag;
        }

        public int getCommentAuditFlag() {
            return commentAuditFlag;
        }

        public void setCommentAuditFlag(int commentAuditFlag) {
            this.commentAuditFlag = commentAuditFlag;
        }

        /**
         * The setters from here on store values as given, with no trimming, null check or range
         * check. A value read back is exactly what was set or parsed.
         */
        public void setArticleId(String articleId) {
            this.articleId = articleId;
        }

        public void setArticleCode(String articleCode) {
            this.articleCode = articleCode;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public void setExtractCode(String extractCode) {
            this.extractCode = extractCode;
        }

        public void setArticleType(String articleType) {
            this.articleType = articleType;
        }

        public void setArticleStatus(String articleStatus) {
            this.articleStatus = articleStatus;
        }

        public void setSeqNo(String seqNo) {
            this.seqNo = seqNo;
        }

        public void setArticleTitle(String articleTitle) {
            this.articleTitle = articleTitle;
        }

        public void setContentTitle(String contentTitle) {
            this.contentTitle = contentTitle;
        }

        public void setContentBody(String contentBody) {
            this.contentBody = contentBody;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setTitleStyle(String titleStyle) {
            this.titleStyle = titleStyle;
        }

        public void setArticleShowStyle(String articleShowStyle) {
            this.articleShowStyle = articleShowStyle;
        }

        public void setArticleAuthor(String articleAuthor) {
            this.articleAuthor = articleAuthor;
        }

        public void setArticleOrigin(String articleOrigin) {
            this.articleOrigin = articleOrigin;
        }

        public void setSeoKeywords(String seoKeywords) {
            this.seoKeywords = seoKeywords;
        }

        public void setSeoDescription(String seoDescription) {
            this.seoDescription = seoDescription;
        }

        public void setRefersId(String refersId) {
            this.refersId = refersId;
        }

        public void setLinkTo(String linkTo) {
            this.linkTo = linkTo;
        }

        public void setRelatedIds(String relatedIds) {
            this.relatedIds = relatedIds;
        }

        public void setTagIds(ArrayList<NewsItem.TagIdsListBean> tagIds) {
            this.tagIds = tagIds;
        }

        public void setTopFlag(String topFlag) {
            this.topFlag = topFlag;
        }

        public void setHiddenFlag(String hiddenFlag) {
            this.hiddenFlag = hiddenFlag;
        }

        public void setInteractFlag(int interactFlag) {
            this.interactFlag = interactFlag;
        }

        public void setClickNum(int clickNum) {
            this.clickNum = clickNum;
        }

        public void setActualClickNum(int actualClickNum) {
            this.actualClickNum = actualClickNum;
        }

        public void setStatusTime(String statusTime) {
            this.statusTime = statusTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public void setOriginalPublishTime(String originalPublishTime) {
            this.originalPublishTime = originalPublishTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }


        public void setClientLicenseId(String clientLicenseId) {
            this.clientLicenseId = clientLicenseId;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setVisitUrl(String visitUrl) {
            this.visitUrl = visitUrl;
        }

        public void setArticleOriginId(String articleOriginId) {
            this.articleOriginId = articleOriginId;
        }

        public void setArticleOriginCode(String articleOriginCode) {
            this.articleOriginCode = articleOriginCode;
        }

        public void setArticleOriginLogo(String articleOriginLogo) {
          this.articleOriginLogo = articleOriginLogo;
        }

        public void setSupport(int support) {
            this.support = support;
        }

        public void setCollection(int collection) {
            this.collection = collection;
        }

        public void setAttention(int attention) {
            this.attention = attention;
        }

        public void setArticleAttachmentsList(ArrayList<NewsItem.ArticleAttachmentsListBean> articleAttachmentsList) {
            this.articleAttachmentsList = articleAttachmentsList;
        }

        public void setContentImagesList(ArrayList<NewsItem.ContentImagesListBean> contentImagesList) {
            this.contentImagesList = contentImagesList;
        }

        public void setContentVideosList(ArrayList<NewsItem.ContentVideosListBean> contentVideosList) {
            this.contentVideosList = contentVideosList;
        }

        public void setCoverImagesList(ArrayList<NewsItem.CoverImagesListBean> coverImagesList) {
            this.coverImagesList = coverImagesList;
        }

        public void setExtFieldsList(ArrayList<NewsItem.ExtFieldsListBean> extFieldsList) {
            this.extFieldsList = extFieldsList;
        }

        public void setTagList(ArrayList<NewsItem.TagListBean> tagList) {
            this.tagList = tagList;
        }

        public void setRelatedList(ArrayList<NewsItem> relatedList) {
            this.relatedList = relatedList;
        }

        public String getArticleId() {
            return articleId;
        }

        public String getArticleCode() {
            return articleCode;
        }

        public String getChannelId() {
            return channelId;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public String getExtractCode() {
            return extractCode;
        }

        public String getArticleType() {
            return articleType;
        }

        public String getArticleStatus() {
            return articleStatus;
        }

        public String getSeqNo() {
            return seqNo;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public String getContentTitle() {
            return contentTitle;
        }

        public String getContentBody() {
            return contentBody;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getTitleStyle() {
            return titleStyle;
        }

        public String getArticleShowStyle() {
            return articleShowStyle;
        }

        public String getArticleAuthor() {
            return articleAuthor;
        }

        public String getArticleOrigin() {
            return articleOrigin;
        }

        /**
         * Unlike the other field getters in this bean, this one turns null into "", so callers can
         * concatenate or split the keywords without a null check. For example, a missing
         * seoKeywords yields "" and not null.
         */
        public String getSeoKeywords() {
            if (seoKeywords == null) return "";
            return seoKeywords;
        }

        public String getSeoDescription() {
            return seoDescription;
        }

        public String getRefersId() {
            return refersId;
        }

        public String getLinkTo() {
            return linkTo;
        }

        public String getRelatedIds() {
            return relatedIds;
        }

        public ArrayList<NewsItem.TagIdsListBean> getTagIds() {
            return tagIds;
        }

        public String getTopFlag() {
            return topFlag;
        }

        public String getHiddenFlag() {
            return hiddenFlag;
        }

        public int getInteractFlag() {
            return interactFlag;
        }

        public int getClickNum() {
            return clickNum;
        }

        public int getActualClickNum() {
            return actualClickNum;
        }


        public String getStatusTime() {
            return statusTime;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getOriginalPublishTime() {
            return originalPublishTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getClientLicenseId() {
            return clientLicenseId;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getVisitUrl() {
            return visitUrl;
        }

        public String getArticleOriginId() {
            return articleOriginId;
        }

        public String getArticleOriginCode() {
            return articleOriginCode;
        }

        public String getArticleOriginLogo() {
            return articleOriginLogo;
        }

        public int getSupport() {
            return support;
        }

        public int getCollection() {
            return collection;
        }

        public int getAttention() {
            return attention;
        }

        public ArrayList<NewsItem.ArticleAttachmentsListBean> getArticleAttachmentsList() {
            return articleAttachmentsList;
        }

        public ArrayList<NewsItem.ContentImagesListBean> getContentImagesList() {
            return contentImagesList;
        }

        public ArrayList<NewsItem.ContentVideosListBean> getContentVideosList() {
            return contentVideosList;
        }

        public ArrayList<NewsItem.CoverImagesListBean> getCoverImagesList() {
            return coverImagesList;
        }

        public ArrayList<NewsItem.ExtFieldsListBean> getExtFieldsList() {
            return extFieldsList;
        }

        /**
         * Appends a label/value pair to the ext field list and returns true. It returns false and
         * changes nothing if either argument is null or empty. Duplicates are not checked, so
         * adding "author" twice keeps both entries, and getExtField("author") then returns the
         * earlier one.
         */
        public boolean addLabel(String name, String value) {
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(value))
                return false;
            // Lazily creates the list so that adding to a bean whose data had no ext fields works;
            // after this, getExtFieldsList() returns the non-null list.
            if (extFieldsList == null) extFieldsList = new ArrayList<>();

            // A new NewsItem.ExtFieldsListBean is built for each call, so entries never share
            // objects, even when the label and value repeat.
            NewsItem.ExtFieldsListBean bean = new NewsItem.ExtFieldsListBean();
            bean.setLabel(name);
            bean.setFieldValue(value);

            extFieldsList.add(bean);
            return true;
        }

        public ArrayList<NewsItem.TagListBean> getTagList() {
            return tagList;
        }

        public ArrayList<NewsItem> getRelatedList() {
            return relatedList;
        }

        // Value of the first ext field with this label, "" if none or null
        public String getExtField(String label) {
            // A null or empty label, a null list or an empty list all skip the search and return
            // "", so callers never receive null. label.equals(bean.getLabel()) is case-sensitive
            // and is false, not an error, when an entry's label is null.
            if (!TextUtils.isEmpty(label) && extFieldsList != null && extFieldsList.size() != 0) {
                for (NewsItem.ExtFieldsListBean bean : extFieldsList) {
                    if (label.equals(bean.getLabel())) {
                        // The search stops at the first label match even when its value is null.
                        // With entries [("x", null), ("x", "v")], getExtField("x") returns "", not
                        // "v".
                        if (bean.getFieldValue() == null) return "";
                        return bean.getFieldValue();
                    }
                }
            }
            // Reached when no entry matches or the guard failed, so "" means both "not present"
            // and "present with a null value".
            return "";
        }

        public String getArticleOriginDescrption() {
            return articleOriginDescrption;
        }

        public void setArticleOriginDescrption(String articleOriginDescrption) {
            this.articleOriginDescrption = articleOriginDescrption;
        }

        public String getEditorial() {
            return editorial;
        }

        public void setEditorial(String editorial) {
            this.editorial = editorial;
        }

        public String getJournalist() {
            return journalist;
        }

        public void setJournalist(String journalist) {
            this.journalist = journalist;
        }

        /**
         * These three strings are stored and returned as given, with no defaulting.
         */
        private String articleOriginDescrption;

        private String editorial;

        private String journalist;

        /**
         * Nested special-topic data. It is null when absent, and no code here derives it from
         * other fields.
         */
        private SpecialDTOBean specialDTO;

        public SpecialDTOBean getSpecialDTO() {
            return specialDTO;
        }

        public void setSpecialDTO(SpecialDTOBean specialDTO) {
            this.specialDTO = specialDTO;
        }

        /**
         * Image metadata bean nested in ResultBean. Unlike its enclosing class it does not
         * implement Serializable, so Java serialization of an instance of it would fail.
         */
        public static class ContentImagesListBean {

            private String category;
            /**
             * Boolean that defaults to false when the data omits it.
             */
            private boolean coverBool;
            private String name;
            private String title;
            private String desc;
            private String url;
            /**
             * Size and dimensions are kept as strings, so callers must parse them, for example
             * with Integer.parseInt, before any arithmetic, and must handle null or non-numeric
             * text.
             */
            private String size;
            private String width;
            private String height;
            private String stamped;
            private String createTime;

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public boolean isCoverBool() {
                return coverBool;
            }

            public void setCoverBool(boolean coverBool) {
                this.coverBool = coverBool;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public String getWidth() {
                return width;
            }

            public void setWidth(String width) {
                this.width = width;
            }

            public String getHeight() {
                return height;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public String getStamped() {
                return stamped;
            }

            public void setStamped(String stamped) {
                this.stamped = stamped;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            /**
             * Debug text with string fields wrapped in single quotes; a null field prints as
             * 'null', so the output shows which values were missing.
             */
            @Override
            public String toString() {
                return "ContentImagesListBean{" +
                        "category='" + category + '\'' +
                        ", coverBool=" + coverBool +
                        ", name='" + name + '\'' +
                        ", title='" + title + '\'' +
                        ", desc='" + desc + '\'' +
                        ", url='" + url + '\'' +
                        ", size='" + size + '\'' +
                        ", width='" + width + '\'' +
                        ", height='" + height + '\'' +
                        ", stamped='" + stamped + '\'' +
                        ", createTime='" + createTime + '\'' +
                        '}';
            }
        }

    }

    /**
     * Container for a list of video entries. Like the ListBean and VideoAlbumDTOBean types below,
     * it implements Serializable so it can sit inside a serialized ResultBean; list is null when
     * absent.
     */
    public static class VideosDTO implements Serializable{

        private List<ListBean> list;

        /**
         * Builds an instance from JSON with a new Gson on each call. Gson returns null for null
         * input and throws JsonSyntaxException for malformed JSON, and it fills fields directly
         * without calling setters.
         */
        public static VideosDTO objectFromData(String str) {
            return new Gson().fromJson(str, VideosDTO.class);
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry in the video list: a selection flag, a tag, an album and a numeric id.
         */
        public static class ListBean implements Serializable{
            /**
             * Defaults to false and changes only through setSelected or the parsed data; no code
             * here keeps at most one entry selected.
             */
            private boolean selected;
            private String tag;
            private VideoAlbumDTOBean videoAlbumDTO;
            /**
             * Primitive long, so a missing id reads as 0.
             */
            private long videosId;

            /**
             * Same Gson-based factory as VideosDTO.objectFromData, scoped to a single entry.
             */
            public static ListBean objectFromData(String str) {
                return new Gson().fromJson(str, ListBean.class);
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public VideoAlbumDTOBean getVideoAlbumDTO() {
                return videoAlbumDTO;
            }

            public void setVideoAlbumDTO(VideoAlbumDTOBean videoAlbumDTO) {
                this.videoAlbumDTO = videoAlbumDTO;
            }

            public long getVideosId() {
                return videosId;
            }

            public void setVideosId(long videosId) {
                this.videosId = videosId;
            }

            /**
             * Album metadata. Its createTime and updateTime are long values, whereas
             * ResultBean.createTime is a String, so the two cannot be compared without converting
             * one of them.
             */
            public static class VideoAlbumDTOBean implements Serializable{
                private String actor;
                private String albumCode;
                private String albumName;
                private int albumStyle;
                private int albumType;
                private String area;
                /**
                 * Primitive long ids read as 0 when missing, so 0 cannot be told from an absent
                 * owner.
                 */
                private long belongDeptId;
                private long belongUserId;
                private String classify;
                private String cover;
                private long createTime;
                private String createUser;
                private String director;
                /**
                 * episodeList and shortVideoList share the element type FilmBean. Either may be
                 * null when absent, and the getters return the stored list rather than a copy.
                 */
                private List<FilmBean> episodeList;
                private String intro;
                private String keyword;
                private String language;
                private String publishYear;
                private String screenwriter;
                private List<FilmBean> shortVideoList;
                private int tenantId;
                /**
                 * Stored as a separate count; nothing here keeps it equal to the size of
                 * episodeList or shortVideoList.
                 */
                private int total;
                private long updateTime;
                private String updateUser;

                /**
                 * Gson-based factory for a standalone album JSON string, with the same null and
                 * malformed-input behaviour as the other objectFromData methods.
                 */
                public static VideoAlbumDTOBean objectFromData(String str) {
                    return new Gson().fromJson(str, VideoAlbumDTOBean.class);
                }

                public String getActor() {
                    return actor;
                }

                public void setActor(String actor) {
                    this.actor = actor;
                }

                public String getAlbumCode() {
                    return albumCode;
                }

                public void setAlbumCode(String albumCode) {
                    this.albumCode = albumCode;
                }

                public String getAlbumName() {
                    return albumName;
                }

                public void setAlbumName(String albumName) {
                    this.albumName = albumName;
                }

                public int getAlbumStyle() {
                    return albumStyle;
                }

                public void setAlbumStyle(int albumStyle) {
                    this.albumStyle = albumStyle;
                }

                public int getAlbumType() {
                    return albumType;
                }

                public void setAlbumType(int albumType) {
                    this.albumType = albumType;
                }

                public String getArea() {
                    return area;
                }

                public void setArea(String area) {
                    this.area = area;
                }

                public long getBelongDeptId() {
                    return belongDeptId;
                }

                public void setBelongDeptId(long belongDeptId) {
                    this.belongDeptId = belongDeptId;
                }

                public long getBelongUserId() {
                    return belongUserId;
                }

                public void setBelongUserId(long belongUserId) {
                    this.belongUserId = belongUserId;
                }

                public String getClassify() {
                    return classify;
                }

                public void setClassify(String classify) {
                    this.classify = classify;
                }

                public String getCover() {
                    return cover;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public String getCreateUser() {
                    return createUser;
                }

                public void setCreateUser(String createUser) {
                    this.createUser = createUser;
                }

                public String getDirector() {
                    return director;
                }

                public void setDirector(String director) {
                    this.director = director;
                }

                public List<FilmBean> getEpisodeList() {
                    return episodeList;
                }

                public void setEpisodeList(List<FilmBean> episodeList) {
                    this.episodeList = episodeList;
                }

                public String getIntro() {
                    return intro;
                }

                public void setIntro(String intro) {
                    this.intro = intro;
                }

                public String getKeyword() {
                    return keyword;
                }

                public void setKeyword(String keyword) {
                    this.keyword = keyword;
                }

                public String getLanguage() {
                    return language;
                }

                public void setLanguage(String language) {
                    this.language = language;
                }

                public String getPublishYear() {
                    return publishYear;
                }

                public void setPublishYear(String publishYear) {
                    this.publishYear = publishYear;
                }

                public String getScreenwriter() {
                    return screenwriter;
                }

                public void setScreenwriter(String screenwriter) {
                    this.screenwriter = screenwriter;
                }

                public List<FilmBean> getShortVideoList() {
                    return shortVideoList;
                }

                public void setShortVideoList(List<FilmBean> shortVideoList) {
                    this.shortVideoList = shortVideoList;
                }

                public int getTenantId() {
                    return tenantId;
                }

                public void setTenantId(int tenantId) {
                    this.tenantId = tenantId;
                }

                public int getTotal() {
                    return total;
                }

                public void setTotal(int total) {
                    this.total = total;
                }

                public long getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(long updateTime) {
                    this.updateTime = updateTime;
                }

                public String getUpdateUser() {
                    return updateUser;
                }

                public void setUpdateUser(String updateUser) {
                    this.updateUser = updateUser;
                }


            }
        }
    }

    /**
     * Callback for the okhttp-utils request library that turns a response into an ArticleDetail
     * and logs failures. It is abstract, so each caller supplies the remaining abstract methods of
     * Callback to receive the parsed result.
     */
    public static abstract class ArticleDetailCallBack extends Callback<ArticleDetail> {
        /**
         * Parses the body into an ArticleDetail or returns null on failure. A null result can mean
         * an unreadable body or failed parsing; in either case nothing is thrown back to the
         * library.
         */
        @Override
        public ArticleDetail parseNetworkResponse(Response response, int id) {
            // Starts as null so that any exception in the try block leaves null as the result.
            ArticleDetail articleDetail = null;
            try {
                // OkHttp's ResponseBody.string() reads the whole body into memory and consumes it.
                // It can be read only once, so the same string must serve both the log line and
                // the parse.
                String body = response.body().string();
                // Logging comes before parsing, so the raw body is recorded even when the parse
                // that follows fails.
                LogUtils.str("ArticleDetailCallBack", response.request().url().toString() + "==" + body);
                // Parsing goes through the project's GSON helper rather than through a new Gson,
                // as the VideosDTO factories do.
                articleDetail = GSON.toObject(body, ArticleDetail.class);
            } catch (Exception e) {
                LogUtils.e("ArticleDetailCallBack", e.toString());
            }
            // Returns the parsed object, or null when reading or parsing failed.
            return articleDetail;
        }

        /**
         * Network and request failures are only logged here. A subclass that needs to react, such
         * as by updating the screen, must override this method.
         */
        @Override
        public void onError(Call call, Exception e, int i) {
            LogUtils.e("ArticleDetailCallBack", e.toString());
        }

    }

}
