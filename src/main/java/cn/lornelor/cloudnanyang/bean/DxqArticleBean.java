/*
 * Holds one article record parsed from JSON by Gson, with its approval state, author and source
 * details, counters, per-user flags, cover media, an optional special-topic block and a list of
 * labelled extra fields. Most members are plain accessors over fields that Gson fills by
 * reflection, so the field names and annotations decide which JSON keys are read. A few getters
 * add behaviour: the collect, comment, like and share counters never report a negative number,
 * getExtField looks up an extra field by its label, and getCoverImg picks the first image of the
 * cover list. The nested types describe the special block, each cover image and a labelled extra
 * field.
 */
package cn.lornelor.cloudnanyang.bean;

import android.text.TextUtils;

import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every type nested here implements Serializable, so a whole article with its cover list and
 * special block can go through Java serialization. A new field should have a serializable type, or
 * writing the object will fail.
 */
public class DxqArticleBean implements Serializable {

    @SerializedName("apprvStatus")
    private int apprvStatus;
    @SerializedName("apprvTime")
    private String apprvTime;
    @SerializedName("apprvType")
    private int apprvType;
    @SerializedName("articleApprvId")
    private String articleApprvId;
    @SerializedName("articleAuthor")
    private String articleAuthor;
    @SerializedName("articleId")
    private String articleId;
    @SerializedName("articleStatus")
    private int articleStatus;
    @SerializedName("articleTitle")
    private String articleTitle;
    @SerializedName("articleType")
    private String articleType;
    @SerializedName("auditUserId")
    private String auditUserId;
    @SerializedName("auditUserName")
    private String auditUserName;
    /**
     * Holds the raw count as received or set. getCollectCount replaces a negative value with 0,
     * but the field keeps the negative value.
     */
    @SerializedName("collectCount")
    private int collectCount;
    @SerializedName("collectFlag")
    private int collectFlag;
    @SerializedName("comment")
    private String comment;
    @SerializedName("commentCount")
    private int commentCount;
    @SerializedName("coverImages")
    private String coverImages;
    @SerializedName("coverType")
    private int coverType;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("createUser")
    private String createUser;
    @SerializedName("dxnumId")
    private String dxnumId;
    @SerializedName("dxquanId")
    private String dxquanId;
    @SerializedName("dxquanName")
    private String dxquanName;
    @SerializedName("iconUrl")
    private String iconUrl;
    @SerializedName("identifyFlag")
    private int identifyFlag;
    @SerializedName("isDxquan")
    private int isDxquan;
    @SerializedName("keywords")
    private String keywords;
    @SerializedName("likesCount")
    private int likesCount;
    @SerializedName("likeFlag")
    private int likeFlag;
    @SerializedName("media")
    private String media;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("originalFlag")
    private int originalFlag;
    @SerializedName("publicFlag")
    private int publicFlag;
    @SerializedName("publishTime")
    private String publishTime;
    @SerializedName("quoteApprvFlag")
    private int quoteApprvFlag;
    @SerializedName("quoteModifyFlag")
    private int quoteModifyFlag;
    @SerializedName("readFlag")
    private int readFlag;
    /**
     * Typed long, not int, so a sequence value above the int range still parses.
     */
    @SerializedName("seqNo")
    private long seqNo;
    @SerializedName("shareCount")
    private int shareCount;
    @SerializedName("shareUrl")
    private String shareUrl;
    @SerializedName("sourceName")
    private String sourceName;
    @SerializedName("specialDTO")
    private SpecialDTODTO specialDTO;
    @SerializedName("summary")
    private String summary;
    @SerializedName("timingPublishFlag")
    private int timingPublishFlag;
    @SerializedName("timingPublishTime")
    private String timingPublishTime;
    @SerializedName("topFlag")
    private int topFlag;
    @SerializedName("viewCount")
    private int viewCount;
    @SerializedName("visitUrl")
    private String visitUrl;
    @SerializedName("dxquanTopFlag")
    private int dxquanTopFlag;
    @SerializedName("coverImageList")
    private List<CoverImageListDTO> coverImageList;
    private String dxnumIconUrl;
    private String dxnumName;
    private String newFlag;
    /**
     * This flag is a String here, while DxqInfoBean types its hotFlag as int. Code that compares
     * or copies the two flags must convert between them.
     */
    private String hotFlag;//热点资讯
    private int isFollow;
    /**
     * Read from the JSON key "isGz". The accessors are isGz() and setGz(), which follows the
     * boolean naming pattern rather than the field name.
     */
    private boolean isGz;
    /**
     * The element type is NewsItem.ExtFieldsListBean, not the ExtFieldsListBean nested in this
     * class. getExtField reads label and fieldValue from these elements.
     */
    private ArrayList<NewsItem.ExtFieldsListBean> extFieldsList;

    public ArrayList<NewsItem.ExtFieldsListBean> getExtFieldsList() {
        return extFieldsList;
    }

    /**
     * Returns the value of the first extra field whose label equals key. It never returns null: an
     * empty key, a missing list, no match or a null value all give "". For example, with labels
     * ["a","b"] and values ["1", null], key "a" gives "1" and key "b" gives "".
     */
    public String getExtField(String key) {
        // TextUtils.isEmpty treats both null and "" as empty. This guard stops the key.equals call
        // below from being made on a null key.
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        if (extFieldsList == null) {
            return "";
        }
        // The scan is linear and stops at the first match. If two entries share a label, the later
        // one is never returned.
        for (int i = 0; i < extFieldsList.size(); i++) {
            NewsItem.ExtFieldsListBean bean = extFieldsList.get(i);
            // The comparison is made on key, which is known to be non-null here. An entry with a
            // null label does not match and does not throw.
            if (key.equals(bean.getLabel())) {
                if (bean.getFieldValue() == null) {
                    return "";
                }
                return bean.getFieldValue();
            }
        }
        // The same value as the guards above, so callers cannot tell "label absent" from "value
        // empty".
        return "";
    }

    public void setExtFieldsList(ArrayList<NewsItem.ExtFieldsListBean> extFieldsList) {
        this.extFieldsList = extFieldsList;
    }

    public String getNewFlag() {
        return newFlag;
    }

    public void setNewFlag(String newFlag) {
        this.newFlag = newFlag;
    }

    public String getHotFlag() {
        return hotFlag;
    }

    public void setHotFlag(String hotFlag) {
        this.hotFlag = hotFlag;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public boolean isGz() {
        return isGz;
    }

    public void setGz(boolean gz) {
        isGz = gz;
    }

    public int getDxquanTopFlag() {
        return dxquanTopFlag;
    }

    public void setDxquanTopFlag(int dxquanTopFlag) {
        this.dxquanTopFlag = dxquanTopFlag;
    }

    public String getDxnumIconUrl() {
        return dxnumIconUrl;
    }

    public void setDxnumIconUrl(String dxnumIconUrl) {
        this.dxnumIconUrl = dxnumIconUrl;
    }

    public String getDxnumName() {
        return dxnumName;
    }

    public void setDxnumName(String dxnumName) {
        this.dxnumName = dxnumName;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    /**
     * A single String kept apart from coverImageList. getCoverImg reads only the list, never this
     * field.
     */
    public String getCoverImages() {
        return coverImages;
    }

    public void setCoverImages(String coverImages) {
        this.coverImages = coverImages;
    }

    public String getDxnumId() {
        return dxnumId;
    }

    public void setDxnumId(String dxnumId) {
        this.dxnumId = dxnumId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getIdentifyFlag() {
        return identifyFlag;
    }

    public void setIdentifyFlag(int identifyFlag) {
        this.identifyFlag = identifyFlag;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public int getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(int readFlag) {
        this.readFlag = readFlag;
    }

    public List<CoverImageListDTO> getCoverImageList() {
        return coverImageList;
    }

    public void setCoverImageList(List<CoverImageListDTO> coverImageList) {
        this.coverImageList = coverImageList;
    }

    public int getApprvStatus() {
        return apprvStatus;
    }

    public void setApprvStatus(int apprvStatus) {
        this.apprvStatus = apprvStatus;
    }

    public String getApprvTime() {
        return apprvTime;
    }

    public void setApprvTime(String apprvTime) {
        this.apprvTime = apprvTime;
    }

    public int getApprvType() {
        return apprvType;
    }

    public void setApprvType(int apprvType) {
        this.apprvType = apprvType;
    }

    public String getArticleApprvId() {
        return articleApprvId;
    }

    public void setArticleApprvId(String articleApprvId) {
        this.articleApprvId = articleApprvId;
    }

    public String getArticleAuthor() {
        return articleAuthor;
    }

    public void setArticleAuthor(String articleAuthor) {
        this.articleAuthor = articleAuthor;
    }

    public int getArticleStatus() {
        return articleStatus;
    }

    public void setArticleStatus(int articleStatus) {
        this.articleStatus = articleStatus;
    }

    public String getArticleType() {
        return articleType;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    public String getAuditUserId() {
        return auditUserId;
    }

    public void setAuditUserId(String auditUserId) {
        this.auditUserId = auditUserId;
    }

    public String getAuditUserName() {
        return auditUserName;
    }

    public void setAuditUserName(String auditUserName) {
        this.auditUserName = auditUserName;
    }

    /**
     * Clamps on read only. If the stored value is -3, this returns 0, so
     * setCollectCount(getCollectCount() + 1) stores 1.
     */
    public int getCollectCount() {
        if (collectCount < 0) {
            return 0;
        } else {
            return collectCount;
        }
    }

    /**
     * Stores the value unchanged, negative values included. Clamping happens only in the getter.
     */
    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public int getCollectFlag() {
        return collectFlag;
    }

    public void setCollectFlag(int collectFlag) {
        this.collectFlag = collectFlag;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Same clamp on read as the collect counter: a stored negative count reads as 0.
     */
    public int getCommentCount() {
        if (commentCount < 0) {
            return 0;
        }
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getCoverType() {
        return coverType;
    }

    public void setCoverType(int coverType) {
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

    public String getDxquanId() {
        return dxquanId;
    }

    public void setDxquanId(String dxquanId) {
        this.dxquanId = dxquanId;
    }

    public String getDxquanName() {
        return dxquanName;
    }

    public void setDxquanName(String dxquanName) {
        this.dxquanName = dxquanName;
    }

    public int getIsDxquan() {
        return isDxquan;
    }

    public void setIsDxquan(int isDxquan) {
        this.isDxquan = isDxquan;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public int getLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(int likeFlag) {
        this.likeFlag = likeFlag;
    }

    /**
     * Negative like counts read as 0. After setLikesCount(-1), this returns 0 while the field
     * still holds -1.
     */
    public int getLikesCount() {
        if (likesCount < 0) {
            return 0;
        } else {
            return likesCount;
        }
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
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

    public int getQuoteApprvFlag() {
        return quoteApprvFlag;
    }

    public void setQuoteApprvFlag(int quoteApprvFlag) {
        this.quoteApprvFlag = quoteApprvFlag;
    }

    public int getQuoteModifyFlag() {
        return quoteModifyFlag;
    }

    public void setQuoteModifyFlag(int quoteModifyFlag) {
        this.quoteModifyFlag = quoteModifyFlag;
    }

    public long getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(long seqNo) {
        this.seqNo = seqNo;
    }

    /**
     * Same clamp on read as the other counters: a stored negative share count reads as 0.
     */
    public int getShareCount() {
        if (shareCount < 0) {
            return 0;
        }
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public SpecialDTODTO getSpecialDTO() {
        return specialDTO;
    }

    public void setSpecialDTO(SpecialDTODTO specialDTO) {
        this.specialDTO = specialDTO;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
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

    public int getTopFlag() {
        return topFlag;
    }

    public void setTopFlag(int topFlag) {
        this.topFlag = topFlag;
    }

    /**
     * Unlike the collect, comment, like and share counters, the view count is returned as stored,
     * negatives included.
     */
    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public String getVisitUrl() {
        return visitUrl;
    }

    public void setVisitUrl(String visitUrl) {
        this.visitUrl = visitUrl;
    }

    /**
     * Wraps the JSON "specialDTO" object, which holds only a "list" array of ListDTO entries. The
     * field stays null when the key is absent.
     */
    public static class SpecialDTODTO implements Serializable {
        @SerializedName("list")
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        /**
         * One tagged entry of the special block. The second list is typed Object, so Gson fills it
         * with its default types, for example numbers as Double and objects as maps. Callers must
         * check each element's type before casting.
         */
        public static class ListDTO implements Serializable {
            @SerializedName("tag")
            private String tag;
            @SerializedName("articleIDDEBUGList")
            private List<Object> articleIDDEBUGList;

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public List<Object> getArticleIDDEBUGList() {
                return articleIDDEBUGList;
            }

            public void setArticleIDDEBUGList(List<Object> articleIDDEBUGList) {
                this.articleIDDEBUGList = articleIDDEBUGList;
            }
        }
    }

    /**
     * One entry of the cover image list. Size, dimensions and duration are all kept as Strings, so
     * they must be parsed before use in arithmetic.
     */
    public static class CoverImageListDTO implements Serializable {

        @SerializedName("colorValue")
        private String colorValue;
        /**
         * The only boolean in the entry. When the key is absent it defaults to false.
         */
        @SerializedName("coverBool")
        private boolean coverBool;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("desc")
        private String desc;
        @SerializedName("duration")
        private String duration;
        /**
         * Height and width arrive as text. Parsing them with Integer.parseInt throws on a value
         * such as "" or "12.5", so a failed parse needs handling.
         */
        @SerializedName("height")
        private String height;
        @SerializedName("mediaId")
        private String mediaId;
        @SerializedName("name")
        private String name;
        @SerializedName("size")
        private String size;
        @SerializedName("stamped")
        private String stamped;
        @SerializedName("title")
        private String title;
        @SerializedName("url")
        private String url;
        @SerializedName("width")
        private String width;
        @SerializedName("category")
        private String category;

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getColorValue() {
            return colorValue;
        }

        public void setColorValue(String colorValue) {
            this.colorValue = colorValue;
        }

        public boolean isCoverBool() {
            return coverBool;
        }

        public void setCoverBool(boolean coverBool) {
            this.coverBool = coverBool;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getMediaId() {
            return mediaId;
        }

        public void setMediaId(String mediaId) {
            this.mediaId = mediaId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getStamped() {
            return stamped;
        }

        public void setStamped(String stamped) {
            this.stamped = stamped;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }
    }

    /**
     * Returns the url of element 0 of coverImageList. It returns null when the list is null or
     * empty, and it also returns null when that first entry has no url.
     */
    public String getCoverImg() {
        //只取第一个图
        if (coverImageList != null && !coverImageList.isEmpty()) {
            return coverImageList.get(0).getUrl();
        }
        return null;
    }

    /**
     * A separate copy of the extra-field shape. extFieldsList and getExtField use
     * NewsItem.ExtFieldsListBean instead, so instances of this nested type cannot be stored in
     * that list.
     */
    public static class ExtFieldsListBean implements Serializable {

        private String extFieldId;
        private String type;
        private String field;
        private String label;
        /**
         * A primitive boolean, so it defaults to false when JSON omits it.
         */
        private boolean required;
        private String own;
        private String fieldValue;

        public String getExtFieldId() {
            return extFieldId;
        }

        public void setExtFieldId(String extFieldId) {
            this.extFieldId = extFieldId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getField() {
            return field;
        }

        public void setField(String field) {
            this.field = field;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        /**
         * The getter is named getRequired, not isRequired. Any code that finds properties by the
         * is-prefix convention will not see it.
         */
        public boolean getRequired() {
            return required;
        }

        public void setRequired(boolean required) {
            this.required = required;
        }

        public String getOwn() {
            return own;
        }

        public void setOwn(String own) {
            this.own = own;
        }

        public String getFieldValue() {
            return fieldValue;
        }

        public void setFieldValue(String fieldValue) {
            this.fieldValue = fieldValue;
        }
    }
}
